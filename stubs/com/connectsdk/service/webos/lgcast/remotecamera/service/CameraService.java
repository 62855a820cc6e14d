// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service.webos.lgcast.remotecamera.service;

import android.app.Service;
import android.content.Intent;

public abstract class CameraService extends Service {
    public static void a(CameraService s, String action, Intent intent) {}
    public static void b(CameraService s, String message) {}
}

// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service.webos.lgcast.remotecamera.api;

import android.content.Context;
import android.content.Intent;
import com.connectsdk.service.capability.RemoteCameraControl;

public class RemoteCameraApi {
    public static void f(RemoteCameraApi api, RemoteCameraControl.RemoteCameraStopListener l, Context context, Intent intent) {}
    public static void c(RemoteCameraControl.RemoteCameraPlayingListener l, Intent intent) {}
    public static void a(RemoteCameraControl.RemoteCameraPropertyChangeListener l, Intent intent) {}
}

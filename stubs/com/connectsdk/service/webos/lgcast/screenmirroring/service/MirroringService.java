// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service.webos.lgcast.screenmirroring.service;

import android.app.Service;
import android.content.Intent;

public abstract class MirroringService extends Service {
    public static void b(MirroringService s, String action, Intent intent) {}
}

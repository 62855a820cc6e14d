// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service.webos.lgcast.screenmirroring.api;

import android.content.Context;
import android.content.Intent;
import com.connectsdk.service.capability.ScreenMirroringControl;

public class ScreenMirroringApi {
    public static void c(ScreenMirroringApi api, ScreenMirroringControl.ScreenMirroringStopListener l, Context context, Intent intent) {}
    public static void d(ScreenMirroringControl.ScreenMirroringStartListener l, Intent intent) {}
}

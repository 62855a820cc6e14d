// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service;

import com.connectsdk.service.capability.ScreenMirroringControl;

public class WebOSTVService {
    public static void a(ScreenMirroringControl.ScreenMirroringErrorListener listener, ScreenMirroringControl.ScreenMirroringError error) {}
}

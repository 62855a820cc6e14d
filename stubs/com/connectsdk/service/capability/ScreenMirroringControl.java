// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service.capability;

public interface ScreenMirroringControl {
    class ScreenMirroringError {}
    interface ScreenMirroringStopListener {}
    interface ScreenMirroringStartListener {}
    interface ScreenMirroringErrorListener { void onError(ScreenMirroringError error); }
}

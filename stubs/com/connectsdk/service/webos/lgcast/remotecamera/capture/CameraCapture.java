// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service.webos.lgcast.remotecamera.capture;

public class CameraCapture {
    public interface ErrorCallback { void onError(String message); }
}

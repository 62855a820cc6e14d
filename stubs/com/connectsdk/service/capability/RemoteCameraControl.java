// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service.capability;

public interface RemoteCameraControl {
    interface RemoteCameraStopListener {}
    interface RemoteCameraPlayingListener {}
    interface RemoteCameraPropertyChangeListener {}
}

// Plain stand-in for ConnectSDK (com.connectsdk): lets the app's code run.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    void setVolume(float volume, ResponseListener<Object> listener);
}

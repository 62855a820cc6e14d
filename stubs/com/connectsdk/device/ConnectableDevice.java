// Plain stand-in for ConnectSDK's device (com.connectsdk): an in-memory TV. connect() reports it
// ready, and its media/volume controls answer every call with success and note it in commands
// (a test hook: what the TV was told).
package com.connectsdk.device;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import java.util.ArrayList;
import java.util.List;

public class ConnectableDevice {
    private final String friendlyName;
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    private final Controls controls = new Controls();
    public final List<String> commands = new ArrayList<>();
    private DeviceService.PairingType pairingType;
    private boolean connected;

    /** A placeholder with no device behind it: not connectable. */
    public ConnectableDevice() {
        this(null);
    }

    public ConnectableDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public boolean isConnectable() {
        return friendlyName != null;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public DeviceService.PairingType getPairingType() {
        return pairingType;
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public void connect() {
        if (!isConnectable()) return;
        connected = true;
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) listener.onDeviceReady(this);
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        commands.add("disconnect");
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) listener.onDeviceDisconnected(this);
    }

    /**
     * This, getVolumeControl and getCapability for any interface Controls implements never give
     * null here, even before connect(), unlike ConnectSDK, which gives null when no service of the
     * device offers that capability.
     */
    public MediaPlayer getMediaPlayer() {
        return controls;
    }

    public VolumeControl getVolumeControl() {
        return controls;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCapability(Class<T> capability) {
        return capability.isInstance(controls) ? (T) controls : null;
    }

    private class Controls implements MediaPlayer, MediaControl, VolumeControl {
        @Override
        public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, MediaPlayer.LaunchListener listener) {
            commands.add("playMedia " + mediaInfo.getUrl());
            if (listener != null) listener.onSuccess(new MediaPlayer.MediaLaunchObject(this));
        }

        @Override
        public void play(ResponseListener<Object> listener) {
            succeed("play", listener);
        }

        @Override
        public void pause(ResponseListener<Object> listener) {
            succeed("pause", listener);
        }

        @Override
        public void stop(ResponseListener<Object> listener) {
            succeed("stop", listener);
        }

        @Override
        public void seek(long position, ResponseListener<Object> listener) {
            succeed("seek " + position, listener);
        }

        @Override
        public void setVolume(float volume, ResponseListener<Object> listener) {
            succeed("volume " + volume, listener);
        }

        private void succeed(String command, ResponseListener<Object> listener) {
            commands.add(command);
            if (listener != null) listener.onSuccess(null);
        }
    }
}

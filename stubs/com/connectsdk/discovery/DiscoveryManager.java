// Plain stand-in for ConnectSDK discovery (com.connectsdk): no network search; start() announces
// the devices held in memory (put there with addDevice, e.g. by a test) to the listeners. A
// listener stays until removeListener; onDestroy keeps them.
package com.connectsdk.discovery;

import android.content.Context;
import com.connectsdk.device.ConnectableDevice;
import java.util.ArrayList;
import java.util.List;

public class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;
    private final List<DiscoveryManagerListener> listeners = new ArrayList<>();
    private final List<ConnectableDevice> devices = new ArrayList<>();
    private boolean started;

    public static synchronized void init(Context context) {
        if (instance == null) instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        init(null);
        return instance;
    }

    public void registerDefaultDeviceTypes() {
    }

    public void setPairingLevel(PairingLevel level) {
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /** Test hook: a device "found" on the network; announced now if discovery runs. */
    public void addDevice(ConnectableDevice device) {
        devices.add(device);
        if (started) announce(device);
    }

    public void start() {
        started = true;
        for (ConnectableDevice device : new ArrayList<>(devices)) announce(device);
    }

    public void stop() {
        started = false;
    }

    public void onDestroy() {
        stop();
    }

    private void announce(ConnectableDevice device) {
        for (DiscoveryManagerListener listener : new ArrayList<>(listeners)) listener.onDeviceAdded(this, device);
    }
}

// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (SDK not served).
// There is no device to locate: start() begins nothing and no fix ever arrives, so the registered
// listeners are kept but never called back.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();

    /**
     * The context goes unused here, unlike the SDK's client, which needs it to locate.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        // No location source: nothing to start.
    }

    public void stop() {
        // Nothing was started.
    }
}

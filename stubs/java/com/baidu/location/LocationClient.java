// Stand-in for the Baidu Location SDK (com.baidu.location; GPS, native libraries and Baidu servers not available).
package com.baidu.location;

import android.content.Context;

/**
 * The location client. With no positioning service on this machine it never gets a fix, so the
 * registered listener is not called.
 */
public class LocationClient {

    private BDAbstractLocationListener listener;
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Only sets a flag; unlike the SDK, nothing is located and the listener is never called.
     */
    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public void stop() {
        started = false;
    }

    /** Asks for one more fix; none comes without a positioning service. */
    public void requestLocation() {
    }
}

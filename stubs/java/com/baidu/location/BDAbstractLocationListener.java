// Stand-in for the Baidu Location SDK (com.baidu.location; GPS, native libraries and Baidu servers not available).
package com.baidu.location;

/** Receives the locations a LocationClient finds. */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}

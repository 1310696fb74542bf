// Stand-in for the Baidu Map SDK's com.baidu.mapapi.SDKInitializer (native libraries and Baidu servers not available).
package com.baidu.mapapi;

import android.content.Context;

/**
 * Map SDK set-up. There is no map engine here, so both calls do nothing.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}

// Stand-in for the Baidu Map SDK's com.baidu.mapapi.SDKInitializer (native libraries and Baidu servers not available).
package com.baidu.mapapi;

import android.content.Context;

/**
 * Keeps the application context and the coordinate type for the map SDK.
 */
public class SDKInitializer {

    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        SDKInitializer.coordType = coordType;
    }
}

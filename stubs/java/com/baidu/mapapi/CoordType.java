// Stand-in for the Baidu Map SDK's com.baidu.mapapi.CoordType.
package com.baidu.mapapi;

/**
 * Coordinate systems the map SDK can use.
 */
public enum CoordType {
    BD09LL, GCJ02
}

// Stand-in for the Baidu Location SDK (com.baidu.location; GPS, native libraries and Baidu servers not available).
package com.baidu.location;

/** One location fix: coordinates, address and the district code (adcode). */
public class BDLocation {

    /**
     * No setters here, so getters return 0 or null; the SDK's BDLocation has setters.
     */
    private double latitude;
    private double longitude;
    private String coorType;
    private int locType;
    private String addrStr;
    private String city;
    private String adCode;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }
}

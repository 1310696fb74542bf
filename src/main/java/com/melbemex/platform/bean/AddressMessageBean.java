/*
 * Five location fields filled through setters. Only adcode has a getter, so nothing else can be
 * read back from the bean. The coordinates stay 0.0 and the strings null until set.
 */
package com.melbemex.platform.bean;

/**
 * A location as the location services hand it on: coordinates, address, city and the district
 * code (adcode) the weather is looked up by.
 */
public class AddressMessageBean {

    private double user_lat;
    private double user_lon;
    private String user_address;
    private String adcode;
    private String city;

    public void setUser_lat(double user_lat) {
        this.user_lat = user_lat;
    }

    public void setUser_lon(double user_lon) {
        this.user_lon = user_lon;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setCity(String city) {
        this.city = city;
    }
}

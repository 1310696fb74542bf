// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search.weather; Baidu servers not available).
package com.baidu.mapapi.search.weather;

/** The current weather of a district. */
public class WeatherSearchRealTime {

    private int temperature;
    private String phenomenon;

    public int getTemperature() {
        return temperature;
    }

    public String getPhenomenon() {
        return phenomenon;
    }
}

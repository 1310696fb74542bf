// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search.weather; Baidu servers not available).
package com.baidu.mapapi.search.weather;

/** The answer to a weather search; the real-time part is null when there is none. */
public class WeatherResult {

    private WeatherSearchRealTime realTimeWeather;

    public WeatherSearchRealTime getRealTimeWeather() {
        return realTimeWeather;
    }
}

// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search.weather; Baidu servers not available).
package com.baidu.mapapi.search.weather;

/** Receives the answer to a weather search. */
public interface OnGetWeatherResultListener {

    void onGetWeatherResultListener(WeatherResult weatherResult);
}

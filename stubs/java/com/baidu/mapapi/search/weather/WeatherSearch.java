// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search.weather; Baidu servers not available).
package com.baidu.mapapi.search.weather;

/**
 * Weather search. The weather service can't be reached from here, so a request gets no answer and
 * the listener is not called.
 */
public class WeatherSearch {

    private OnGetWeatherResultListener listener;

    public static WeatherSearch newInstance() {
        return new WeatherSearch();
    }

    public void setWeatherSearchResultListener(OnGetWeatherResultListener listener) {
        this.listener = listener;
    }

    public void request(WeatherSearchOption option) {
    }
}

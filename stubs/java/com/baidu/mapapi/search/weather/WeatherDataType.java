// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search.weather; Baidu servers not available).
package com.baidu.mapapi.search.weather;

/** Which weather data a search asks for. */
public enum WeatherDataType {
    WEATHER_DATA_TYPE_ALL
}

// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served by any registry: a city where a keyword has results.
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
    public int num;
}

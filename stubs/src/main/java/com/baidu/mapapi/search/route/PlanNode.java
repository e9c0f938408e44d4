// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served by any registry: a start or end given to a route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {
    private final LatLng location;
    private final String city;
    private final String name;

    private PlanNode(LatLng location, String city, String name) {
        this.location = location;
        this.city = city;
        this.name = name;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location, null, null);
    }

    /** A place by name only: the stand-in has no geocoder, so a search from or to it finds nothing. */
    public static PlanNode withCityNameAndPlaceName(String city, String name) {
        return new PlanNode(null, city, name);
    }

    public LatLng getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }
}

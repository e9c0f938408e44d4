package com.zallavik.tma.goods.utils;

/**
 * Distance between two points on the earth, for the "距离…M / …KM" labels of fuel stations and
 * places.
 */
public class DistanceUtil {
    /** Mean earth radius in metres. */
    private static final double EARTH_RADIUS = 6371008.8;

    /**
     * Great-circle (haversine) distance in metres between (lon1, lat1) and (lon2, lat2), in
     * degrees.
     */
    public double GetShortDistance(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat2 - radLat1;
        // Longitude comes first in the parameters, before latitude.
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // min clamps a rounding result just above 1, which would make asin return NaN. One degree
        // of latitude gives about 111195 m.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}

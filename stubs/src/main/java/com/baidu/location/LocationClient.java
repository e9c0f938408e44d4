// Stand-in for the Baidu Location SDK (com.baidu.location), not served by any registry: the location is a device, so the fix
// is taken from system properties (a test or run sets them):
//   baidu.location.latitude, baidu.location.longitude  coordinates, in the coordinate type asked for;
//   baidu.location.radius                              accuracy in metres (default 0);
//   baidu.location.province, .city, .district, .address  the address, given only when the option asks for it.
// Without latitude and longitude there is no fix: the listener gets a BDLocation of type
// TypeCriteriaException with latitude and longitude Double.MIN_VALUE, as the SDK reports it.
// Once started, the client reports on the main looper, then every scanSpan ms while started
// (scanSpan of 1000 or more), like the SDK.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    /**
     * The context is ignored; the SDK needs it to reach the location service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Starting a started client does nothing. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    private BDLocation readLocation() {
        BDLocation location = new BDLocation();
        String latitude = System.getProperty("baidu.location.latitude");
        String longitude = System.getProperty("baidu.location.longitude");
        if (latitude == null || longitude == null) {
            location.setLocType(BDLocation.TypeCriteriaException);
            return location;
        }
        location.setLocType(BDLocation.TypeGpsLocation);
        // A malformed coordinate property throws NumberFormatException on the main looper; the SDK
        // reads no properties.
        location.setLatitude(Double.parseDouble(latitude));
        location.setLongitude(Double.parseDouble(longitude));
        location.setRadius(Float.parseFloat(System.getProperty("baidu.location.radius", "0")));
        if (option.isNeedAddress()) {
            location.setProvince(System.getProperty("baidu.location.province"));
            location.setCity(System.getProperty("baidu.location.city"));
            location.setDistrict(System.getProperty("baidu.location.district"));
            location.setAddrStr(System.getProperty("baidu.location.address"));
        }
        return location;
    }
}

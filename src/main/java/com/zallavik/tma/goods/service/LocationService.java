/*
 * Keeps the device's position fresh in the background and periodically reports it for the current
 * delivery. A location client delivers a fix to DriverLocationListener every 20 seconds, and the
 * listener saves it as JSON under the "location" preference key. A separate timer started in
 * onCreate later reads that preference, with the "DELIVERY_ID" preference, and posts the
 * coordinates through the upload API. Preferences are the only link between the two, so an upload
 * always sends the last saved fix, however old.
 */
package com.zallavik.tma.goods.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.LocationMessage;
import com.zallavik.tma.goods.bean.ref.requestbean.UploadingGpsRequest;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 百度地图上传定位信息
 */
public class LocationService extends Service {
    /**
     * Rebuilt on every start command by setLocationOption; the previous client is stopped first so
     * only one keeps delivering fixes.
     */
    private LocationClient mLocClient;
    private Subscription mUpload;
    /**
     * Static so other screens can read the latest fix through getLastLocation without binding to
     * the service.
     */
    private static com.baidu.location.BDLocation lastLocation;

    /**
     * 获取位置信息
     */
    public static BDLocation getLastLocation() {
        // Before the first fix arrives, callers get a placeholder at latitude 0, longitude 0
        // rather than null.
        if (lastLocation == null) {
            lastLocation = new BDLocation();
            lastLocation.setLatitude(0);
            lastLocation.setLongitude(0);
        }

        return lastLocation;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command stops the existing client and builds a fresh one, so repeated
        // startService calls do not stack listeners.
        setLocationOption();
        mLocClient.start();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Holds the most recent fix built by the listener; the upload timer reads the saved preference
     * instead of this field.
     */
    public LocationMessage locationMessage;
    @Override
    public void onCreate() {
        super.onCreate();
        // The polling period in seconds comes from preferences, with 180 as the default.
        String PollingSecGPS = (String) SPUtils.get("PollingSecGPS", "180");
        Long PollingLongGPS;
        try {
             // Any value that does not parse, such as "abc", falls back to 180, so the first
             // upload happens 180 seconds after creation and then every 180 seconds.
             PollingLongGPS = new Long(PollingSecGPS);
        } catch (Exception e) {
            PollingLongGPS = 180L;
        }
        // 轮询任务-上传GPS定位信息
        mUpload = Observable.interval(PollingLongGPS,TimeUnit.SECONDS).subscribe (new Action1 <Long> () {
            @Override
            public void call(Long aLong) {
                String location = (String) SPUtils.get("location", "");
                String deliveryId = (String) SPUtils.get("DELIVERY_ID", "");
                // Without a delivery id nothing is uploaded on this tick; the timer keeps running
                // and tries again on the next one.
                if (TextUtils.isEmpty(deliveryId)) {
                    return;
                }
                com.commonlib.basebean.LocationMessage locationMessage;
                // With no saved fix yet, an empty message is sent, carrying whatever default
                // coordinates that type holds.
                if (!TextUtils.isEmpty(location)) {
                    Gson gson = new Gson();
                    locationMessage = gson.fromJson(location, com.commonlib.basebean.LocationMessage.class);
                } else {
                    locationMessage = new com.commonlib.basebean.LocationMessage();
                }
                UploadingGpsRequest request = new UploadingGpsRequest(deliveryId, new UploadingGpsRequest.LocationPointVoBean(locationMessage.getLocationLat(), locationMessage.getLocationLng()));
                // Failures and responses are ignored, so a failed upload is not retried; the next
                // tick sends a newer position.
                ApiRef.getDefault().uploadingGps(CommonUtil.getRequestBody(request))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new Subscriber<BaseResposeBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BaseResposeBean baseResposeBean) {

                            }
                        });
            }
        });

    }

    /**
     * 设置定位参数
     */
    private void setLocationOption() {
        if (null != mLocClient) {
            mLocClient.stop();
        }

        //初始化定位SDK
        mLocClient = new LocationClient(this);
        //声明定位监听
        DriverLocationListener myListener = new DriverLocationListener();
        mLocClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);    //打开GPS
        option.setAddrType("all");     //返回的定位结果包含地址信息
        option.setCoorType("bd09ll"); //返回的定位结果是百度经纬度，默认值gcj02
        // Fixes arrive every 20 seconds, so with the default 180-second period about nine fixes
        // are taken between uploads, and only the last one saved is sent.
        option.setScanSpan(1000 * 20);   //设置发起定位请求的间隔时间为20000ms
        option.disableCache(true); //禁止启用缓存定位
        mLocClient.setLocOption(option);

        //启动百度定位
        mLocClient.start();
    }

    /**
     * 停止服务
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // mUpload is always set in onCreate, so it is non-null here; unsubscribing stops the
        // timer.
        mUpload.unsubscribe();
        //退出时销毁定位
        if (null != mLocClient && mLocClient.isStarted()) {
            mLocClient.stop();
        }
    }

    /**
     * 定位回调，保存地址
     */
    public class DriverLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            lastLocation = bdLocation;
            locationMessage = new LocationMessage();
            locationMessage.setCity(bdLocation.getCity());
            locationMessage.setProvince(bdLocation.getProvince());
            locationMessage.setDistrict(bdLocation.getDistrict());
            // Double.MIN_VALUE marks a missing coordinate and is mapped to 0.
            locationMessage.setLocationLat(bdLocation.getLatitude() == Double.MIN_VALUE ? 0 : bdLocation.getLatitude());
            locationMessage.setLocationLng(bdLocation.getLatitude() == Double.MIN_VALUE ? 0 : bdLocation.getLongitude());
            // A zero latitude is not saved, so the preference keeps the previous good fix and the
            // upload sends that instead.
            if (locationMessage.getLocationLat() == 0) {
                return;
            }
            Gson gson = new Gson();
            String locationStr = gson.toJson(locationMessage);
            SPUtils.put("location", locationStr);
        }
    }
}

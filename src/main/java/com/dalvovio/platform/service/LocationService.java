/*
 * Bound service that runs a location client from creation to destruction and reports fixes to one
 * registered OnAddressListener as an AddressMessageBean. onCreate configures and starts the
 * client, and the client calls LocationListener.onReceiveLocation. That method passes on fixes
 * that carry an address and retries those without one. A binding component gets the service
 * through LocalBinder.getService and then calls setAddressListener; fixes arriving before that are
 * not delivered.
 */
package com.dalvovio.platform.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.melbemex.platform.bean.AddressMessageBean;

import utils.ConfigUtils;

/**
 * Description：实时定位服务
 */

public class LocationService extends Service {

    public LocationClient locationClient;
    LocationClientOption clientOption;
    private LocationService.OnAddressListener listener;
    /**
     * Consecutive requestLocation retries since the last fix with an address; reset to 0 on such a
     * fix or after giving up.
     */
    private int retryCount=0;

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /**
     * getService hands the binding component the service object itself, giving it direct access to
     * setAddressListener.
     */
    public class LocalBinder extends Binder {
        public LocationService getService(){
            return LocationService.this;
        }
    }

    public void setAddressListener(OnAddressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        this.startLocation();
        super.onCreate();
    }

    /**
     * 定义接口
     */
    public interface OnAddressListener{
        void onAddressReceived(AddressMessageBean addressMessageBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            if (locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void startLocation() {
        locationClient = new LocationClient(getApplicationContext());
        clientOption = new LocationClientOption();
        LocationService.LocationListener myLocationListener = new LocationService.LocationListener();
        locationClient.registerLocationListener(myLocationListener);
        clientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        clientOption.setCoorType("bd09ll");
        // The repeat interval is read from ConfigUtils.getLocTime() here, and onReceiveLocation
        // writes it again into this same option object.
        clientOption.setScanSpan(ConfigUtils.getLocTime());
        clientOption.setIsNeedAddress(true);
        clientOption.setNeedDeviceDirect(true);
        clientOption.setLocationNotify(false);
        clientOption.setIgnoreKillProcess(true);
        clientOption.setIsNeedLocationDescribe(true);
        clientOption.setIsNeedLocationPoiList(true);
        clientOption.SetIgnoreCacheException(false);
        clientOption.setOpenGps(true);
        clientOption.setIsNeedAltitude(true);
        locationClient.setLocOption(clientOption);
        locationClient.start();
    }

    public class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 用户当前位置信息
            String addressStr = location.getAddrStr();

            if (addressStr != null) {
                retryCount = 0; //recount
                double user_lat;
                double user_lon;
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                String _lon = String.valueOf(lng);
                // When the longitude's string form equals "4.9E-324", both coordinates are
                // reported as 0 while the address is still passed on.
                if (_lon.equals("4.9E-324")) {
                    user_lat = 0;
                    user_lon = 0;
                } else {
                    user_lat = lat;
                    user_lon = lng;
                }
                String coorBaidu = location.getCoorType();
                int locType = location.getLocType();

                clientOption.setScanSpan(ConfigUtils.getLocTime()); //重新设置定位间隔
                AddressMessageBean addressMessageBean = new AddressMessageBean();
                addressMessageBean.setUser_lat(user_lat);
                addressMessageBean.setUser_lon(user_lon);
                addressMessageBean.setUser_address(addressStr);
                if (listener != null) {
                    listener.onAddressReceived(addressMessageBean);
                }
            } else {
                try {
                    // 未取得地址时最多重试 5 次，之后回调空地址
                    if (locationClient != null && locationClient.isStarted() && retryCount < 5) {
                        locationClient.requestLocation();
                        retryCount++;
                    } else {
                        // Reached on the sixth consecutive address-less fix, after five requests,
                        // or when the client is null or stopped; the counter resets so a later
                        // failure starts a fresh round of five.
                        retryCount = 0;
                        // The fallback bean carries coordinates 0, 0 and an empty address, so the
                        // listener still hears back.
                        AddressMessageBean addressMessageBean = new AddressMessageBean();
                        addressMessageBean.setUser_lat(0);
                        addressMessageBean.setUser_lon(0);
                        addressMessageBean.setUser_address("");
                        if (listener != null) {
                            listener.onAddressReceived(addressMessageBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}

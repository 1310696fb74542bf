/*
 * Bound location service that starts a high-accuracy location client on creation and forwards
 * every non-null fix to a single OnAddressListener. Each fix is passed on with latitude,
 * longitude, address, adcode and city, whether or not it has an address. A binding component
 * obtains the instance through LocationBinder.getService and calls setAddressListener; until then
 * fixes are discarded.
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

/**
 * Description：实时定位服务
 */

public class LocationServiceNew extends Service {

    public LocationClient locationClient;
    private LocationClientOption clientOption;
    /**
     * Kept as a field so onDestroy can unregister the same listener instance it registered.
     */
    private AddressLocationListener locationListener;
    private OnAddressListener addressListener;

    @Override
    public IBinder onBind(Intent intent) {
        return new LocationBinder();
    }

    @Override
    public void onCreate() {
        // Starting here means the client runs as soon as the service is created by a bind.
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
        // Teardown unregisters the listener, then stops the client, both before super.onDestroy.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void startLocation() {
        locationClient = new LocationClient(getApplicationContext());
        clientOption = new LocationClientOption();
        locationListener = new AddressLocationListener();
        // Registration comes before setLocOption and start, so the first fix already reaches
        // locationListener.
        locationClient.registerLocationListener(locationListener);
        clientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        clientOption.setCoorType("bd09ll");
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

    public class AddressLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored; otherwise fields are copied without checks, so whatever the
            // client returns, null included, reaches the listener.
            if (location !=null){
                double lat = location.getLatitude();//纬度
                double lng = location.getLongitude();//经度
                String coorBaidu = location.getCoorType();
                int locType = location.getLocType();
                String addrStr = location.getAddrStr();
                String city=location.getCity();

                String adcode = location.getAdCode();
                AddressMessageBean addressMessageBean = new AddressMessageBean();
                addressMessageBean.setUser_lat(lat);
                addressMessageBean.setUser_lon(lng);
                addressMessageBean.setUser_address(addrStr);
                addressMessageBean.setAdcode(adcode);
                addressMessageBean.setCity(city);
                if (addressListener != null) {
                    addressListener.onAddressReceived(addressMessageBean);
                }
            }
        }
    }
    public void setAddressListener(OnAddressListener listener) {
        this.addressListener = listener;
    }

    public class LocationBinder extends Binder {
        /**
         * getService returns the service object itself, so the binding component calls
         * setAddressListener on it directly.
         */
        public LocationServiceNew getService(){
            return LocationServiceNew.this;
        }
    }

}

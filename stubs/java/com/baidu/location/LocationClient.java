/*
 * Stand-in for the Baidu Location SDK's LocationClient (com.baidu.location), written from this
 * app's calls; not the SDK's code. Location is a device: the position and its place names come
 * from the system property farmer.location, "latitude,longitude,province,city,district" (e.g.
 * "32.05,118.78,江苏省,南京市,玄武区"); with it unset no fix comes. start() runs the indoor engine
 * on that position, which reports one fix to the listeners and stops, as the SDK does when no scan
 * span is set.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.indoor.IndoorEngine;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final IndoorEngine mEngine = new IndoorEngine();
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void start() {
        String setting = System.getProperty("farmer.location");
        if (setting == null || setting.isEmpty()) {
            return;
        }
        String[] parts = setting.split(",");
        BDLocation device = new BDLocation();
        device.setLatitude(Double.parseDouble(parts[0].trim()));
        device.setLongitude(Double.parseDouble(parts[1].trim()));
        if (mOption.mNeedAddress) {
            device.mProvince = parts[2].trim();
            device.mCity = parts[3].trim();
            device.mDistrict = parts[4].trim();
        }
        mEngine.start(device, location -> {
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
            // One fix: the poll that reported posts its next one after this, so stop once it has.
            new Handler(Looper.getMainLooper()).post(mEngine::stop);
        });
    }
}

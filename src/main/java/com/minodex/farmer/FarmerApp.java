package com.minodex.farmer;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.minodex.common.BaseApp;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.event.LocationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 农户Application
 */
public class FarmerApp extends BaseApp {
    private static FarmerApp sFarmerApp;

    @Override
    public void onCreate() {
        super.onCreate();
        sFarmerApp = this;
    }

    public static FarmerApp getInstance() {
        return sFarmerApp;
    }

    /**
     * Application context, used where no activity is at hand (e.g. the API interceptor).
     */
    public static Context getContext() {
        return sFarmerApp.getApplicationContext();
    }

    /**
     * 定位：starts the location client once the user has agreed (Flash); a fix is kept as the
     * "_Device" province, city and district, and LocationEvent tells the screens.
     */
    public void startLocation() {
        LocationClient client = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null || location.getProvince() == null
                        || location.getCity() == null || location.getDistrict() == null) {
                    return;
                }
                SharePreferencesUtils.put(sFarmerApp, "_Device", "province", location.getProvince());
                SharePreferencesUtils.put(sFarmerApp, "_Device", "city", location.getCity());
                SharePreferencesUtils.put(sFarmerApp, "_Device", "district", location.getDistrict());
                EventBus.getDefault().post(new LocationEvent());
            }
        });
        client.start();
    }

    /**
     * 退出登录：关闭所有打开的Activity
     */
    public void exit() {
        finishAllActivity();
    }
}

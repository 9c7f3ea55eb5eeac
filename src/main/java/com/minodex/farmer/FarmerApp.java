package com.minodex.farmer;

import android.content.Context;

import com.minodex.common.BaseApp;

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
     * 退出登录：关闭所有打开的Activity
     */
    public void exit() {
        finishAllActivity();
    }
}

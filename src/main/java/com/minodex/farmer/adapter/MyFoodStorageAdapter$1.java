package com.minodex.farmer.adapter;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Grains;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Row click handler for a real storage. It captures the adapter and the bean current at bind time,
 * so onFoodStorageDetails gets the bean that was shown when the row was bound.
 */
class MyFoodStorageAdapter$1 implements View.OnClickListener {
    final MyFoodStorageAdapter adapter;
    final Grains.WarehousesBean warehousesBean;
    /**
     * Static join point for onClick, built once when the class is loaded.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MyFoodStorageAdapter.java", MyFoodStorageAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.MyFoodStorageAdapter$1", "android.view.View", "v", "", "void"), 56);
    }
    MyFoodStorageAdapter$1(MyFoodStorageAdapter adapter, Grains.WarehousesBean warehousesBean) {
        this.adapter = adapter;
        this.warehousesBean = warehousesBean;
    }

    @Override
    public void onClick(View v) {
        // Every click passes through the ClickFilterHook advice below before the listener is
        // reached.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Drops clicks that follow the previous one within FILTER_TIME
    private static final void onClick_aroundBody1$advice(MyFoodStorageAdapter$1 myFoodStorageAdapter$1, View v, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint joinPoint2) {
        // sLastClick is shared by every filtered handler, so a fast click on any other row or
        // button is dropped too. If FILTER_TIME were 1000 ms, a click 400 ms after the last
        // accepted one would be ignored.
        if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // The timestamp is stored before the listener runs, so a listener that throws still
            // starts a new filter window.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            try {
                onClick_aroundBody0(myFoodStorageAdapter$1, v, joinPoint2);
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            Log.e("ClickFilterHook", "重复点击,已过滤");
        }
    }

    private static final void onClick_aroundBody0(MyFoodStorageAdapter$1 myFoodStorageAdapter$1, View v, JoinPoint joinPoint) {
        myFoodStorageAdapter$1.adapter.mOnFoodStorageListener.onFoodStorageDetails(myFoodStorageAdapter$1.warehousesBean);
    }
}

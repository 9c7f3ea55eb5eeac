package com.minodex.farmer.adapter;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Grains;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Delete-button handler. It keeps the bean bound at the time it was created and passes it to
 * onFoodStorageDelete.
 */
class MyFoodStorageAdapter$2 implements View.OnClickListener {
    final MyFoodStorageAdapter adapter;
    final Grains.WarehousesBean warehousesBean;
    /**
     * Join point describing onClick, filled in by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    MyFoodStorageAdapter$2(MyFoodStorageAdapter adapter, Grains.WarehousesBean warehousesBean) {
        this.adapter = adapter;
        this.warehousesBean = warehousesBean;
    }

    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        // Clicks first go through the ClickFilterHook advice, which can drop them.
        onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyFoodStorageAdapter.java", MyFoodStorageAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.MyFoodStorageAdapter$2", "android.view.View", "v", "", "void"), 64);
    }

    // Drops clicks that follow the previous one within FILTER_TIME
    private static final void onClick_aroundBody1$advice(MyFoodStorageAdapter$2 listener, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
        // The last-click time is global to every filtered handler. A delete tapped within
        // FILTER_TIME of any earlier accepted click is ignored.
        if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // The time is updated before the delete callback runs, even if that callback then
            // fails.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());

            try {
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            Log.e("ClickFilterHook", "重复点击,已过滤");
        }

    }

    private static final void onClick_aroundBody0(MyFoodStorageAdapter$2 listener, View v, JoinPoint joinPoint) {
        listener.adapter.mOnFoodStorageListener.onFoodStorageDelete(listener.warehousesBean);
    }
}

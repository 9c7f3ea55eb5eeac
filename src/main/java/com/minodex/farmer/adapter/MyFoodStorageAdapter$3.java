package com.minodex.farmer.adapter;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handler for the publish button on the placeholder row. It needs no bean because onAddFoodStorage
 * takes no argument.
 */
class MyFoodStorageAdapter$3 implements View.OnClickListener {
    final MyFoodStorageAdapter adapter;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    MyFoodStorageAdapter$3(MyFoodStorageAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        // The click goes through the ClickFilterHook advice first.
        onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyFoodStorageAdapter.java", MyFoodStorageAdapter$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.MyFoodStorageAdapter$3", "android.view.View", "v", "", "void"), 75);
    }

    // Drops clicks that follow the previous one within FILTER_TIME
    private static final void onClick_aroundBody1$advice(MyFoodStorageAdapter$3 listener, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
        // Uses the same shared sLastClick as the row handlers, so pressing publish right after
        // another filtered click does nothing.
        if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // The time is recorded before onAddFoodStorage runs.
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

    private static final void onClick_aroundBody0(MyFoodStorageAdapter$3 listener, View v, JoinPoint joinPoint) {
        listener.adapter.mOnFoodStorageListener.onAddFoodStorage();
    }
}

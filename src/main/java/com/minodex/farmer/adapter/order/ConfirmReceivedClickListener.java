/*
 * Sends a tap on the status-3 row's right button to onConfirmReceivedBuyOrder, but only when it is
 * not a repeat within the debounce window. onClick creates a join point from the static part set
 * at class load, and onClickAdvice compares now against ClickFilterHook's last accepted time. On
 * pass it records the new time and calls performClick; otherwise it logs and returns.
 */
package com.minodex.farmer.adapter.order;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.BuyOrders;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmReceivedClickListener implements View.OnClickListener {

    final BuyOrderAdapter adapter;
    /**
     * The order captured when the row was bound; a later rebind of the row creates a new listener
     * instead of changing this one.
     */
    final BuyOrders.OrdersBean ordersBean;

    ConfirmReceivedClickListener(BuyOrderAdapter adapter, BuyOrders.OrdersBean ordersBean) {
        this.adapter = adapter;
        this.ordersBean = ordersBean;
    }


    //    -----aop
    static {
        ajc$preClinit();
    }

    /**
     * Prepared by ajc$preClinit from the static block, before any instance can be clicked.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    private static void ajc$preClinit() {
        Factory factory = new Factory("BuyOrderAdapter.java", ConfirmReceivedClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.order.BuyOrderAdapter$6", "android.view.View", "v", "", "void"), 109);
    }

    @Override
    public void onClick(View view) {

        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ConfirmReceivedClickListener listener = this;
        View v = view;
        JoinPoint point = joinPoint;

        ClickFilterHook clickFilterHook = ClickFilterHook.aspectOf();
        ProceedingJoinPoint joinPoint2 = (ProceedingJoinPoint) joinPoint;

        onClickAdvice(listener, v, point, clickFilterHook, joinPoint2);

    }

    private static final void onClickAdvice(ConfirmReceivedClickListener listener, View v, JoinPoint point, ClickFilterHook clickFilterHook, ProceedingJoinPoint joinPoint) {

        // The elapsed time must be at least FILTER_TIME to pass, so a tap exactly FILTER_TIME ms
        // after the last accepted one still goes through. With a 500 ms window and a last click at
        // 2000, a tap at 2500 passes.
        if ((System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()) >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // The time is recorded before the callback runs, so a second tap during a slow
            // confirmation is measured from this tap.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            performClick(listener, v, joinPoint);

        } else {

            Log.e("ClickFilterHook", "重复点击,已过滤");
        }

    }

    /**
     * Dereferences the adapter's callback field directly, so the field must be non-null when
     * tapped.
     */
    private static final void performClick(ConfirmReceivedClickListener listener, View v, JoinPoint point) {
        //方法体执行
        listener.adapter.mOnBuyOrderListener.onConfirmReceivedBuyOrder(listener.ordersBean);
    }


}

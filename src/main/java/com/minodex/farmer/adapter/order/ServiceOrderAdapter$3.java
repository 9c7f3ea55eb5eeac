package com.minodex.farmer.adapter.order;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.ServiceOrders;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Share-icon listener, wrapped by ClickFilterHook so rapid repeat clicks are dropped.
 */
class ServiceOrderAdapter$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ServiceOrderAdapter this$0;
    final ServiceOrders.OrdersBean val$ordersBean;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ServiceOrderAdapter.java", ServiceOrderAdapter$3.class);
        // Join point data for the onClick wrap; the name strings must keep matching this class.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.order.ServiceOrderAdapter$3", "android.view.View", "v", "", "void"), 116);
    }

    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // Every click goes through the filter advice before the real handler runs.
        onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Drops clicks that come sooner than the filter time after the previous one
    private static final void onClick_aroundBody1$advice(ServiceOrderAdapter$3 clickListener, View v, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // sLastClick is shared by all filtered listeners, so a click on any filtered view blocks
        // clicks on others for FILTER_TIME.
        if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() < ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            Log.e("ClickFilterHook", "重复点击,已过滤");
            return;
        }
        // The timestamp updates before the handler runs, so a handler that throws still counts as
        // a click.
        ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
        // Exceptions from the handler are passed on to the view's click dispatch.
        try {
            onClick_aroundBody0(clickListener, v, proceedingJoinPoint);
        } catch (Throwable th) {
            throw th;
        }
    }

    ServiceOrderAdapter$3(ServiceOrderAdapter this$0, ServiceOrders.OrdersBean ordersBean) {
        this.this$0 = this$0;
        this.val$ordersBean = ordersBean;
    }

    private static final void onClick_aroundBody0(ServiceOrderAdapter$3 clickListener, View view, JoinPoint joinPoint) {
        // Throws if no listener was set on the adapter; the advice above catches it.
        clickListener.this$0.mOnServiceOrderListener.onShareServiceOrder(clickListener.val$ordersBean);
    }
}

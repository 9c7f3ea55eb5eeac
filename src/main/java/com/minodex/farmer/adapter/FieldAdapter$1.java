package com.minodex.farmer.adapter;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.GoodFields;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for a field row; it only reports details in mode 0, so a tap in edit mode does
 * nothing.
 */
class FieldAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final FieldAdapter adapter;
    final GoodFields.FinelandsBean finelandsBean;

    static {
        ajc$preClinit();
    }

    FieldAdapter$1(FieldAdapter adapter, GoodFields.FinelandsBean finelandsBean) {
        this.adapter = adapter;
        this.finelandsBean = finelandsBean;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FieldAdapter.java", FieldAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.FieldAdapter$1", "android.view.View", "v", "", "void"), 105);
    }

    /**
     * Edit mode is read when the click happens, not when the row was bound, so a row bound in mode
     * 0 ignores taps once the mode changes.
     */
    private static final void onClick_aroundBody0(FieldAdapter$1 listener, View view, JoinPoint joinPoint) {
        if (listener.adapter.getEditMode() == 0) {
            // A null listener throws here, and the filter below passes the throwable on.
            listener.adapter.mOnFieldListener.onFieldDetails(listener.finelandsBean);
        }

    }

    // 点击过滤：与上次点击间隔不足时丢弃本次点击
    private static final void onClick_aroundBody1$advice(FieldAdapter$1 listener, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // sLastClick is shared by every filtered click, so a tap on one row also blocks a tap on
        // another row within FILTER_TIME. For example, with FILTER_TIME 500, a second tap 300 ms
        // after the first is dropped.
        if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // The timestamp is updated before the handler runs, so an exception in the handler
            // still starts a new filter window.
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

    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}

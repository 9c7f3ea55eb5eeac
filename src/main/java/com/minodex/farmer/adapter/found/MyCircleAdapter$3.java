package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Delete-button click handler; ClickFilterHook filters it, then it calls onFarmerCircleDelete.
 */
class MyCircleAdapter$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyCircleAdapter owner;
    final Moment moment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyCircleAdapter.java", MyCircleAdapter$3.class);
        // The static part is built once per class and then reused by each click's join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyCircleAdapter$3", "android.view.View", "v", "", "void"), 99);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks that follow the previous one within the filter time
    private static final void onClick_aroundBody1$advice(MyCircleAdapter$3 listener, View view, JoinPoint joinPoint,
            ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // Since the last-click time is shared, a delete tapped right after another filtered click
        // is dropped. Example: with FILTER_TIME 500 and a gap of 300 ms, it is ignored.
        if (System.currentTimeMillis()
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // The time is updated before the callback runs, so a failing callback still starts the
            // filter window.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            try {
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
        }
    }

    MyCircleAdapter$3(MyCircleAdapter adapter, Moment moment) {
        this.owner = adapter;
        this.moment = moment;
    }

    private static final void onClick_aroundBody0(MyCircleAdapter$3 listener, View view, JoinPoint joinPoint) {
        // Throws if no listener is set; the advice catches it.
        listener.owner.mOnFarmerCircleListener.onFarmerCircleDelete(listener.moment);
    }
}

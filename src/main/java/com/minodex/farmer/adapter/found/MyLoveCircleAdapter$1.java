package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Video-frame click handler for one moment. Each click first passes the ClickFilterHook time
 * filter.
 */
class MyLoveCircleAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    final MyLoveCircleAdapter outer;
    final Moment val$moment;

    static {
        // The static join point is built once at class load and reused for every click.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyLoveCircleAdapter.java", MyLoveCircleAdapter$1.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyLoveCircleAdapter$1", "android.view.View", "v", "", "void"), 84);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // A new join point is made per click so the advice receives this click's view.
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    MyLoveCircleAdapter$1(MyLoveCircleAdapter myLoveCircleAdapter, Moment moment) {
        this.outer = myLoveCircleAdapter;
        this.val$moment = moment;
    }

    private static final void onClick_aroundBody0(MyLoveCircleAdapter$1 myLoveCircleAdapter$1, View view, JoinPoint joinPoint) {
        // This is the real click body: it forwards the captured moment to the adapter's listener.
        myLoveCircleAdapter$1.outer.mOnFarmerCircleListener.onFarmerCircleVideo(myLoveCircleAdapter$1.val$moment);
    }

    // Drops clicks that arrive within the filter time of the previous one
    private static final void onClick_aroundBody1$advice(MyLoveCircleAdapter$1 myLoveCircleAdapter$1, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
        // The last-click time lives in ClickFilterHook, not in this handler. A click on any
        // filtered view within FILTER_TIME therefore blocks this one too.
        if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() < ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            Log.e("ClickFilterHook", "重复点击,已过滤");
            return;
        }
        // The timestamp is stored before the listener runs, so even a click whose listener throws
        // starts a new filter window.
        ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
        try {
            onClick_aroundBody0(myLoveCircleAdapter$1, view, proceedingJoinPoint);
        } catch (Throwable th) {
            throw th;
        }
    }
}

package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Whole-row click handler for one moment. It runs through the same shared ClickFilterHook filter
 * as the video click.
 */
class MyLoveCircleAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    final MyLoveCircleAdapter outer;
    final Moment val$moment;

    static {
        // The static join point is built once at class load and reused for every click.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyLoveCircleAdapter.java", MyLoveCircleAdapter$2.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyLoveCircleAdapter$2", "android.view.View", "v", "", "void"), 91);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    MyLoveCircleAdapter$2(MyLoveCircleAdapter myLoveCircleAdapter, Moment moment) {
        this.outer = myLoveCircleAdapter;
        this.val$moment = moment;
    }

    private static final void onClick_aroundBody0(MyLoveCircleAdapter$2 myLoveCircleAdapter$2, View view, JoinPoint joinPoint) {
        // Opens details for the moment captured when the row was bound, not for whatever the row
        // shows later.
        myLoveCircleAdapter$2.outer.mOnFarmerCircleListener.onFarmerCircleDetails(myLoveCircleAdapter$2.val$moment);
    }

    // Drops clicks that arrive within the filter time of the previous one
    private static final void onClick_aroundBody1$advice(MyLoveCircleAdapter$2 myLoveCircleAdapter$2, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
        // The filter reads shared state in ClickFilterHook. A video click just before this one can
        // cause the row click to be dropped.
        if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() < ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            Log.e("ClickFilterHook", "重复点击,已过滤");
            return;
        }
        // The window restarts at the moment this click is accepted, before the listener runs.
        ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
        try {
            onClick_aroundBody0(myLoveCircleAdapter$2, view, proceedingJoinPoint);
        } catch (Throwable th) {
            throw th;
        }
    }
}

package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Video cover click: opens the video for the captured moment, going through the shared
 * repeat-click filter.
 */
class FarmerCircleAdapter$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart sClickStaticPart = null;

    final Moment moment;

    final FarmerCircleAdapter farmerCircleAdapter;

    static {
        // The join-point static part must be ready before the first onClick, which builds a join
        // point from it.
        initStaticPart();
    }

    FarmerCircleAdapter$1(FarmerCircleAdapter farmerCircleAdapter, Moment moment) {
        this.farmerCircleAdapter = farmerCircleAdapter;
        this.moment = moment;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("FarmerCircleAdapter.java", FarmerCircleAdapter$1.class);
        sClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.FarmerCircleAdapter$1",
                        "android.view.View", "v", "", "void"), 106);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(sClickStaticPart, this, this, v);
        // The join point is cast to ProceedingJoinPoint, so Factory.makeJP must return an object
        // that implements that type.
        filterClick(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks arriving within the hook's filter interval after the previous accepted click
    private static final void filterClick(FarmerCircleAdapter$1 listener, View v, JoinPoint joinPoint,
            ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // sLastClick is static in ClickFilterHook, so one accepted click on any filtered view
        // blocks clicks on every filtered view for FILTER_TIME milliseconds.
        if (System.currentTimeMillis()
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // The timestamp is updated before the handler runs, so a handler that throws still
            // starts a new filter window.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            try {
                performClick(listener, v, proceedingJoinPoint);
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
        }
    }

    private static final void performClick(FarmerCircleAdapter$1 listener, View v, JoinPoint joinPoint) {
        listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleVideo(listener.moment);
    }
}

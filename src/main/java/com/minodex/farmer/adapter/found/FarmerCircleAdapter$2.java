package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Whole-row click: opens the details for the captured moment, through the same repeat-click
 * filter.
 */
class FarmerCircleAdapter$2 implements View.OnClickListener {

    private static JoinPoint.StaticPart sClickStaticPart = null;

    final Moment moment;

    final FarmerCircleAdapter farmerCircleAdapter;

    static {
        // Must run before any onClick builds a join point from sClickStaticPart.
        initStaticPart();
    }

    FarmerCircleAdapter$2(FarmerCircleAdapter farmerCircleAdapter, Moment moment) {
        this.farmerCircleAdapter = farmerCircleAdapter;
        this.moment = moment;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("FarmerCircleAdapter.java", FarmerCircleAdapter$2.class);
        sClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.FarmerCircleAdapter$2",
                        "android.view.View", "v", "", "void"), 113);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(sClickStaticPart, this, this, v);
        filterClick(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks arriving within the hook's filter interval after the previous accepted click
    private static final void filterClick(FarmerCircleAdapter$2 listener, View v, JoinPoint joinPoint,
            ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // The last-click time is shared across all filtered views, so a click anywhere within
        // FILTER_TIME suppresses this row click too.
        if (System.currentTimeMillis()
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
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

    private static final void performClick(FarmerCircleAdapter$2 listener, View v, JoinPoint joinPoint) {
        listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleDetails(listener.moment);
    }
}

package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Collect toggle click; keeps the position so the receiver can refresh the right row.
 */
class FarmerCircleAdapter$3 implements View.OnClickListener {

    private static JoinPoint.StaticPart sClickStaticPart = null;

    final Moment moment;

    final int position;

    final FarmerCircleAdapter farmerCircleAdapter;

    static {
        // Initialises the static part used by every onClick.
        initStaticPart();
    }

    FarmerCircleAdapter$3(FarmerCircleAdapter farmerCircleAdapter, Moment moment, int position) {
        this.farmerCircleAdapter = farmerCircleAdapter;
        this.moment = moment;
        this.position = position;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("FarmerCircleAdapter.java", FarmerCircleAdapter$3.class);
        sClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.FarmerCircleAdapter$3",
                        "android.view.View", "v", "", "void"), 120);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(sClickStaticPart, this, this, v);
        filterClick(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks arriving within the hook's filter interval after the previous accepted click
    private static final void filterClick(FarmerCircleAdapter$3 listener, View v, JoinPoint joinPoint,
            ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // The last-click time is shared, so quick taps on collect and then like are treated as one
        // click and the second is dropped.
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

    private static final void performClick(FarmerCircleAdapter$3 listener, View v, JoinPoint joinPoint) {
        // Only an isCollect value of 1 leads to UnCollect; 0 or any other value leads to Collect,
        // although the bind shows "cancel collect" for any non-zero value.
        if (listener.moment.getIsCollect() == 1) {
            listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleUnCollect(listener.moment, listener.position);
        } else {
            listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleCollect(listener.moment, listener.position);
        }
    }
}

package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Like toggle click; keeps the bind-time position so the receiver can update that row.
 */
class FarmerCircleAdapter$5 implements View.OnClickListener {

    private static JoinPoint.StaticPart sClickStaticPart = null;

    final Moment moment;

    final int position;

    final FarmerCircleAdapter farmerCircleAdapter;

    static {
        // Initialises the static part used by every onClick.
        initStaticPart();
    }

    FarmerCircleAdapter$5(FarmerCircleAdapter farmerCircleAdapter, Moment moment, int position) {
        this.farmerCircleAdapter = farmerCircleAdapter;
        this.moment = moment;
        this.position = position;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("FarmerCircleAdapter.java", FarmerCircleAdapter$5.class);
        sClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.FarmerCircleAdapter$5",
                        "android.view.View", "v", "", "void"), 137);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(sClickStaticPart, this, this, v);
        filterClick(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks arriving within the hook's filter interval after the previous accepted click
    private static final void filterClick(FarmerCircleAdapter$5 listener, View v, JoinPoint joinPoint,
            ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // A fast second tap within FILTER_TIME is logged and ignored, so a double tap cannot like
        // and then unlike.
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

    private static final void performClick(FarmerCircleAdapter$5 listener, View v, JoinPoint joinPoint) {
        // The flag is read from the moment at click time, so the callee must flip isLike on it or
        // the next tap repeats the same action.
        if (listener.moment.getIsLike() == 1) {
            listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleUnLike(listener.moment, listener.position);
        } else {
            listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleLike(listener.moment, listener.position);
        }
    }
}

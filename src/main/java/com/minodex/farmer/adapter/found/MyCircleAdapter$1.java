package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Video-frame click handler; the click passes through ClickFilterHook before it reaches
 * onFarmerCircleVideo.
 */
class MyCircleAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyCircleAdapter owner;
    final Moment moment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyCircleAdapter.java", MyCircleAdapter$1.class);
        // The static part is built once per class and then reused by each click's join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyCircleAdapter$1", "android.view.View", "v", "", "void"), 84);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks that follow the previous one within the filter time
    private static final void onClick_aroundBody1$advice(MyCircleAdapter$1 listener, View view, JoinPoint joinPoint,
            ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // The last-click time is shared through ClickFilterHook, so a quick click on any filtered
        // view suppresses this one too. Example: if FILTER_TIME is 500 and the last click was 300
        // ms ago, this click is dropped.
        if (System.currentTimeMillis()
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // The time is recorded before the callback runs, so a callback that throws still
            // starts a new filter window.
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

    MyCircleAdapter$1(MyCircleAdapter adapter, Moment moment) {
        this.owner = adapter;
        this.moment = moment;
    }

    private static final void onClick_aroundBody0(MyCircleAdapter$1 listener, View view, JoinPoint joinPoint) {
        // Throws if no listener was set; the catch in the advice above absorbs it.
        listener.owner.mOnFarmerCircleListener.onFarmerCircleVideo(listener.moment);
    }
}

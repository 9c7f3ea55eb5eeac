package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图片详情点击，经 ClickFilterHook 过滤重复点击
 */
class CircleImageAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CircleImageAdapter mAdapter;
    final String mImage;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CircleImageAdapter.java", CircleImageAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.CircleImageAdapter$2",
                        "android.view.View", "v", "", "void"), 73);
    }

    CircleImageAdapter$2(CircleImageAdapter adapter, String image) {
        mAdapter = adapter;
        // The URL is fixed when the cell is bound; rebinding the cell creates a new listener with
        // the new URL.
        mImage = image;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // The join point is handed to the click filter, which decides whether onClick_aroundBody0
        // runs.
        onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClick_aroundBody1$advice(CircleImageAdapter$2 clickListener, View view,
            JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // Accepts the click only if at least FILTER_TIME ms have passed since the last accepted
        // one; sLastClick is shared with the add and delete listeners.
        if (System.currentTimeMillis()
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // Stored before the callback runs, so a callback that throws still starts a new
            // window.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            try {
                onClick_aroundBody0(clickListener, view, proceedingJoinPoint);
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // A click inside the window is logged and dropped; nothing is queued.
            Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
        }
    }

    private static final void onClick_aroundBody0(CircleImageAdapter$2 clickListener, View view,
            JoinPoint joinPoint) {
        // Opens the preview for the URL captured at bind time.
        clickListener.mAdapter.mOnCircleImageClickListener.onChooseImageDetails(clickListener.mImage);
    }
}

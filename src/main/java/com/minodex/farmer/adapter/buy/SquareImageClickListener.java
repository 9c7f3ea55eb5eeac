/*
 * Handles a thumbnail click by opening the "Image" route with the adapter's original image list
 * and the clicked index. The click first passes a time filter from ClickFilterHook. It shares one
 * statically held last-click time with every other listener using that hook, so a recent click
 * elsewhere can block this one.
 */
package com.minodex.farmer.adapter.buy;

import android.util.Log;
import android.view.View;

import com.chenenyu.router.Router;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SquareImageClickListener implements View.OnClickListener {
    /**
     * Static join point description, created in the static initializer before any onClick uses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SquareImageAdapter adapter;
    final int position;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("SquareImageAdapter.java", SquareImageClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.buy.SquareImageAdapter$1", "android.view.View", "v", "", "void"), 68);
    }

    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        // The click body runs only if the filter advice lets it through.
        onClick_aroundBody1$advice(this, view, makeJP, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private void onClick_aroundBody0(View view, JoinPoint joinPoint) {
        // The adapter's fields are read at click time; mContext is already set, because a holder
        // is created before it can be bound or clicked.
        Router.build("Image").with("images", this.adapter.mOriginImages).with("index_image", this.position).go(this.adapter.mContext);
    }

    // Ignores clicks arriving sooner than the filter interval after the previous one
    private static final void onClick_aroundBody1$advice(SquareImageClickListener squareImageClickListener, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
        // Compares the time since the last accepted click with the interval; for example, a click
        // 200 ms after the previous one passes only if the interval is at most 200 ms.
        if (System.currentTimeMillis()
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // Only accepted clicks update the time, so repeated fast taps do not extend the
            // blocked window; the time is recorded before the route starts.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            squareImageClickListener.onClick_aroundBody0(view, proceedingJoinPoint);
        } else {
            Log.e("ClickFilterHook", "重复点击,已过滤");
        }
    }

    SquareImageClickListener(SquareImageAdapter squareImageAdapter, int i) {
        this.adapter = squareImageAdapter;
        this.position = i;
    }
}

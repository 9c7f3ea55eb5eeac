/*
 * Handles a click on a coupon's receive button by calling the adapter listener's onCouponsGet, but
 * only when enough time has passed since the last accepted click. onClick builds a join point from
 * the static part that is set up at class load. It hands that join point to the advice method,
 * which checks the last-click time in ClickFilterHook before calling the body.
 */
package com.minodex.farmer.adapter;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Coupons;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GetClickListener implements View.OnClickListener{
    private static final void onClickBody(GetClickListener getClickListener, View view, JoinPoint joinPoint) {
        // The listener is read at click time, so replacing it after binding also affects rows
        // already on screen.
        getClickListener.adapter.mOnMyCouponsListener.onCouponsGet(getClickListener.couponsBean);

    }

    final CouponsAdapter adapter;
    final Coupons.CouponsBean couponsBean;


    GetClickListener(CouponsAdapter adapter, Coupons.CouponsBean couponsBean) {
        this.adapter = adapter;
        this.couponsBean = couponsBean;
    }
    private static JoinPoint.StaticPart staticPart;
    static {
        ajc$preClinit();
    }

    /**
     * Called from the static initializer, so staticPart exists before any onClick uses it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CouponsAdapter.java", GetClickListener.class);
        staticPart=factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.CouponsAdapter$2", "android.view.View", "v", "", "void"), 110);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Drops clicks that follow the previous one within the hook's filter time.
    private static final void onClickAdvice(GetClickListener getClickListener, View view, JoinPoint joinPoint, ClickFilterHook aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        // The last-click mark is stored in ClickFilterHook and shared by the share, use and
        // receive listeners. With a last accepted click at t and a filter time F, a click at t+F
        // passes and moves the mark; a click at t+F-1 is logged and dropped, and the mark stays at
        // t.
        if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            onClickBody(getClickListener, view, proceedingJoinPoint);
        } else {
            Log.e(ClickFilterHook.class.getSimpleName(), "重复点击,已过滤");
        }
    }
}

package com.minodex.farmer.adapter;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.GoodFields;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Checkbox listener that toggles the bound bean in the shared selection list.
 */
class FieldAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final FieldAdapter adapter;
    final GoodFields.FinelandsBean finelandsBean;

    static {
        ajc$preClinit();
    }

    FieldAdapter$2(FieldAdapter adapter, GoodFields.FinelandsBean finelandsBean) {
        this.adapter = adapter;
        this.finelandsBean = finelandsBean;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FieldAdapter.java", FieldAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.FieldAdapter$2", "android.view.View", "v", "", "void"), 125);
    }

    private static final void onClick_aroundBody0(FieldAdapter$2 listener, View view, JoinPoint joinPoint) {
        // The check before add keeps the list free of duplicates, so each selected bean appears
        // only once.
        if (listener.adapter.mSelectedFinelandsBeans.contains(listener.finelandsBean)) {
            listener.adapter.mSelectedFinelandsBeans.remove(listener.finelandsBean);
        } else {
            listener.adapter.mSelectedFinelandsBeans.add(listener.finelandsBean);
        }

        // Every row is redrawn so the checkbox images match the new selection, at the cost of
        // rebinding the whole list.
        listener.adapter.notifyDataSetChanged();
    }

    // 点击过滤：与上次点击间隔不足时丢弃本次点击
    private static final void onClick_aroundBody1$advice(FieldAdapter$2 listener, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // The filter interval is global across all filtered clicks, so quick taps on different
        // checkboxes can be dropped. A drop is only logged, and the selection stays unchanged.
        if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());

            try {
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            Log.e("ClickFilterHook", "重复点击,已过滤");
        }

    }

    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}

package com.minodex.farmer.adapter;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Builds;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Row click handler for a build record. It holds the record that was bound, so onWorkRecordDetails
 * gets that record.
 */
class WorkRecordAdapter$1 implements View.OnClickListener {
    final WorkRecordAdapter adapter;
    final Builds.BuildsBean buildsBean;
    /**
     * Static join point for onClick, created by ajc$preClinit when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("WorkRecordAdapter.java", WorkRecordAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.WorkRecordAdapter$1", "android.view.View", "v", "", "void"), 62);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        // Every click passes through the ClickFilterHook advice before the details callback.
        onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Drops clicks that follow the previous one within FILTER_TIME
    private static final void onClick_aroundBody1$advice(WorkRecordAdapter$1 workRecordAdapter$1, View v, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint joinPoint2) {
        // sLastClick is shared with the storage handlers. A tap here within FILTER_TIME of any
        // accepted filtered click elsewhere is dropped.
        if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // The timestamp is saved before the callback, so it is refreshed even when the
            // callback throws.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            try {
                onClick_aroundBody0(workRecordAdapter$1, v, joinPoint2);
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            Log.e("ClickFilterHook", "重复点击,已过滤");
        }
    }

    private static final void onClick_aroundBody0(WorkRecordAdapter$1 workRecordAdapter$1, View v, JoinPoint joinPoint) {
        workRecordAdapter$1.adapter.mOnWorkRecordListener.onWorkRecordDetails(workRecordAdapter$1.buildsBean);
    }

    WorkRecordAdapter$1(WorkRecordAdapter adapter, Builds.BuildsBean buildsBean) {
        this.adapter = adapter;
        this.buildsBean = buildsBean;
    }
}

/*
 * Handles a click on a hot-search row, passing the row's bean to the adapter's
 * OnSearchHotItemClickListener. The click first goes through a time filter from ClickFilterHook.
 * It reads and writes one last-click time held statically by ClickFilterHook, so clicks here and
 * in other listeners using the same hook throttle each other.
 */
package com.minodex.farmer.adapter.buy;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.SearchHot;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchHotItemClickListener implements View.OnClickListener {
    /**
     * Static description of the click join point, set once in the static initializer before any
     * onClick can build a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SearchHotAdapter adapter;
    final SearchHot.HotsBean hotsBean;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("SearchHotAdapter.java", SearchHotItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.buy.SearchHotAdapter$1", "android.view.View", "v", "", "void"), 72);
    }

    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        // onClick does not reach the listener directly; it builds a join point and goes through
        // the filter advice, which decides whether the body runs.
        onClick_aroundBody1$advice(this, view, makeJP, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private void onClick_aroundBody0(View view, JoinPoint joinPoint) {
        // Reads the adapter's listener at click time, so a listener set after binding still
        // receives the click.
        this.adapter.mOnSearchHotItemClickListener.onSearchHotSelected(this.hotsBean);
    }

    // Ignores clicks arriving sooner than the filter interval after the previous one
    private static final void onClick_aroundBody1$advice(SearchHotItemClickListener searchHotItemClickListener, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
        // Elapsed time since the last accepted click is compared with the interval. A click 300 ms
        // later passes only if the interval is 300 ms or less.
        if (System.currentTimeMillis()
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
            // Only accepted clicks update the time, so a burst of dropped clicks does not push the
            // window forward; the time is written before the handler runs.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            searchHotItemClickListener.onClick_aroundBody0(view, proceedingJoinPoint);
        } else {
            Log.e("ClickFilterHook", "重复点击,已过滤");
        }
    }

    SearchHotItemClickListener(SearchHotAdapter searchHotAdapter, SearchHot.HotsBean hotsBean) {
        this.adapter = searchHotAdapter;
        this.hotsBean = hotsBean;
    }
}

package com.minodex.farmer.adapter.found;

import android.util.Log;
import android.view.View;

import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.aspect.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the whole row. It goes through the shared click filter and then hands the post to
 * onForumDetails.
 */
class MyCollectAskAdapter$2 implements View.OnClickListener {
	private static JoinPoint.StaticPart onClickJoinPoint = null;

	private static void initJoinPoints() {
		Factory factory = new Factory("MyCollectAskAdapter.java", MyCollectAskAdapter$2.class);
		onClickJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
				"com.minodex.farmer.adapter.found.MyCollectAskAdapter$2", "android.view.View", "v", "", "void")
				, 101);
	}

	static {
		// Builds the join point description once per class, not once per click.
		initJoinPoints();
	}

	final MyCollectAskAdapter this$0;
	final Forum val$forum;

	MyCollectAskAdapter$2(MyCollectAskAdapter myCollectAskAdapter, Forum forum) {
		this.this$0 = myCollectAskAdapter;
		this.val$forum = forum;
	}

	@Override
	public void onClick(View v) {
		// A new join point is made for every click. The advice below reads only the filter's
		// timestamps from it.
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
		onClickAdvice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	// Drops clicks that come within the filter time of the previous click.
	private static final  void onClickAdvice(MyCollectAskAdapter$2 listener, View view,
			JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
		// The last-click time is shared with every other filtered listener, so a click here within
		// FILTER_TIME of any earlier click is dropped and logged.
		if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
			// The timestamp is updated before the handler runs, so a handler that throws still
			// starts a new filter window.
			ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());

			try {
				handleClick(listener, view, (JoinPoint)proceedingJoinPoint);
			} catch (Throwable e) {
				throw e;
			}
		} else {
			Log.e("ClickFilterHook", "重复点击,已过滤");
		}

	}

	private static final  void handleClick(MyCollectAskAdapter$2 listener, View view, JoinPoint joinPoint) {
		listener.this$0.mOnForumListener.onForumDetails(listener.val$forum);
	}
}

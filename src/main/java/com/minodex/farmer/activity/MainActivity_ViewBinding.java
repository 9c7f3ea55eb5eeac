/*
 * Finds the main screen's frame container, its four tab rows and their labels under a root view,
 * and stores each one in the matching field of the activity. Each tab row's clicks are routed to
 * the activity's onViewClicked. The four row views are also kept in this object so that unbind can
 * remove their listeners after it has cleared the activity's fields. The first unbind call clears
 * everything, and a second call throws.
 */
package com.minodex.farmer.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/**
 * Wires the main screen: the tab container and the four tabs, whose clicks go to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Set to null by unbind, which is how a repeated unbind
   * call is detected.
   */
  private MainActivity target;

  /**
   * The same object as mLlHome, held here so its click listener can still be removed after the
   * activity's field has been cleared.
   */
  private View llHomeView;

  private View llBuyView;

  private View llFoundView;

  private View llMineView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view of another type makes binding fail here instead of
    // leaving a null field.
    target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
    // Fetched as a plain View first, so the same instance can be cast into the field, remembered
    // for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'mLlHome' and method 'onViewClicked'");
    target.mLlHome = Utils.castView(view, R.id.ll_home, "field 'mLlHome'", LinearLayout.class);
    llHomeView = view;
    // A debounced listener, so rapid repeated taps do not each reach onViewClicked. The tapped
    // view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'mLlBuy' and method 'onViewClicked'");
    target.mLlBuy = Utils.castView(view, R.id.ll_buy, "field 'mLlBuy'", LinearLayout.class);
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_found, "field 'mLlFound' and method 'onViewClicked'");
    target.mLlFound = Utils.castView(view, R.id.ll_found, "field 'mLlFound'", LinearLayout.class);
    llFoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFound = Utils.findRequiredViewAsType(source, R.id.tv_found, "field 'mTvFound'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'mLlMine' and method 'onViewClicked'");
    target.mLlMine = Utils.castView(view, R.id.ll_mine, "field 'mLlMine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared on the next line, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlMain = null;
    target.mLlHome = null;
    target.mTvHome = null;
    target.mLlBuy = null;
    target.mTvBuy = null;
    target.mLlFound = null;
    target.mTvFound = null;
    target.mLlMine = null;
    target.mTvMine = null;

    // Each anonymous listener holds the activity, so the listeners are detached to keep the
    // activity from staying reachable through these views.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
    llFoundView.setOnClickListener(null);
    llFoundView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
  }
}

/*
 * Connects MyFoodStorageActivity's back button, title bar, list and refresh layout to views under
 * a root, and routes the back button's clicks to onViewClicked. unbind clears the fields and the
 * back listener, and it can run only once.
 */
package com.minodex.farmer.activity.mine.granary;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

/**
 * Links the granary list screen's views to its fields. The back click goes to onViewClicked.
 */
public class MyFoodStorageActivity_ViewBinding implements Unbinder {
  private MyFoodStorageActivity target;

  private View ivBackView;

  public MyFoodStorageActivity_ViewBinding(MyFoodStorageActivity target) {
    // When no root is given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyFoodStorageActivity_ViewBinding(final MyFoodStorageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after an earlier one, so a fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRvFoodStorage = Utils.findRequiredViewAsType(source, R.id.rv_food_storage, "field 'mRvFoodStorage'", LoadMoreRecyclerView.class);
    target.mSrlFoodStorage = Utils.findRequiredViewAsType(source, R.id.srl_food_storage, "field 'mSrlFoodStorage'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFoodStorageActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mRvFoodStorage = null;
    target.mSrlFoodStorage = null;

    // The listener is removed so the kept view no longer refers back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

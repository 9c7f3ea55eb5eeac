/*
 * Finds the back icon and title bar under the given root, stores them on the activity and attaches
 * a debouncing listener to the back icon; unbind clears both fields and that listener, and may run
 * only once.
 */
package com.minodex.farmer.activity.mine.ticket;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/**
 * Binds the food-ticket screen's title bar. The back click goes to onViewClicked.
 */
public class MyFoodTicketActivity_ViewBinding implements Unbinder {
  private MyFoodTicketActivity target;

  private View ivBackView;

  public MyFoodTicketActivity_ViewBinding(MyFoodTicketActivity target) {
    // Activity form: searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyFoodTicketActivity_ViewBinding(final MyFoodTicketActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // A click arriving before the previous one has been re-enabled is dropped before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyFoodTicketActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

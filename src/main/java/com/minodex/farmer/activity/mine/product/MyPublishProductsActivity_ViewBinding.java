/*
 * Connects MyPublishProductsActivity's annotated fields and click handler to the views in its
 * layout, and undoes that in unbind. The constructor looks each id up in the given root and casts
 * it to the field's type. Clicks on back, on and off are routed through debounced listeners to
 * onViewClicked. It keeps its own references to the clickable views so unbind can remove their
 * listeners after the fields are cleared.
 */
package com.minodex.farmer.activity.mine.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class MyPublishProductsActivity_ViewBinding implements Unbinder {
  private MyPublishProductsActivity target;

  /**
   * Held only so unbind can detach the click listener; tvOnView and tvOffView serve the same
   * purpose.
   */
  private View ivBackView;

  private View tvOnView;

  private View tvOffView;

  @UiThread
  public MyPublishProductsActivity_ViewBinding(MyPublishProductsActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishProductsActivity_ViewBinding(final MyPublishProductsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and is used in the error raised when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_on, "field 'mTvOn' and method 'onViewClicked'");
    target.mTvOn = Utils.castView(view, R.id.tv_on, "field 'mTvOn'", AppCompatTextView.class);
    tvOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_off, "field 'mTvOff' and method 'onViewClicked'");
    target.mTvOff = Utils.castView(view, R.id.tv_off, "field 'mTvOff'", AppCompatTextView.class);
    tvOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlProduct = Utils.findRequiredViewAsType(source, R.id.fl_product, "field 'mFlProduct'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyPublishProductsActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvOn = null;
    target.mTvOff = null;
    target.mFlProduct = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOnView.setOnClickListener(null);
    tvOnView = null;
    tvOffView.setOnClickListener(null);
    tvOffView = null;
  }
}

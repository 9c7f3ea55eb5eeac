/*
 * Looks up each bound view under the given root, casts it to the field's type and stores it on the
 * activity, and gives three of them a forwarding click listener. unbind reverses this exactly
 * once: it clears the activity's view fields, removes the listeners and drops its own references.
 */
package com.minodex.farmer.activity.mine.granary;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/**
 * Wires the add-grain form. Back, category and submit clicks all go to onViewClicked.
 */
public class PublishFoodStorageActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private PublishFoodStorageActivity target;

  /**
   * The clickable views are kept so unbind can take their listeners off again.
   */
  private View ivBackView;

  private View tvCategoryView;

  private View btnPublishView;

  public PublishFoodStorageActivity_ViewBinding(PublishFoodStorageActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PublishFoodStorageActivity_ViewBinding(final PublishFoodStorageActivity target, View source) {
    this.target = target;

    View view;
    // The text passed in names the field and method and appears in the error if the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run, then forwards the view to onViewClicked, whose switch picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'mTvCategory' and method 'onViewClicked'");
    target.mTvCategory = Utils.castView(view, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'mEdtWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'onViewClicked'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", AppCompatButton.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishFoodStorageActivity target = this.target;
    // A second unbind fails here instead of working on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvCategory = null;
    target.mEdtWeight = null;
    target.mBtnPublish = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}

/*
 * Connects an AskActivity to its layout. The constructor looks up each view by id and stores it in
 * the activity's fields. It also routes clicks on the back arrow and the publish label to
 * onViewClicked, and unbind reverses all of this work. The two clickable views are also kept in
 * this object's own fields, so unbind can still remove their listeners after the activity's
 * references are cleared.
 */
package com.minodex.farmer.activity.ask;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class AskActivity_ViewBinding implements Unbinder {
  private AskActivity target;

  private View ivBackView;

  private View tvPublishView;

  public AskActivity_ViewBinding(AskActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AskActivity_ViewBinding(final AskActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception that names both the field and the method needing
    // it, instead of leaving a null field behind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that come right after one it has already accepted, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", AppCompatTextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AskActivity target = this.target;
    // Because target is nulled first, a second unbind fails fast with this exception instead of
    // touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvPublish = null;
    target.mRlTitle = null;
    target.mEdtContent = null;
    target.mRvPic = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}

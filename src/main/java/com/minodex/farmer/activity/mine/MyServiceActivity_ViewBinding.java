/*
 * Links a MyServiceActivity to the views of its layout and clears them on unbind. Only the back
 * icon is clickable here, and its debounced listener calls the no-argument onViewClicked(). The
 * title, text and refresh views are looked up by id and cast to their field types, and a missing
 * id fails the constructor.
 */
package com.minodex.farmer.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class MyServiceActivity_ViewBinding implements Unbinder {
  private MyServiceActivity target;

  private View ivBackView;

  /**
   * Searches from the window's decor view, so the layout must already be set.
   */
  public MyServiceActivity_ViewBinding(MyServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceActivity_ViewBinding(MyServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvNicknameValue = Utils.findRequiredViewAsType(source, R.id.tv_nickname_value, "field 'mTvNicknameValue'", AppCompatTextView.class);
    target.mTvTeamCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_team_code_value, "field 'mTvTeamCodeValue'", AppCompatTextView.class);
    target.mTvPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_phone_value, "field 'mTvPhoneValue'", AppCompatTextView.class);
    target.mTvAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'mTvAddressValue'", AppCompatTextView.class);
    target.mSrlService = Utils.findRequiredViewAsType(source, R.id.srl_service, "field 'mSrlService'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyServiceActivity target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvNicknameValue = null;
    target.mTvTeamCodeValue = null;
    target.mTvPhoneValue = null;
    target.mTvAddressValue = null;
    target.mSrlService = null;

    // Detaching the listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Connects a SetPayPasswordActivity to its layout. The constructor finds each required view under
 * a root view, assigns it to the matching activity field, and wires the back icon, both eye icons
 * and the complete button to onViewClicked. unbind clears those fields and the four listeners, and
 * may run only once after construction; a second call throws because target is already null.
 */
package com.minodex.farmer.activity.mine.setting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are gone.
   */
  private SetPayPasswordActivity target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners: viewbf4 is
   * the back icon, viewfcb the password eye icon, viewfd1 the confirm eye icon and view971 the
   * complete button.
   */
  private View viewbf4;

  private View viewfcb;

  private View viewfd1;

  private View view971;

  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    // Searches from the window's decor view, so ids resolve anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it and call onViewClicked on it.
   */
  public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, with the description text in the
    // message, rather than leaving a null or mis-typed field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    viewbf4 = view;
    // Every listener forwards to the single onViewClicked, which picks the action by view id.
    // Debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mTvPassword'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_eye_password, "field 'mIvEyePassword' and method 'onViewClicked'");
    target.mIvEyePassword = Utils.castView(view, R.id.iv_eye_password, "field 'mIvEyePassword'", AppCompatImageView.class);
    viewfcb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'mRlPassword'", RelativeLayout.class);
    target.mTvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tv_confirm_password, "field 'mTvConfirmPassword'", AppCompatTextView.class);
    target.mEdtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'mEdtConfirmPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye_password_confirm, "field 'mIvEyePasswordConfirm' and method 'onViewClicked'");
    target.mIvEyePasswordConfirm = Utils.castView(view, R.id.iv_eye_password_confirm, "field 'mIvEyePasswordConfirm'", AppCompatImageView.class);
    viewfd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlConfirmPassword = Utils.findRequiredViewAsType(source, R.id.rl_confirm_password, "field 'mRlConfirmPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onViewClicked'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", AppCompatButton.class);
    view971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The password field is bound last, but the order has no effect because every lookup only
    // reads from the same source view.
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    SetPayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binder stops holding the activity even if a
    // later step fails.
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvPassword = null;
    target.mIvEyePassword = null;
    target.mRlPassword = null;
    target.mTvConfirmPassword = null;
    target.mEdtConfirmPassword = null;
    target.mIvEyePasswordConfirm = null;
    target.mRlConfirmPassword = null;
    target.mBtnComplete = null;
    target.mEdtPassword = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    viewbf4.setOnClickListener(null);
    viewbf4 = null;
    viewfcb.setOnClickListener(null);
    viewfcb = null;
    viewfd1.setOnClickListener(null);
    viewfd1 = null;
    view971.setOnClickListener(null);
    view971 = null;
  }
}

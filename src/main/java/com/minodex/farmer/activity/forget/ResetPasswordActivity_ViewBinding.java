/*
 * Looks up the password-reset screen's views inside a root view, stores them in the activity's
 * fields, and sends clicks on the back icon, both eye icons and the complete button to the
 * activity's single onViewClicked handler. The constructor does all lookups and wiring at once, so
 * the layout must already be inflated when it runs. unbind reverses this by nulling the activity's
 * view fields and then detaching the four listeners, and it may run only once.
 */
package com.minodex.farmer.activity.forget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private ResetPasswordActivity target;

  /**
   * Clickable views are kept here as well as in the activity's fields, so unbind can still remove
   * their listeners after those fields are cleared.
   */
  private View mBackView;

  private View mEyePasswordView;

  private View mEyePasswordConfirmView;

  private View mCompleteView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window; if setContentView has not run yet, the content views are absent and the first
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, using this description
    // in the message; castView does the same when the view is not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    mBackView = view;
    // The listener drops repeat clicks delivered before the main thread has handled the first, and
    // forwards the clicked view, so onViewClicked tells the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mTvPassword'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_eye_password, "field 'mIvEyePassword' and method 'onViewClicked'");
    target.mIvEyePassword = Utils.castView(view, R.id.iv_eye_password, "field 'mIvEyePassword'", AppCompatImageView.class);
    mEyePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'mRlPassword'", RelativeLayout.class);
    target.mTvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tv_confirm_password, "field 'mTvConfirmPassword'", AppCompatTextView.class);
    target.mEdtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'mEdtConfirmPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye_password_confirm, "field 'mIvEyePasswordConfirm' and method 'onViewClicked'");
    target.mIvEyePasswordConfirm = Utils.castView(view, R.id.iv_eye_password_confirm, "field 'mIvEyePasswordConfirm'", AppCompatImageView.class);
    mEyePasswordConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlConfirmPassword = Utils.findRequiredViewAsType(source, R.id.rl_confirm_password, "field 'mRlConfirmPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onViewClicked'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", AppCompatButton.class);
    mCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second call finds target already null and throws, so the clearing below happens exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The anonymous listeners hold the activity through the captured final target, so they are
    // detached here, and the stored views are dropped along with them.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mEyePasswordView.setOnClickListener(null);
    mEyePasswordView = null;
    mEyePasswordConfirmView.setOnClickListener(null);
    mEyePasswordConfirmView = null;
    mCompleteView.setOnClickListener(null);
    mCompleteView = null;
  }
}

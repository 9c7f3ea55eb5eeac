/*
 * Binds LoginActivity's views: the constructor looks up each required view by id, casts it to the
 * field's type and assigns it, and gives the eye, login, sign-up and forget-password views their
 * click listeners. Those four views are also kept here so unbind can remove their listeners later.
 * unbind can run only once; it nulls the activity's fields and the listeners.
 */
package com.minodex.farmer.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/**
 * Wires the login form; the eye, login, sign-up and forget-password clicks go to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivEyePasswordView;

  private View btnLoginView;

  private View tvSignUpView;

  private View tvForgetPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so setContentView must already have run when this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, or the view has a different type, the lookup throws, and the
    // description string names the field in the error message.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", AppCompatEditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye_password, "field 'mIvEyePassword' and method 'onViewClicked'");
    target.mIvEyePassword = Utils.castView(view, R.id.iv_eye_password, "field 'mIvEyePassword'", AppCompatImageView.class);
    ivEyePasswordView = view;
    // DebouncingOnClickListener shares its enabled state across all its listeners, so after one
    // click any further click on these views is ignored until the main thread has moved on, which
    // turns a fast double tap on login into one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'mTvSignUp' and method 'onViewClicked'");
    target.mTvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'mTvSignUp'", AppCompatTextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onViewClicked'");
    target.mTvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", AppCompatTextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared below, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mEdtPassword = null;
    target.mIvEyePassword = null;
    target.mBtnLogin = null;
    target.mTvSignUp = null;
    target.mTvForgetPassword = null;

    // The listeners are removed through the stored views because the activity's fields were nulled
    // just above and can no longer reach them.
    ivEyePasswordView.setOnClickListener(null);
    ivEyePasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}

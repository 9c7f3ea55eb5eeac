/*
 * Finds each view of the set-password form under the given root, casts it and stores it on the
 * activity's matching field, and attaches a debouncing listener to the four clickable ones. Those
 * four views are also kept in fields here so unbind, which may run only once, can take their
 * listeners off after clearing all fourteen view fields on the activity.
 */
package com.minodex.farmer.activity.signup;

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

/**
 * Wires the set-password form; the back, both eye and register clicks go to onViewClicked.
 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null value is how unbind detects a repeat
   * call.
   */
  private SetPasswordActivity target;

  /**
   * Kept only to remove this view's listener in unbind.
   */
  private View ivBackView;

  private View ivEyePasswordView;

  private View ivEyePasswordConfirmView;

  private View btnRegisterView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // For an activity the search root is the window's decor view, so the whole content layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so a
    // renamed or removed id shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // Each wrapper calls onViewClicked with the clicked view, and that method's switch on the id
    // picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // Views with no listener are found and cast in one step with findRequiredViewAsType.
    target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mTvPassword'", AppCompatTextView.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye_password, "field 'mIvEyePassword' and method 'onViewClicked'");
    target.mIvEyePassword = Utils.castView(view, R.id.iv_eye_password, "field 'mIvEyePassword'", AppCompatImageView.class);
    ivEyePasswordView = view;
    // Both eye icons forward to the same handler; the id tells the toggles apart.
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
    ivEyePasswordConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlConfirmPassword = Utils.findRequiredViewAsType(source, R.id.rl_confirm_password, "field 'mRlConfirmPassword'", RelativeLayout.class);
    target.mTvTeamCode = Utils.findRequiredViewAsType(source, R.id.tv_team_code, "field 'mTvTeamCode'", AppCompatTextView.class);
    target.mEdtTeamCode = Utils.findRequiredViewAsType(source, R.id.edt_team_code, "field 'mEdtTeamCode'", AppCompatEditText.class);
    target.mRlTeamCode = Utils.findRequiredViewAsType(source, R.id.rl_team_code, "field 'mRlTeamCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", AppCompatButton.class);
    btnRegisterView = view;
    // The register click also runs through the debouncer, so a click landing before the previous
    // one is re-enabled does not submit the form again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Throws on a second call instead of working on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvPassword = null;
    target.mEdtPassword = null;
    target.mIvEyePassword = null;
    target.mRlPassword = null;
    target.mTvConfirmPassword = null;
    target.mEdtConfirmPassword = null;
    target.mIvEyePasswordConfirm = null;
    target.mRlConfirmPassword = null;
    target.mTvTeamCode = null;
    target.mEdtTeamCode = null;
    target.mRlTeamCode = null;
    target.mBtnRegister = null;

    // Removing the listeners drops the references their wrappers hold to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivEyePasswordView.setOnClickListener(null);
    ivEyePasswordView = null;
    ivEyePasswordConfirmView.setOnClickListener(null);
    ivEyePasswordConfirmView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}

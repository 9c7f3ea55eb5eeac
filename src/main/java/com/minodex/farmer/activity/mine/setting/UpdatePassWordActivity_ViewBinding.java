/*
 * Connects UpdatePassWordActivity's annotated fields to its layout views and routes clicks on the
 * back icon, the confirm button and the three eye icons to the single onViewClicked method, which
 * dispatches on view id. Every lookup is required, so a missing id or a view of another type fails
 * during binding and names the field in the message. The five clickable views are also held here
 * so unbind can remove their listeners after nulling the target's fields, and a second unbind
 * throws.
 */
package com.minodex.farmer.activity.mine.setting;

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

public class UpdatePassWordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private UpdatePassWordActivity target;

  /**
   * Separate references to the clickable views, needed because unbind nulls the target's fields
   * before it detaches the listeners.
   */
  private View ivBackView;
  private View btnConfirmView;
  private View eyeOldView;
  private View eyePasswordView;
  private View eyeConfirmView;

  @UiThread
  public UpdatePassWordActivity_ViewBinding(UpdatePassWordActivity target) {
    // Searches from the window's decor view, which holds the layout only after setContentView,
    // which is why onCreate sets the content before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassWordActivity_ViewBinding(final UpdatePassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView then checks the type; the string
    // describes the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops taps that arrive in quick succession before passing the click
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in one call.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'mTvOld'", AppCompatTextView.class);
    target.mEdtOld = Utils.findRequiredViewAsType(source, R.id.edt_old, "field 'mEdtOld'", AppCompatEditText.class);
    target.mRlOld = Utils.findRequiredViewAsType(source, R.id.rl_old, "field 'mRlOld'", RelativeLayout.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", AppCompatTextView.class);
    target.mEdtNew = Utils.findRequiredViewAsType(source, R.id.edt_new, "field 'mEdtNew'", AppCompatEditText.class);
    target.mRlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'mRlNew'", RelativeLayout.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", AppCompatTextView.class);
    target.mEdtConfirm = Utils.findRequiredViewAsType(source, R.id.edt_confirm, "field 'mEdtConfirm'", AppCompatEditText.class);
    target.mRlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eye icons are bound after the confirm button; the order has no effect because each
    // lookup stands alone.
    view = Utils.findRequiredView(source, R.id.iv_eye_password_old, "field 'mIvEyePasswordOld' and method 'onViewClicked'");
    target.mIvEyePasswordOld = Utils.castView(view, R.id.iv_eye_password_old, "field 'mIvEyePasswordOld'", AppCompatImageView.class);
    eyeOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_password, "field 'mIvEyePassword' and method 'onViewClicked'");
    target.mIvEyePassword = Utils.castView(view, R.id.iv_eye_password, "field 'mIvEyePassword'", AppCompatImageView.class);
    eyePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_password_confirm, "field 'mIvEyePasswordConfirm' and method 'onViewClicked'");
    target.mIvEyePasswordConfirm = Utils.castView(view, R.id.iv_eye_password_confirm, "field 'mIvEyePasswordConfirm'", AppCompatImageView.class);
    eyeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassWordActivity target = this.target;
    // Stops a second unbind before it reaches the view references below, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvOld = null;
    target.mEdtOld = null;
    target.mRlOld = null;
    target.mTvNew = null;
    target.mEdtNew = null;
    target.mRlNew = null;
    target.mTvConfirm = null;
    target.mEdtConfirm = null;
    target.mRlConfirm = null;
    target.mBtnConfirm = null;
    target.mIvEyePasswordOld = null;
    target.mIvEyePassword = null;
    target.mIvEyePasswordConfirm = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    eyeOldView.setOnClickListener(null);
    eyeOldView = null;
    eyePasswordView.setOnClickListener(null);
    eyePasswordView = null;
    eyeConfirmView.setOnClickListener(null);
    eyeConfirmView = null;
  }
}

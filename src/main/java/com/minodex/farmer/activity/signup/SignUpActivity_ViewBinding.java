/*
 * Finds each sign-up view under the given root, casts it and stores it on the activity, and gives
 * the three clickable views a debouncing listener. Those three are also kept here so unbind can
 * remove their listeners after it has cleared all ten view fields on the activity.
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
 * Wires the sign-up form; the back, send-code and next-step clicks go to onViewClicked.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  private SignUpActivity target;

  private View ivBackView;

  private View btnCodeView;

  private View btnNextStepView;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Searches from the window's decor view, covering the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // An absent id fails here with a message naming mIvBack and onViewClicked.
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
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", AppCompatTextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", AppCompatButton.class);
    btnCodeView = view;
    // The send-code listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so such a click sends no second request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'mRlPhone'", RelativeLayout.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", AppCompatTextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", AppCompatEditText.class);
    target.mRlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'mRlCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
    target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", AppCompatButton.class);
    btnNextStepView = view;
    // Forwards the view itself, so onViewClicked reads its id to choose the verification path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // Throws if bindings were already cleared, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views once unbound.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvPhone = null;
    target.mEdtPhone = null;
    target.mBtnCode = null;
    target.mRlPhone = null;
    target.mTvCode = null;
    target.mEdtCode = null;
    target.mRlCode = null;
    target.mBtnNextStep = null;

    // Listeners are removed last, after the activity's fields, and the stored views are then
    // dropped too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}

/*
 * Binds ForgetPasswordActivity's layout views to its fields and sends clicks on the back,
 * send-code and next-step buttons to its onViewClicked handler. The constructor resolves each id
 * under the given root and casts it to the field's type, and remembers each clickable view so
 * unbind can detach its listener. unbind clears every bound field and listener and may run only
 * once per binding.
 */
package com.minodex.farmer.activity.forget;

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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees null and throws.
   */
  private ForgetPasswordActivity target;

  /**
   * Held only for unbind, which still needs the view after the target's field is cleared; the
   * send-code and next-step views are kept the same way.
   */
  private View ivBackView;

  private View btnCodeView;

  private View btnNextStepView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searching from the decor view covers the whole window, the content layout included.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with a message naming the dependent field and method, rather than
    // leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // Each clickable view gets its own listener instance, but all of them call the same
    // onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and cast in one call; these lookups don't depend on each
    // other, so their order doesn't matter.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", AppCompatTextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", AppCompatButton.class);
    btnCodeView = view;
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Guards against unbinding twice, since the saved views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are cleared through the saved views because the target's button fields were set to
    // null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}

/*
 * Screen for setting a payment password: the user types a password and a confirmation, and can
 * toggle each field between masked and visible text. When the user taps complete, both values are
 * checked locally before the presenter sends the password with the account. On success the screen
 * shows a toast, records in shared preferences that a pay password is set, and closes.
 */
package com.minodex.farmer.activity.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.R;

@Route("SetPayPassword")
public class SetPayPasswordActivity extends BaseActivity<SetPayPasswordPresenter> implements SetPayPasswordView {
  @BindView(R.id.iv_back)
  AppCompatImageView mIvBack;
  @BindView(R.id.rl_title)
  RelativeLayout mRlTitle;
  @BindView(R.id.tv_password)
  AppCompatTextView mTvPassword;
  @BindView(R.id.iv_eye_password)
  AppCompatImageView mIvEyePassword;
  @BindView(R.id.rl_password)
  RelativeLayout mRlPassword;
  @BindView(R.id.tv_confirm_password)
  AppCompatTextView mTvConfirmPassword;
  @BindView(R.id.edt_confirm_password)
  AppCompatEditText mEdtConfirmPassword;
  @BindView(R.id.iv_eye_password_confirm)
  AppCompatImageView mIvEyePasswordConfirm;
  @BindView(R.id.rl_confirm_password)
  RelativeLayout mRlConfirmPassword;
  @BindView(R.id.btn_complete)
  AppCompatButton mBtnComplete;
  @BindView(R.id.edt_password)
  AppCompatEditText mEdtPassword;

  /**
   * Each flag says what the next tap on its eye icon does: true means reveal the text, false means
   * mask it again. Both flags start true.
   */
  private boolean mShowPassword = true;
  private boolean mShowConfirm = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_pay_password);
    // Must follow setContentView, because binding looks up the @BindView ids in the content that
    // was just set.
    ButterKnife.bind(this);
  }

  @Override
  protected SetPayPasswordPresenter createPresenter() {
    return new SetPayPasswordPresenter(this);
  }

  @OnClick({R.id.iv_back, R.id.iv_eye_password, R.id.iv_eye_password_confirm, R.id.btn_complete})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_eye_password:
        // Example: the first tap, with the flag true, shows the visible-eye icon and plain text,
        // then flips the flag to false so the second tap masks the text again.
        if (mShowPassword) {
          mIvEyePassword.setImageResource(R.drawable.denglu_xianshi);
          mEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          mIvEyePassword.setImageResource(R.drawable.denglu_yincang);
          mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mShowPassword = !mShowPassword;
        break;
      case R.id.iv_eye_password_confirm:
        // Same toggle as the password field, driven by its own flag, so the two fields switch
        // independently.
        if (mShowConfirm) {
          mIvEyePasswordConfirm.setImageResource(R.drawable.denglu_xianshi);
          mEdtConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          mIvEyePasswordConfirm.setImageResource(R.drawable.denglu_yincang);
          mEdtConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mShowConfirm = !mShowConfirm;
        break;
      case R.id.btn_complete:
        // Checks run in order and each one stops at its first failure with a toast: empty
        // password, empty confirmation, then mismatch. Values are trimmed first, so " 1234 "
        // matches "1234" and an all-space entry counts as empty.
        String password = mEdtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
          Toast.makeText(SetPayPasswordActivity.this, "请先输入密码", Toast.LENGTH_SHORT).show();
          return;
        }

        String confirmPassword = mEdtConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(confirmPassword)) {
          Toast.makeText(SetPayPasswordActivity.this, "请先输入确认密码", Toast.LENGTH_SHORT).show();
          return;
        }

        if (!password.equals(confirmPassword)) {
          Toast.makeText(SetPayPasswordActivity.this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
          return;
        }
        // Only the first password is sent, and at this point it equals the confirmation.
        mPresenter.setPayPass(getAccount(), password);
        break;
      default:
        break;
    }
  }

  @Override
  public void onSetPayPasswordSuccess() {
    showToast("设置支付密码成功");
    // Marks in the "_User" preferences, under the key "pay_password", that a pay password is now
    // set; this is written before the screen closes.
    SharePreferencesUtils.put(mContext, "_User", "pay_password", true);
    finish();
  }
}

/*
 * Runs the second step of password recovery: takes the verification code and phone account from
 * the launching intent, has the user enter a new password twice, and sends them to
 * ResetPasswordPresenter. Two eye icons switch each password field between plain and masked text,
 * each tracked by its own flag. After the complete button's checks pass, the presenter calls back
 * resetPasswordSuccess, which shows a toast and closes the screen.
 */
package com.minodex.farmer.activity.forget;

import android.content.Intent;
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
import com.minodex.farmer.R;
import com.minodex.farmer.presenter.ResetPasswordPresenter;
import com.minodex.farmer.view.ResetView;

@Route("ResetPassword")
public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter> implements ResetView {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_password)
    AppCompatTextView mTvPassword;
    @BindView(R.id.edt_password)
    AppCompatEditText mEdtPassword;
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

    /**
     * Filled from the intent under the keys ForgetPasswordActivity passes to the router, and
     * handed to the presenter as is.
     */
    private String mVerCode;//验证码
    private String mAccount;//手机号
    /**
     * True means the next tap shows the text plainly, not that it is visible now; each tap flips
     * it, and mShowConfirm works the same way for the confirm field.
     */
    private boolean mShowPassword = true;//是否显示密码
    private boolean mShowConfirm = true;//是否显示确认密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (null != intent) {
            // getStringExtra returns null for a missing key, so resetPassword can receive null
            // account or code.
            mVerCode = intent.getStringExtra("verCode");
            mAccount = intent.getStringExtra("account");
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_eye_password, R.id.iv_eye_password_confirm, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eye_password://显示密码与隐藏密码的切换
                // Only the transformation method changes, not the text:
                // HideReturnsTransformationMethod draws the characters plainly,
                // PasswordTransformationMethod masks them.
                if (mShowPassword) {
                    mIvEyePassword.setImageResource(R.drawable.denglu_xianshi);
                    mEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEyePassword.setImageResource(R.drawable.denglu_yincang);
                    mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Flipped after the change so icon, field and flag stay in step: a tap with true
                // shows plain text and leaves false for the next tap, which masks again.
                mShowPassword = !mShowPassword;
                break;
            case R.id.iv_eye_password_confirm://显示确认密码与隐藏确认密码的切换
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
                // Both entries are trimmed before comparing, so spaces around the password are
                // neither sent nor counted as a mismatch.
                String password = mEdtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "请先输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String confirmPassword = mEdtConfirmPassword.getText().toString().trim();
                if (TextUtils.isEmpty(confirmPassword)) {
                    Toast.makeText(this, "请先输入确认密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The comparison is case-sensitive on the trimmed strings; for example "abc" and
                // "Abc" stop here with the mismatch toast.
                if (!password.equals(confirmPassword)) {
                    Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Argument order is account, new password, then verification code.
                mPresenter.resetPassword(mAccount, password, mVerCode);
                break;
        }
    }

    @Override
    protected ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter(this);
    }

    @Override
    public void resetPasswordSuccess() {
        showToast("重置密码成功");
        // ForgetPasswordActivity already finished itself after routing here, so closing this
        // screen doesn't return to the code-entry step.
        finish();
    }
}

/*
 * Second step of sign-up: takes the account and verification code from the launching intent, lets
 * the user enter and confirm a password plus a team code, and submits them through the presenter's
 * register call. The two eye icons each flip their own boolean and swap between masked and plain
 * text. When registration succeeds, the returned user is saved with LoginActivity.saveUser,
 * FarmerApp.exit is called, and the router opens Main.
 */
package com.minodex.farmer.activity.signup;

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

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.FarmerApp;
import com.minodex.farmer.R;
import com.minodex.farmer.activity.LoginActivity;
import com.minodex.farmer.api.bean.User;
import com.minodex.farmer.presenter.SetPasswordPresenter;
import com.minodex.farmer.view.SetPasswordView;

/**
 * 注册：设置密码。由SignUpActivity带着"account"和"verCode"打开
 */
@Route("SetPassword")
public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements SetPasswordView {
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
    @BindView(R.id.tv_team_code)
    AppCompatTextView mTvTeamCode;
    @BindView(R.id.edt_team_code)
    AppCompatEditText mEdtTeamCode;
    @BindView(R.id.rl_team_code)
    RelativeLayout mRlTeamCode;
    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;

    private String mVerCode;//验证码
    private String mAccount;//手机号
    /**
     * Each eye flag holds what the next tap does: true reveals, false masks. Starting at true, the
     * first tap shows the text and sets it false, and the second hides it and sets it true again.
     */
    private boolean mShowPassword = true;//是否显示密码
    private boolean mShowConfirm = true;//是否显示确认密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // If the extras are absent, getStringExtra returns null, and those nulls are what register
        // later receives as account and code.
        if (null != intent) {
            mVerCode = intent.getStringExtra("verCode");
            mAccount = intent.getStringExtra("account");
        }
    }

    @Override
    protected SetPasswordPresenter createPresenter() {
        return new SetPasswordPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_eye_password, R.id.iv_eye_password_confirm, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eye_password://显示密码与隐藏密码的切换
                if (mShowPassword) {
                    mIvEyePassword.setImageResource(R.drawable.denglu_xianshi);
                    // HideReturnsTransformationMethod shows the characters plainly, while
                    // PasswordTransformationMethod masks them; the icon is swapped to match.
                    mEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEyePassword.setImageResource(R.drawable.denglu_yincang);
                    mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Flipped after the branch so the flag always describes the next tap.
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
                // Kept apart from mShowPassword, so the two fields toggle independently.
                mShowConfirm = !mShowConfirm;
                break;
            case R.id.btn_register:
                // Both passwords are trimmed before checking, so "abc " and "abc" count as equal
                // and a field of only spaces counts as empty.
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
                // The checks run in order: empty password, empty confirmation, mismatch; the first
                // failure shows its toast and stops.
                if (!password.equals(confirmPassword)) {
                    Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 服务队编码选填，为空时不上传
                String teamCode = mEdtTeamCode.getText().toString().trim();
                // 参数按值对应接口：account, loginPassword, verCode, pushCid(没有推送服务，为空),
                // teamCode, province, city, district
                mPresenter.register(mAccount, password, mVerCode, "", teamCode,
                        getProvince(), getCity(), getDistrict());
                break;
        }
    }

    @Override
    public void onRegisterSuccess(User user) {
        // Saving runs before exit and routing, so the user is already stored when Main is opened.
        showToast("注册成功");
        // 与登录一样保存用户
        LoginActivity.saveUser(mContext, user);
        // 与退出登录一样关闭已打开的页面（登录页及本页），返回键不再回到登录页
        FarmerApp.getInstance().exit();
        Router.build("Main").go(mContext);
    }
}

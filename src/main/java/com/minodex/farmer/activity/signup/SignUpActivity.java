/*
 * First step of sign-up: the send-code button checks the phone number and asks the presenter for
 * an SMS code, and a successful send starts a 60-second countdown on the button, driven by
 * mHandler. The next-step button checks the phone and code again and asks the presenter to verify
 * them. On success the checked phone and code are routed to SetPassword as extras and this page
 * finishes. mHandler's callbacks are removed in onDestroy so no countdown step runs after the page
 * is gone.
 */
package com.minodex.farmer.activity.signup;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import cn.codestate.regex.RegexUtils;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.presenter.SignUpPresenter;
import com.minodex.farmer.view.SignUpView;

/**
 * 注册：手机号 + 短信验证码，验证通过后进入"SetPassword"设置密码
 */
@Route("SignUp")
public class SignUpActivity extends BaseActivity<SignUpPresenter> implements SignUpView {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_phone)
    AppCompatTextView mTvPhone;
    @BindView(R.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout mRlPhone;
    @BindView(R.id.tv_code)
    AppCompatTextView mTvCode;
    @BindView(R.id.edt_code)
    AppCompatEditText mEdtCode;
    @BindView(R.id.btn_code)
    AppCompatButton mBtnCode;
    @BindView(R.id.rl_code)
    RelativeLayout mRlCode;
    @BindView(R.id.btn_next_step)
    AppCompatButton mBtnNextStep;

    private int mSec = 60;//倒计时秒数
    private String mPhone;//手机号
    private String mCode;//验证码
    /**
     * A Handler made with no looper argument posts to the thread that created it, here the main
     * thread, so the countdown can change the button directly.
     */
    private final Handler mHandler = new Handler();//倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so a pending countdown step cannot touch the button after
        // the page is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected SignUpPresenter createPresenter() {
        return new SignUpPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_code, R.id.btn_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_code:
                mPhone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    Toast.makeText(this, "请先输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegexUtils.checkPhoneNumber(mPhone)) {
                    Toast.makeText(this, "请输入正确格式的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.sendMessage(mPhone);
                break;
            case R.id.btn_next_step:
                // 手机号可能在发送验证码后被修改，重新读取并校验
                mPhone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    Toast.makeText(this, "请先输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegexUtils.checkPhoneNumber(mPhone)) {
                    Toast.makeText(this, "请输入正确格式的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                mCode = mEdtCode.getText().toString().trim();
                if (TextUtils.isEmpty(mCode)) {
                    Toast.makeText(this, "请先输入短信验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // mPhone and mCode now hold the checked values, and the success callback forwards
                // those, not whatever the fields show when it arrives.
                mPresenter.checkVerCodeRegister(mPhone, mCode);
                break;
        }
    }

    //验证通过，跳转设置密码页面
    @Override
    public void onCheckVerCodeRegisterSuccess() {
        showToast("验证通过");
        // 键名与SetPasswordActivity读取的一致
        Router.build("SetPassword").with("verCode", mCode).with("account", mPhone).go(mContext);
        // Finishing after routing keeps this page off the back stack behind SetPassword.
        finish();
    }

    //发送验证码成功
    @Override
    public void onSendVerCodeRegisterSuccess() {
        showToast("发送成功");
        // Cancels a countdown still pending from an earlier send, so two runnables never tick the
        // same counter.
        mHandler.removeCallbacksAndMessages(null);
        mSec = 60;
        mBtnCode.setClickable(false);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Each run subtracts one: the first, a second after the send, shows 59s, and the
                // text counts down to 2s. The 59th run takes mSec to 1, resets it to 60 and
                // re-enables the button, about 59 seconds after the send.
                mSec--;
                if (mSec <= 1) {//倒计时结束
                    mSec = 60;
                    mBtnCode.setText("点击重新发送");
                    mBtnCode.setClickable(true);
                } else {
                    mBtnCode.setText(mSec + "s");
                    mBtnCode.setClickable(false);
                    // Reposts itself only while counting, so the reset branch ends the chain.
                    mHandler.postDelayed(this, 1000);
                }
            }
        };
        mHandler.postDelayed(runnable, 1000);
    }
}

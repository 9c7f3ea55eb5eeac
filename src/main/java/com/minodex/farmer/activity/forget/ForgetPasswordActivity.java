/*
 * Runs the first step of password recovery: the user enters a phone number, requests an SMS code,
 * then submits number and code for checking. onViewClicked validates input and hands it to
 * ForgetPasswordPresenter, which calls back onSendVerCodeSuccess or onCheckVerCodeSuccess. A send
 * success starts a one-second Handler countdown on the code button; a check success passes the
 * phone and code to the ResetPassword route and closes this screen. mHandler holds the current
 * countdown so a new send or onDestroy can cancel it.
 */
package com.minodex.farmer.activity.forget;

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
import com.minodex.farmer.presenter.ForgetPasswordPresenter;
import com.minodex.farmer.view.ForgetPasswordView;

@Route("ForgetPassword")
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordView {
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

    /**
     * Restored to 60 when a countdown ends, so the next send counts down from the same value.
     */
    private int mSec = 60;//倒计时秒数
    private String mPhone;//手机号
    private String mCode;//验证码
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this);
    }


    @OnClick({R.id.iv_back, R.id.btn_code, R.id.btn_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_code:
                // The number is trimmed first, so spaces around it don't fail the format check.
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
                // The phone is read and checked again instead of reusing the value from the send
                // step, since the field may have been edited after the code was sent.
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
                mPresenter.checkVerCodeForgetPassword(mPhone, mCode);
                break;
        }
    }

    //验证通过，跳转密码重置页面
    @Override
    public void onCheckVerCodeSuccess() {
        showToast("验证通过");
        // mPhone and mCode hold the values last validated in onViewClicked; ResetPasswordActivity
        // reads them back under the keys verCode and account.
        Router.build("ResetPassword").with("verCode", mCode).with("account", mPhone).go(mContext);
        finish();
    }

    //发送验证码成功
    @Override
    public void onSendVerCodeSuccess() {
        showToast("发送成功");
        // Cancels any countdown left from an earlier send so two runnables never decrement mSec at
        // the same time.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // The runnable reposts itself through this local handler, tying each chain of ticks to the
        // handler that started it.
        final Handler handler = new Handler();
        mHandler = handler;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mSec--;
                // Each tick subtracts one before checking: from 60 the first tick shows 59s, and
                // the tick that reaches 1 resets the button instead of showing 1s, so the visible
                // count runs from 59s down to 2s.
                if (mSec <= 1) {//倒计时结束
                    mSec = 60;
                    mBtnCode.setText("点击重新发送");
                    mBtnCode.setClickable(true);
                } else {
                    mBtnCode.setText(mSec + "s");
                    // The button stays unclickable for the whole countdown, blocking repeat sends
                    // until the reset branch enables it again.
                    mBtnCode.setClickable(false);
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(runnable, 1000);

    }

    @Override
    protected void onDestroy() {
        // Removes pending ticks so the runnable doesn't touch mBtnCode after the activity is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}

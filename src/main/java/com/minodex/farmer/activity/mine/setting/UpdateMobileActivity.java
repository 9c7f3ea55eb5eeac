/*
 * Screen for changing the account phone number in three server steps: the code button asks the
 * presenter to send a verification code, the confirm button checks that code, and only a
 * successful check starts the actual update. Input read at confirm time is kept in fields so the
 * check callback can reuse it for the update request. A main-thread Handler runs a sixty-second
 * resend countdown on the code button. The new number is written to shared preferences once the
 * server accepts it.
 */
package com.minodex.farmer.activity.mine.setting;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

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

/**
 * 更换手机号
 *
 */
@Route(value = "UpdateMobile")
public class UpdateMobileActivity extends BaseActivity<UpdateMobilePresenter> implements UpdateMobileView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_phone)
    AppCompatTextView mTvPhone;
    @BindView(R.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R.id.btn_code)
    AppCompatButton mBtnCode;
    @BindView(R.id.rl_phone)
    RelativeLayout mRlPhone;
    @BindView(R.id.tv_code)
    AppCompatTextView mTvCode;
    @BindView(R.id.edt_code)
    AppCompatEditText mEdtCode;
    @BindView(R.id.rl_code)
    RelativeLayout mRlCode;
    @BindView(R.id.tv_login)
    AppCompatTextView mTvLogin;
    @BindView(R.id.edt_login)
    AppCompatEditText mEdtLogin;
    @BindView(R.id.rl_login)
    RelativeLayout mRlLogin;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    /**
     * Seconds left in the resend countdown; set back to 60 each time the countdown ends.
     */
    private int mSec = 60;
    /**
     * Created on the main thread, so countdown ticks run there and may update views; cleared in
     * onDestroy.
     */
    private final Handler mHandler = new Handler();
    /**
     * Set together with ver and login when confirm is pressed and read later by
     * onCheckVerCodeSuccess, so the update sends the values that passed validation rather than the
     * current field contents.
     */
    private String phone;
    private String ver;
    private String login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mobile);
        ButterKnife.bind(this);
    }

    @Override
    protected UpdateMobilePresenter createPresenter() {
        return new UpdateMobilePresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm, R.id.btn_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_code:
                String input1 = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(input1)) {
                    showToast("请输入手机号码");
                    return;
                }
                // Only emptiness is checked here; the trimmed text goes to the server as it is.
                mPresenter.sendMessage(input1);
                break;
            case R.id.btn_confirm:

                phone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                }
                ver = mEdtCode.getText().toString().trim();
                if (TextUtils.isEmpty(ver)) {
                    showToast("请输入验证码");
                    return;
                }
                login = mEdtLogin.getText().toString().trim();
                if (TextUtils.isEmpty(login)) {
                    showToast("请输入登录密码");
                    return;
                }
                // The code is verified first; the number and password are sent only from the
                // success callback.
                mPresenter.checkVerCodeForgetPassword(phone, ver);
                break;
        }
    }

    @Override
    public void onCheckVerCodeSuccess() {
        showToast("验证成功");
        mPresenter.updateMobile(getAccount(), phone, login, ver);
    }

    @Override
    public void onSendVerCodeSuccess() {
        showToast("发送成功");
        // Drops any countdown already running, so a second send does not leave two ticks firing
        // each second.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Trace: the first tick, one second after sending, shows "59s"; ticks repeat until
                // mSec drops to 1, then the button shows the resend text, becomes clickable again
                // and mSec returns to 60.
                mSec--;
                if (mSec > 1) {
                    mBtnCode.setText(mSec + "s");
                    mBtnCode.setClickable(false);
                    mHandler.postDelayed(this, 1000);
                } else {
                    mSec = 60;
                    mBtnCode.setText("点击重新发送");
                    mBtnCode.setClickable(true);
                }
            }
        }, 1000);
    }

    @Override
    public void updateMobileSuccess(String mobile) {
        showToast("修改成功");
        // Stores the number the presenter passes back under the "account" key of the "_User"
        // preferences.
        SharePreferencesUtils.put(mContext, "_User", "account", mobile);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes pending ticks so the runnable cannot touch views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

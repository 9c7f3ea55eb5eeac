/*
 * Password change screen: three eye icons toggle whether the old, new and confirmation fields show
 * their text, and the confirm button validates the fields before asking the presenter to update
 * the password for the current account. Validation stops at the first failure with a toast, in the
 * order old, new, confirm, then match. When the server accepts the change, the screen shows a
 * toast and closes.
 */
package com.minodex.farmer.activity.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.minodex.farmer.R;

/**
 * @descritption:修改密码
 */
@Route(value = "UpdatePassword")
public class UpdatePassWordActivity extends BaseActivity<UpdatePasswordPresenter> implements UpdatePasswordView {


    @BindView(R.id.iv_eye_password)
    AppCompatImageView mIvEyePassword;

    @BindView(R.id.iv_eye_password_confirm)
    AppCompatImageView mIvEyePasswordConfirm;

    @BindView(R.id.iv_eye_password_old)
    AppCompatImageView mIvEyePasswordOld;
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_old)
    AppCompatTextView mTvOld;
    @BindView(R.id.edt_old)
    AppCompatEditText mEdtOld;
    @BindView(R.id.rl_old)
    RelativeLayout mRlOld;
    @BindView(R.id.tv_new)
    AppCompatTextView mTvNew;
    @BindView(R.id.edt_new)
    AppCompatEditText mEdtNew;
    @BindView(R.id.rl_new)
    RelativeLayout mRlNew;
    @BindView(R.id.tv_confirm)
    AppCompatTextView mTvConfirm;
    @BindView(R.id.edt_confirm)
    AppCompatEditText mEdtConfirm;
    @BindView(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;

    /**
     * Each flag being true means the next tap on its eye icon reveals that field; all three start
     * true and flip after every tap, independently of each other.
     */
    private boolean mShowPassword = true;
    private boolean mShowConfirm = true;
    private boolean mShowOld = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);


    }

    @Override
    protected UpdatePasswordPresenter createPresenter() {
        return new UpdatePasswordPresenter(this);
    }


    @OnClick({R.id.iv_back, R.id.iv_eye_password, R.id.iv_eye_password_old, R.id.iv_eye_password_confirm, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eye_password:
                // Trace: the first tap sees true, shows plain text through
                // HideReturnsTransformationMethod and sets the flag to false; the second tap masks
                // the field again and sets it back to true.
                if (mShowPassword) {
                    mIvEyePassword.setImageResource(R.drawable.denglu_xianshi);
                    mEdtNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEyePassword.setImageResource(R.drawable.denglu_yincang);
                    mEdtNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mShowPassword = !mShowPassword;
                break;
            case R.id.iv_eye_password_confirm:
                // Same toggle as the new-password eye, applied to the confirmation field with its
                // own flag.
                if (mShowConfirm) {
                    mIvEyePasswordConfirm.setImageResource(R.drawable.denglu_xianshi);
                    mEdtConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEyePasswordConfirm.setImageResource(R.drawable.denglu_yincang);
                    mEdtConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mShowConfirm = !mShowConfirm;
                break;
            case R.id.iv_eye_password_old:
                // Same toggle again, for the old-password field.
                if (mShowOld) {
                    mIvEyePasswordOld.setImageResource(R.drawable.denglu_xianshi);
                    mEdtOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEyePasswordOld.setImageResource(R.drawable.denglu_yincang);
                    mEdtOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mShowOld = !mShowOld;
                break;
            case R.id.btn_confirm:

                // Values are trimmed, so leading or trailing spaces are never part of a password
                // sent to the server.
                String old = mEdtOld.getText().toString().trim();

                if (TextUtils.isEmpty(old)) {

                    showToast("请输入旧密码");
                    return;
                }
                String pass = mEdtNew.getText().toString().trim();
                if (TextUtils.isEmpty(pass)) {

                    showToast("请输入新密码");
                    return;
                }
                String confirm = mEdtConfirm.getText().toString().trim();
                if (TextUtils.isEmpty(confirm)) {

                    showToast("请确认新密码");
                    return;
                }
                // Compares the trimmed strings, so "abc " and "abc" count as equal; the
                // confirmation is only checked here and never sent.
                if (!confirm.equals(pass)) {
                    showToast("两次新密码输入不一致");
                    return;
                }
                // Only the old and new passwords go to the server, with getAccount() passed as the
                // farmer id.
                mPresenter.updatePassword(getAccount(), old, pass);
                break;
        }
    }


    @Override
    public void updatePasswordSuccess() {
        // Reached only from the presenter's success callback, so a failed request leaves the
        // screen open.
        showToast("修改成功");
        finish();
    }


}

/*
 * Screen for changing the pay password. It collects the old, new and confirmation entries, checks
 * them locally, and hands the account and both passwords to UpdatePayPasswordPresenter. That
 * presenter calls updatePayPwd and reports back through updatePasswordSuccess. Views are bound
 * with ButterKnife in onCreate after setContentView. One click handler dispatches on the view id
 * for submit, back and three show/hide toggles, and each toggle keeps its own flag.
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
 * 类说明:修改支付密码
 *
 */
@Route("UpdatePayPassword")
public class UpdatePayPassWordActivity extends BaseActivity<UpdatePayPasswordPresenter> implements UpdatePayPasswordView {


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
    @BindView(R.id.iv_eye_password_old)
    AppCompatImageView mIvEyePasswordOld;
    @BindView(R.id.iv_eye_password)
    AppCompatImageView mIvEyePassword;
    @BindView(R.id.iv_eye_password_confirm)
    AppCompatImageView mIvEyePasswordConfirm;

    /**
     * Each of these three flags means the next tap on its eye icon reveals the text. They start
     * true, so the first tap switches to HideReturnsTransformationMethod and shows the
     * denglu_xianshi icon, and every tap flips the flag.
     */
    private boolean mShowPassword = true;
    private boolean mShowConfirm = true;
    private boolean mShowOld = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks up views in the
        // layout just set and would not find them otherwise.
        setContentView(R.layout.activity_update_pay_password);
        ButterKnife.bind(this);
    }

    @Override
    protected UpdatePayPasswordPresenter createPresenter() {
        // Builds the presenter and gives it this activity as the view to notify when the change
        // succeeds.
        return new UpdatePayPasswordPresenter(this);
    }

    /**
     * Handles exactly the five ids in the annotation, and each case below must match one of them.
     */
    @OnClick({R.id.btn_confirm, R.id.iv_back, R.id.iv_eye_password_old, R.id.iv_eye_password, R.id.iv_eye_password_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Checks run in order (old, new, confirmation, then match) and stop at the first
                // failure with a toast, so each tap shows at most one message. Values are trimmed
                // first, so an entry of only spaces counts as empty and is rejected.
                String old = mEdtOld.getText().toString().trim();
                if (TextUtils.isEmpty(old)) {
                    showToast("请输入旧密码");
                    return;
                }
                String newPassword = mEdtNew.getText().toString().trim();
                if (TextUtils.isEmpty(newPassword)) {
                    showToast("请输入新密码");
                    return;
                }
                String confirm = mEdtConfirm.getText().toString().trim();
                if (TextUtils.isEmpty(confirm)) {
                    showToast("请确认新密码");
                    return;
                }
                // Both values are compared after trimming, so "abc " and "abc" count as equal, and
                // the trimmed new password is the one that is sent.
                if (!confirm.equals(newPassword)) {
                    showToast("两次新密码输入不一致");
                    return;
                }
                // The screen stays open here and closes only when the presenter calls
                // updatePasswordSuccess.
                mPresenter.updatePassword(getAccount(), old, newPassword);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eye_password_old:
                // All three eye icons use the same toggle. When the flag is true, the field shows
                // plain text with the denglu_xianshi icon; otherwise PasswordTransformationMethod
                // masks it and the denglu_yincang icon is shown.
                if (mShowOld) {
                    mIvEyePasswordOld.setImageResource(R.drawable.denglu_xianshi);
                    mEdtOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEyePasswordOld.setImageResource(R.drawable.denglu_yincang);
                    mEdtOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mShowOld = !mShowOld;
                break;
            case R.id.iv_eye_password:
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
                if (mShowConfirm) {
                    mIvEyePasswordConfirm.setImageResource(R.drawable.denglu_xianshi);
                    mEdtConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEyePasswordConfirm.setImageResource(R.drawable.denglu_yincang);
                    mEdtConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mShowConfirm = !mShowConfirm;
                break;
            default:
                break;
        }
    }

    @Override
    public void updatePasswordSuccess() {
        // Runs once the request succeeds: it shows a success toast, then closes the screen.
        showToast("修改成功");
        finish();
    }
}

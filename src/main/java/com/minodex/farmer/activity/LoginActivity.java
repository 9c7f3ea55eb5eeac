/*
 * Login screen: it prefills the phone field, lets the user toggle password visibility, validates
 * the phone and password before asking LoginPresenter to log in, and on success saves the user and
 * opens Main. The sign-up and forgotten-password links route to their own screens. saveUser is
 * static so other screens can store a user the same way; it writes the user into the _User
 * preferences file.
 */
package com.minodex.farmer.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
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
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.User;
import com.minodex.farmer.presenter.LoginPresenter;
import com.minodex.farmer.view.LoginView;

/**
 * 登录
 */
@Route("Login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R.id.edt_password)
    AppCompatEditText mEdtPassword;
    @BindView(R.id.iv_eye_password)
    AppCompatImageView mIvEyePassword;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.tv_sign_up)
    AppCompatTextView mTvSignUp;
    @BindView(R.id.tv_forget_password)
    AppCompatTextView mTvForgetPassword;

    /**
     * Starts false, and each eye tap flips it while swapping the transformation method and the
     * icon together, which keeps the icon in step with the masking.
     */
    private boolean mShowPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        mEdtPhone.setText(getAccount());
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @OnClick({R.id.iv_eye_password, R.id.btn_login, R.id.tv_sign_up, R.id.tv_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye_password:
                mShowPassword = !mShowPassword;
                if (mShowPassword) {
                    mEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEyePassword.setImageResource(R.drawable.denglu_xianshi);
                } else {
                    mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvEyePassword.setImageResource(R.drawable.denglu_yincang);
                }
                break;
            case R.id.btn_login:
                // Both fields are trimmed, so a password made only of spaces counts as empty and
                // leading or trailing spaces are never sent.
                String phone = mEdtPhone.getText().toString().trim();
                String password = mEdtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请先输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The checks stop at the first failure and show one toast, in this order: empty
                // phone, phone format, then empty password.
                if (!RegexUtils.checkPhoneNumber(phone)) {
                    Toast.makeText(this, "请输入正确格式的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 没有推送服务，推送id为空
                mPresenter.login(phone, password, "");
                break;
            case R.id.tv_sign_up:
                Router.build("SignUp").go(mContext);
                break;
            case R.id.tv_forget_password:
                Router.build("ForgetPassword").go(mContext);
                break;
        }
    }

    @Override
    public void onLoginSuccess(User user) {
        // The user is saved before Main opens, and finish takes login off the back stack, so
        // pressing back in Main does not return here.
        saveUser(mContext, user);
        Router.build("Main").go(mContext);
        finish();
    }

    /**
     * 保存登录用户，注册成功后同样保存
     */
    public static void saveUser(Context context, User user) {
        // Each put applies asynchronously, and the stored type follows the runtime type of each
        // value, for example a Boolean for pay_password.
        SharePreferencesUtils.put(context, "_User", "token", user.getToken());
        SharePreferencesUtils.put(context, "_User", "account", user.getAccount());
        SharePreferencesUtils.put(context, "_User", "farming_id", user.getUserFarmingId());
        // A null nickname or avatar is saved as an empty string, because put would otherwise store
        // the text "null".
        SharePreferencesUtils.put(context, "_User", "nickname", user.getNickname() == null ? "" : user.getNickname());
        SharePreferencesUtils.put(context, "_User", "image_face", user.getImageFace() == null ? "" : user.getImageFace());
        // Only whether a pay password exists is kept, as a boolean; the password text is not
        // written.
        SharePreferencesUtils.put(context, "_User", "pay_password", !TextUtils.isEmpty(user.getPayPassword()));
        User.ServiceInfo service = user.getServiceInfo();
        // Without service info, erp_service_id, erp_service_name, team_code, address and phone are
        // left untouched, so values from an earlier login stay in the file.
        if (service != null) {
            SharePreferencesUtils.put(context, "_User", "erp_service_id", service.getServiceId());
            SharePreferencesUtils.put(context, "_User", "erp_service_name", service.getServiceName());
            SharePreferencesUtils.put(context, "_User", "team_code", service.getTeamCode());
            SharePreferencesUtils.put(context, "_User", "address", service.getAddress());
            SharePreferencesUtils.put(context, "_User", "phone", service.getTeamPersonPhone());
        }
    }
}

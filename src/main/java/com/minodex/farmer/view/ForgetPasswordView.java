/*
 * Success callbacks for sending the reset code, then for checking it.
 */
package com.minodex.farmer.view;

import com.minodex.common.BaseView;

/**
 * 忘记密码：发送并校验验证码
 */
public interface ForgetPasswordView extends BaseView {
    void onSendVerCodeSuccess();

    void onCheckVerCodeSuccess();
}

/*
 * Sign-up callbacks: registration code sent, then that code checked.
 */
package com.minodex.farmer.view;

import com.minodex.common.BaseView;

/**
 * 注册：发送并校验验证码
 */
public interface SignUpView extends BaseView {
    void onSendVerCodeRegisterSuccess();

    void onCheckVerCodeRegisterSuccess();
}

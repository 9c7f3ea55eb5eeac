/*
 * Callback when registration with the chosen password succeeds, with the User.
 */
package com.minodex.farmer.view;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.User;

/**
 * 注册：设置密码
 */
public interface SetPasswordView extends BaseView {
    void onRegisterSuccess(User user);
}

/*
 * Single success callback of login, handed the logged-in User.
 */
package com.minodex.farmer.view;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.User;

/**
 * 登录
 */
public interface LoginView extends BaseView {
    void onLoginSuccess(User user);
}

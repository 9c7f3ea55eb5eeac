package com.minodex.common;

/**
 * MVP Activity/Fragment基类
 */

public interface BaseView {
    /**
     * 显示正在加载框
     */
    void showLoading();

    /**
     * 隐藏正在加载框
     */
    void hideLoading();


    /**
     * 网络请求错误
     */
    void showError(Throwable e);

    /**
     * 服务器错误
     */
    void showFailure(int code, String message);

    /**
     * 登录错误
     */
    void toLogin(int code, String message);
}

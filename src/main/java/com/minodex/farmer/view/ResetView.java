/*
 * Single callback for a successful password reset, carrying no data.
 */
package com.minodex.farmer.view;

import com.minodex.common.BaseView;

/**
 * 重置密码
 */
public interface ResetView extends BaseView {
    void resetPasswordSuccess();
}

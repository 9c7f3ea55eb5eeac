/*
 * Success callbacks the presenter invokes, one for each step of the phone-number change.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseView;

/**
 *
 *修改手机号 View
 */
public interface UpdateMobileView extends BaseView {

    void onSendVerCodeSuccess();
    void onCheckVerCodeSuccess();
    void updateMobileSuccess(String mobile);
    }

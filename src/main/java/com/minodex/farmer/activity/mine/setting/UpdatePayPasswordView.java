/*
 * Callback the pay-password presenter uses to report a successful change.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseView;

public interface UpdatePayPasswordView extends BaseView {
    void updatePasswordSuccess();
}

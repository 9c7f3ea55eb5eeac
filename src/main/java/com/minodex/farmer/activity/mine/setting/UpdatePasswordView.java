/*
 * Callback contract for a view that is told when a password change succeeds.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseView;

public interface UpdatePasswordView extends BaseView {
    void updatePasswordSuccess();
}

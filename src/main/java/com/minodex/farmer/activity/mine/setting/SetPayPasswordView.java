/*
 * Callback a pay-password screen receives once the set request succeeds.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseView;

public interface SetPayPasswordView extends BaseView {
  void onSetPayPasswordSuccess();
}

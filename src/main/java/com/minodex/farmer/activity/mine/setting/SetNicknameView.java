/*
 * Callback a nickname screen receives once its nickname update succeeds.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseView;

public interface SetNicknameView extends BaseView {
  void setNicknameSuccess(String nickname);
}

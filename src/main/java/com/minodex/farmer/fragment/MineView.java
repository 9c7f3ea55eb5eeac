/*
 * Callback the Mine screen implements to receive fetched user stats.
 */
package com.minodex.farmer.fragment;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Statis;

public interface MineView extends BaseView {
  void getMystatsSuccess(Statis result);
}

/*
 * Callbacks through which MyCostPresenter delivers the service consumption, product consumption
 * and bill results to the screen, on top of the BaseView methods.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.OrderBill;
import com.minodex.farmer.api.bean.OrderBillList;

public interface MyCostView extends BaseView {
  void findFarmingConsSOrderSuccess(OrderBillList orderBillList);

  void findFarmingConsPOrderSuccess(OrderBillList orderBillList);

  void getMyBillSuccess(OrderBill orderBill);
}

/*
 * Success callbacks for the work home screen: loaded notices, the service team list and a placed
 * service order.
 */
package com.minodex.farmer.view;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Notices;
import com.minodex.farmer.api.bean.Order;
import com.minodex.farmer.api.bean.Teams;

/**
 * 首页作业：公告、服务队和下单
 */
public interface HomeOperationView extends BaseView {
    void onGetNoticesSuccess(Notices notices);

    void onFindServiceTeamsSuccess(Teams teams);

    void onAddSerivceOrderSuccess(Order order);
}

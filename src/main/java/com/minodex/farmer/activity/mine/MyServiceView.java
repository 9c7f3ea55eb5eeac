/*
 * Callback the service presenter calls with the service team info once its request succeeds.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.ServiceInfo;

/**
 * 我的服务队信息
 */
public interface MyServiceView extends BaseView {
    void getMySerivceInfoSuccess(ServiceInfo serviceInfo);
}

/*
 * Success callbacks for the home screen: loaded adverts and the statistics, passed as Statis.
 */
package com.minodex.farmer.view;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Advs;
import com.minodex.farmer.api.bean.Statis;

/**
 * 首页：广告和统计
 */
public interface HomeView extends BaseView {
    void onFindAdvsSuccess(Advs advs);

    void getMystatsSuccess(Statis statis);
}

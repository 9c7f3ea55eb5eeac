/*
 * Callback a screen implements to receive the AllPushInfo fetched for a farming id.
 */
package com.minodex.farmer.activity.message;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.AllPushInfo;

/**
 * 消息分类
 */
public interface MessageSortView extends BaseView {
    void getNewPushInfoByFarmingIdSuccess(AllPushInfo allPushInfo);
}

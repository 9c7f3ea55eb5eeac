/*
 * Callback through which the message activities here receive a fetched PushInfos page.
 */
package com.minodex.farmer.activity.message;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.PushInfos;

/**
 * 推送消息
 */
public interface OfficalMsgView extends BaseView {
    void findPushInfoByFarmingIdSuccess(PushInfos pushInfos);
}

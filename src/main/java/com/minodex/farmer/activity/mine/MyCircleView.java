/*
 * Callbacks MyCirclePresenter uses to deliver a fetched Moments page and report a finished delete.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Moments;

/**
 * 我的农友圈：查询和删除
 */
public interface MyCircleView extends BaseView {
    void onFandMomentsSuccess(Moments moments);

    void delMyMomentsSuccess();
}

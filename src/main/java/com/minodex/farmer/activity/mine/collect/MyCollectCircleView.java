/*
 * Callbacks the presenter calls on the collected-moments screen once each request succeeds.
 */
package com.minodex.farmer.activity.mine.collect;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Moments;

public interface MyCollectCircleView extends BaseView {

    /**
     * 查找用户收藏的瞬间成功
     */
    void findMyCollectMomentsSuccess(Moments moments);

    /**
     * 添加收藏成功
     */
    void addCollectSuccess();

    /**
     * 取消收藏成功
     */
    void cancelCollectSuccess();
}

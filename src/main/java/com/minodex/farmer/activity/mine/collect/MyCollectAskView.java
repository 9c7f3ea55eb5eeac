package com.minodex.farmer.activity.mine.collect;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.FourmList;

/**
 * Callbacks the presenter calls on the collected-questions tab once each request succeeds.
 */
public interface MyCollectAskView extends BaseView {

    /**
     * 查找用户收藏的问答成功
     */
    void findMyCollectForumSuccess(FourmList fourmList);

    /**
     * 添加收藏成功
     */
    void addCollectSuccess();

    /**
     * 取消收藏成功
     */
    void cancelCollectSuccess();
}

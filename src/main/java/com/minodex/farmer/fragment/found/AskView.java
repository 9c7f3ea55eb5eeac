/*
 * Callbacks AskPresenter calls on its view after a request succeeds: one delivers a page of posts,
 * and four confirm like and collect changes.
 */
package com.minodex.farmer.fragment.found;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.FourmList;

public interface AskView extends BaseView {

    /**
     * 查找问答列表
     *
     * @param fourmList
     */
    void onFandForumsSuccess(FourmList fourmList);

    /**
     * 点赞成功
     */
    void addLikeSuccess();

    /**
     * 取消点赞成功
     */
    void cancelLikeSuccess();

    /**
     * 收藏
     */
    void addCollectSuccess();

    /**
     * 取消收藏
     */
    void cancelCollectSuccess();
}

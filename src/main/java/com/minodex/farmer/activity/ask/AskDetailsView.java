package com.minodex.farmer.activity.ask;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.api.bean.ForumComments;

/**
 * 职责：提问详情View
 */
public interface AskDetailsView extends BaseView {

    /**
     * 查询论坛实体
     *
     * @param data 论坛实体
     */
    void fandForumByIdSuccess(Forum data);

    /**
     * 根据论坛id拉取评论
     *
     * @param data 评论集合
     */
    void findDiscussByForumIdSuccess(ForumComments data);

    /**
     * 对论坛评论成功
     */
    void addForumDiscussSuccess();

    /**
     * 对论坛点赞成功
     */
    void addForumLikeSuccess();

    /**
     * 取消论坛点赞成功
     */
    void cancelForumLikeSuccess();

    /**
     * 添加论坛收藏成功
     */
    void addForumCollectSuccess();

    /**
     * 取消论坛收藏成功
     */
    void cancelForumCollectSuccess();
}

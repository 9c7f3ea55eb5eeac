/*
 * Issues the network requests of the question detail screen: loading one forum post, paging its
 * comments, posting a comment, and adding or cancelling a like or a collect. Every method follows
 * one pattern. It asks FarmerApiManager for the request, pairs it with a BaseObserver built on the
 * inherited mBaseView and hands both to addDisposable. On success it calls the matching
 * AskDetailsView callback. Only onSuccess is overridden here, so any other outcome is left to
 * BaseObserver.
 */
package com.minodex.farmer.activity.ask;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.api.bean.ForumComments;

/**
 * 职责： 提问详情 Presenter
 */
public class AskDetailsPresenter extends BasePresenter<AskDetailsView> {
    /**
     * The same object that was passed to super, kept with its specific type so that the success
     * callbacks declared on AskDetailsView can be called without a cast.
     */
    private AskDetailsView mAskDetailsView;

    public AskDetailsPresenter(AskDetailsView view) {
        super(view);
        this.mAskDetailsView = view;
    }

    /**
     * 查询论坛实体
     *
     * @param id 论坛id
     */
    public void fandForumById(int id) {
        addDisposable(FarmerApiManager.getFarmerApiManager().fandForumById(id),
                new BaseObserver<BaseResponse<Forum>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Forum> forumBaseResponse) {
                        // The result is forwarded as is, with no check, so fandForumByIdSuccess
                        // must accept whatever getResult returns.
                        mAskDetailsView.fandForumByIdSuccess(forumBaseResponse.getResult());
                    }
                });
    }

    /**
     * 根据论坛id 拉取评论
     *
     * @param forumId  论坛id
     * @param page     页码
     * @param pageSize 每页大小
     */
    public void findDiscussByForumId(int forumId, int page, int pageSize) {
        // page and pageSize go to the API unchanged. This class keeps no paging state, so the
        // caller tracks which page comes next.
        addDisposable(FarmerApiManager.getFarmerApiManager().findDiscussByForumId(forumId, page, pageSize),
                new BaseObserver<BaseResponse<ForumComments>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<ForumComments> baseResponse) {
                        mAskDetailsView.findDiscussByForumIdSuccess(baseResponse.getResult());
                    }
                });
    }

    /**
     * 对论坛发表评论
     */
    public void addForumDiscuss(int forumId, int userId, String discussContent) {
        addDisposable(FarmerApiManager.getFarmerApiManager().addForumDiscuss(forumId, userId, discussContent),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mAskDetailsView.addForumDiscussSuccess();
                    }
                });
    }


    /**
     * 对论坛点赞
     */
    public void addForumLike(int categoryId, int userId) {
        // Like and cancel are separate requests, and the presenter does not remember the current
        // state, so the caller chooses which one to send. Each reports back through its own
        // callback; the collect pair below works the same way.
        addDisposable(FarmerApiManager.getFarmerApiManager().addForumLike(categoryId, userId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // 点赞成功
                        mAskDetailsView.addForumLikeSuccess();
                    }
                });
    }

    /**
     * 取消论坛点赞
     */
    public void cancelForumLike(int categoryId, int userId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelForumLike(categoryId, userId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // 取消点赞成功
                        mAskDetailsView.cancelForumLikeSuccess();
                    }
                });
    }

    /**
     * 添加论坛收藏
     *
     * @param categoryId 话题标签id
     * @param userId     当前用户id
     */
    public void addForumCollect(int categoryId, int userId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().addForumCollect(categoryId, userId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mAskDetailsView.addForumCollectSuccess();
                    }
                });
    }

    /**
     * 取消论坛收藏
     *
     * @param categoryId 话题标签id
     * @param userId     当前用户id
     */
    public void cancelForumCollect(int categoryId, int userId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelForumCollect(categoryId, userId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mAskDetailsView.cancelForumCollectSuccess();
                    }
                });
    }

}

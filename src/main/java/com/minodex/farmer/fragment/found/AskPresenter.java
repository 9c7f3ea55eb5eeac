/*
 * Sends the question list, like and collect requests for AskView. Each method hands a
 * FarmerApiManager call and a BaseObserver to addDisposable. Only onSuccess is overridden, and it
 * forwards to the matching AskView callback, so failures are left to BaseObserver, which is given
 * mBaseView.
 */
package com.minodex.farmer.fragment.found;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.FourmList;

public class AskPresenter extends BasePresenter<AskView> {

    /**
     * The same view passed to the superclass, kept typed as AskView so the success callbacks can
     * be called on it directly.
     */
    private AskView mAskView;

    public AskPresenter(AskView baseView) {
        super(baseView);
        this.mAskView = baseView;
    }

    /**
     * 查询问答列表
     *
     * @param farmingId
     * @param type
     * @param keyword
     * @param page
     * @param pageNum
     */
    public void fandForums(int farmingId, int type, String keyword, int page, int pageNum) {
        // Arguments go to the API in the order received; getResult unwraps the page before it
        // reaches the view.
        addDisposable(FarmerApiManager.getFarmerApiManager().fandForums(farmingId, type, keyword, page, pageNum), new BaseObserver<BaseResponse<FourmList>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<FourmList> t) {
                mAskView.onFandForumsSuccess(t.getResult());
            }
        });
    }

    /**
     * 点赞
     *
     * @param farmingId
     * @param forumId
     */
    public void addLike(int farmingId, int forumId) {
        // The response body is not read. Success alone triggers addLikeSuccess, which edits the
        // post the fragment stored before calling here.
        addDisposable(FarmerApiManager.getFarmerApiManager().addLikeFourm(farmingId, forumId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse t) {
                // 成功
                mAskView.addLikeSuccess();
            }
        });
    }

    /**
     * 取消点赞
     *
     * @param farmingId
     * @param forumId
     */
    public void cancelLike(int farmingId, int forumId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelLikeFourm(farmingId, forumId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse t) {
                // 成功
                mAskView.cancelLikeSuccess();
            }
        });
    }

    /**
     * 收藏
     *
     * @param farmingId
     * @param forumId
     */
    public void addCollect(int farmingId, int forumId) {
        // Same pattern as addLike, ending in addCollectSuccess on the view.
        addDisposable(FarmerApiManager.getFarmerApiManager().addCollectForum(farmingId, forumId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse t) {
                // 成功
                mAskView.addCollectSuccess();
            }
        });
    }

    /**
     * 取消收藏
     *
     * @param farmingId
     * @param forumId
     */
    public void cancelCollect(int farmingId, int forumId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelCollectFourm(farmingId, forumId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse t) {
                // 成功
                mAskView.cancelCollectSuccess();
            }
        });
    }
}

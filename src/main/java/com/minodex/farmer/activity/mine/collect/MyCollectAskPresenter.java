/*
 * Sends the collected-questions tab's three requests: the page fetch, adding a collect and
 * removing one. Each builds a BaseObserver on the same view, overrides only onSuccess to call the
 * matching view callback, and hands the request and observer to addDisposable. Neither add nor
 * cancel returns data to the view, so the fragment works out on its own which row changed.
 */
package com.minodex.farmer.activity.mine.collect;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.FourmList;

/**
 * Runs the collected-questions tab's requests and forwards each success to the view.
 */
public class MyCollectAskPresenter extends BasePresenter<MyCollectAskView> {

    /**
     * The same object that is passed to super, typed as MyCollectAskView for the callbacks.
     */
    private MyCollectAskView mMyCollectAskView;

    public MyCollectAskPresenter(MyCollectAskView myCollectAskView) {
        super(myCollectAskView);
        mMyCollectAskView = myCollectAskView;
    }

    /**
     * 查找当前用户收藏的问答
     */
    public void findMyCollectForum(int farmingId, int page, int pageNum) {
        BaseObserver<BaseResponse<FourmList>> observer = new BaseObserver<BaseResponse<FourmList>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<FourmList> data) {
                // Passes data.getResult() unchanged; the fragment then reads its forum list.
                mMyCollectAskView.findMyCollectForumSuccess(data.getResult());
            }
        };

        addDisposable(FarmerApiManager.getFarmerApiManager().findMyCollectForum(farmingId, page, pageNum), observer);
    }

    /**
     * 添加收藏
     */
    public void addCollect(int farmingId, int forumId) {
        // Uses a raw BaseResponse, since only success matters here and the body is not read.
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse data) {
                mMyCollectAskView.addCollectSuccess();
            }
        };

        addDisposable(FarmerApiManager.getFarmerApiManager().addCollectForum(farmingId, forumId), observer);
    }

    /**
     * 取消收藏
     */
    public void cancelCollect(int farmingId, int forumId) {
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse data) {
                mMyCollectAskView.cancelCollectSuccess();
            }
        };

        addDisposable(FarmerApiManager.getFarmerApiManager().cancelCollectFourm(farmingId, forumId), observer);
    }
}

/*
 * Runs the three network requests for the collected-moments screen and forwards each success to
 * the view. Each method wraps a FarmerApiManager call in a BaseObserver built on the base view and
 * registers it through addDisposable. Only onSuccess is overridden, so every other outcome goes
 * through BaseObserver's own handling.
 */
package com.minodex.farmer.activity.mine.collect;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Moments;

public class MyCollectCirclePresenter extends BasePresenter<MyCollectCircleView> {

    /**
     * The same object passed to the base constructor, kept as MyCollectCircleView so the
     * screen-specific callbacks can be called on it.
     */
    private MyCollectCircleView mMyCollectView;
    
    public MyCollectCirclePresenter(MyCollectCircleView myCollectView) {
        super(myCollectView);
        mMyCollectView = myCollectView;
    }

    /**
     * 查找当前用户收藏的瞬间
     */
    public void findMyCollectMoments(int farmingId, int page, int pageNum) {
        BaseObserver<BaseResponse<Moments>> observer = new BaseObserver<BaseResponse<Moments>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<Moments> data) {
                // Passes on only the result payload, not the response wrapper.
                mMyCollectView.findMyCollectMomentsSuccess(data.getResult());
            }
        };

        addDisposable(FarmerApiManager.getFarmerApiManager().findMyCollectMoments(farmingId, page, pageNum), observer);
    }

    /**
     * 添加收藏。
     */
    public void addCollect(int farmingId, int momentId) {
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse data) {
                // Nothing from the add reply is read; success alone triggers the callback.
                mMyCollectView.addCollectSuccess();
            }
        };

        addDisposable(FarmerApiManager.getFarmerApiManager().addCollect(farmingId, momentId), observer);
    }

    /**
     * 取消收藏
     */
    public void cancelCollect(int farmingId, int momentId) {
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse data) {
                mMyCollectView.cancelCollectSuccess();
            }
        };

        addDisposable(FarmerApiManager.getFarmerApiManager().cancelCollect(farmingId, momentId), observer);
    }
}

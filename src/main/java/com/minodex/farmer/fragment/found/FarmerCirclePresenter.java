/*
 * Fetches pages of circle moments and sends like, unlike, collect and uncollect requests through
 * FarmerApiManager, then reports each successful reply to a FarmerCircleView. Each method builds a
 * request with the API manager and passes it to addDisposable together with a BaseObserver bound
 * to mBaseView. That observer's onSuccess calls the matching view callback. Only the feed callback
 * carries data. The four toggle callbacks take no arguments, so the view must remember which
 * moment a reply belongs to.
 */
package com.minodex.farmer.fragment.found;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Moments;

public class FarmerCirclePresenter extends BasePresenter<FarmerCircleView> {

    /**
     * The same view object given to super, kept under its concrete interface type so the success
     * handlers can call the FarmerCircleView callbacks directly.
     */
    private FarmerCircleView mFarmerCircleView;

    public FarmerCirclePresenter(FarmerCircleView baseView) {
        super(baseView);
        mFarmerCircleView = baseView;
    }

    /**
     * Passes all six arguments in the same order to fandMoments, and on success hands only the
     * unwrapped result (getResult) to showFarmerCirclesSuccess.
     */
    public void showFarmerCircles(int farmingId,int type,String keyword,int orderType,int page,int pageNum){
        addDisposable(FarmerApiManager.getFarmerApiManager().fandMoments(farmingId,type,keyword,orderType,page,pageNum), new BaseObserver<BaseResponse<Moments>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<Moments> pageBaseResponse) {

                mFarmerCircleView.showFarmerCirclesSuccess(pageBaseResponse.getResult());
            }
        });
    }
    public void addLike(int farmingId,int momentsId){
        // The reply body is ignored and only success triggers addLikeSuccess, so the view has to
        // track which moment was tapped.
        addDisposable(FarmerApiManager.getFarmerApiManager().addLike(farmingId,momentsId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse pageBaseResponse) {

                mFarmerCircleView.addLikeSuccess();
            }
        });
    }
    public void cancelLike(int farmingId,int momentsId){
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelLike(farmingId,momentsId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse pageBaseResponse) {

                mFarmerCircleView.cancelLikeSuccess();
            }
        });
    }   public void addCollect(int farmingId,int momentsId){
        // Follows the same pattern as the like calls. The view gets addCollectSuccess with no
        // indication of which moment changed.
        addDisposable(FarmerApiManager.getFarmerApiManager().addCollect(farmingId,momentsId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse pageBaseResponse) {

                mFarmerCircleView.addCollectSuccess();
            }
        });
    }
    /**
     * Mirror of addCollect, ending in cancelCollectSuccess.
     */
    public void cancelCollect(int farmingId,int momentsId){
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelCollect(farmingId,momentsId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse pageBaseResponse) {

                mFarmerCircleView.cancelCollectSuccess();
            }
        });
    }
}

package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Moments;

/**
 * Sends the circle list's fetch and delete requests to the API, each registered through
 * addDisposable.
 */
public class MyCirclePresenter extends BasePresenter<MyCircleView> {

    private MyCircleView mMyCircleView;
    public MyCirclePresenter(MyCircleView baseView) {
        super(baseView);
        mMyCircleView = baseView;
    }

    /**
     * page is 1-based as sent by the activity.
     */
    public void fandMoments(int farmingId,int page,int pageNum) {

        addDisposable(FarmerApiManager.getFarmerApiManager().fandMyMoments(farmingId,page,pageNum),new BaseObserver<BaseResponse<Moments>>(mBaseView){

            @Override
            public void onSuccess(BaseResponse<Moments> momentsBaseResponse) {
                mMyCircleView.onFandMomentsSuccess(momentsBaseResponse.getResult());
            }
        });
    }

    public void delMyMoments(int farmingId,int momentsId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().delMyMoments(farmingId,momentsId),new BaseObserver<BaseResponse>(mBaseView){

            @Override
            public void onSuccess(BaseResponse response) {
                // The activity then reloads from page 1.
                mMyCircleView.delMyMomentsSuccess();
            }
        });
    }
}

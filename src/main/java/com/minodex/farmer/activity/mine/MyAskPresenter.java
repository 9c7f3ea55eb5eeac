/*
 * Runs the two server calls of the my-posts screen. fandForums fetches one page of the user's
 * posts and delMyForums deletes one post. Each call is registered with addDisposable and reported
 * to the view only on success. Other outcomes are handled by BaseObserver with the same view.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.FourmList;

public class MyAskPresenter extends BasePresenter<MyAskView> {

    private MyAskView mMyAskView;
    public MyAskPresenter(MyAskView baseView) {
        super(baseView);
        mMyAskView = baseView;
    }

    /**
     * page and pageNum pass straight through; paging state is kept by the activity.
     */
    public void fandForums(int farmingId,int page,int pageNum) {

        addDisposable(FarmerApiManager.getFarmerApiManager().fandMyForums(farmingId,page,pageNum),new BaseObserver<BaseResponse<FourmList>>(mBaseView){

            @Override
            public void onSuccess(BaseResponse<FourmList> fourmListBaseResponse) {
                mMyAskView.onFandForumsSuccess(fourmListBaseResponse.getResult());
            }
        });
    }

    public void delMyForums(int farmingId,int forumId) {
        // On success the view gets only a signal, with no data from the response.
        addDisposable(FarmerApiManager.getFarmerApiManager().delMyForums(farmingId,forumId),new BaseObserver<BaseResponse>(mBaseView){

            @Override
            public void onSuccess(BaseResponse response) {
                mMyAskView.delMyForumsSuccess();
            }
        });
    }
}

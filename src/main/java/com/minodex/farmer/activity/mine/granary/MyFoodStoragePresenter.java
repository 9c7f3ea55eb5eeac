/*
 * Each request method hands an API call and an observer to addDisposable. The observer overrides
 * only onSuccess and passes the result on, so the activity hears of a loaded page or a deletion
 * only through findGrainSuccess or delGrainSuccess.
 */
package com.minodex.farmer.activity.mine.granary;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Grains;

/**
 * Loads the stored grain page by page and deletes one storage.
 */
public class MyFoodStoragePresenter extends BasePresenter<MyFoodStorageView> {
    /**
     * Same object passed to super, held here as MyFoodStorageView; the success callbacks below
     * report through it.
     */
    private MyFoodStorageView mMyFoodStorageView;

    public MyFoodStoragePresenter(MyFoodStorageView baseView) {
        super(baseView);
        mMyFoodStorageView = baseView;
    }

    public void findGrain(int farmingId, int page, int pageNum) {
        // page and pageNum go to the API unchanged; the presenter keeps no paging state, so the
        // caller tracks which page comes next.
        addDisposable(FarmerApiManager.getFarmerApiManager().findGrain(farmingId, page, pageNum), new BaseObserver<BaseResponse<Grains>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<Grains> response) {
                mMyFoodStorageView.findGrainSuccess(response.getResult());
            }
        });
    }

    public void delGrain(int farmingId, int grainId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().delGrain(farmingId, grainId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mMyFoodStorageView.delGrainSuccess();
            }
        });
    }
}

/*
 * Wraps the two API calls the add-grain screen needs; each passes an observer to addDisposable,
 * and the observer's onSuccess hands the result to the view's matching callback.
 */
package com.minodex.farmer.activity.mine.granary;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.GrainCategories;

/**
 * Fetches the grain categories and adds one storage.
 */
public class PublishFoodStoragePresenter extends BasePresenter<PublishFoodStorageView> {
    private PublishFoodStorageView mPublishFoodStorageView;

    public PublishFoodStoragePresenter(PublishFoodStorageView baseView) {
        super(baseView);
        mPublishFoodStorageView = baseView;
    }

    public void findAllCategory() {
        // The GrainCategories result is passed on unchanged; the activity builds its picker from
        // it.
        addDisposable(FarmerApiManager.getFarmerApiManager().findAllCategory(), new BaseObserver<BaseResponse<GrainCategories>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<GrainCategories> response) {
                mPublishFoodStorageView.findAllCategorySuccess(response.getResult());
            }
        });
    }

    /**
     * weight is in 千克, the unit the storage list shows.
     */
    public void addGrain(int farmingId, String categoryName, double weight) {
        // farmingId, categoryName and weight go to the API as given; the response body is not
        // read, and only onSuccess triggers addGrainSuccess.
        addDisposable(FarmerApiManager.getFarmerApiManager().addGrain(farmingId, categoryName, weight), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mPublishFoodStorageView.addGrainSuccess();
            }
        });
    }
}

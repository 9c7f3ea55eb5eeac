/*
 * Loads the open areas for the city picker: chooseCity subscribes to the API's findOpenArea call
 * through addDisposable and passes a successful response's result to the view. Failures are left
 * to BaseObserver, which is built with the base view.
 */
package com.minodex.farmer.activity.location;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.OpenArea;

public class ChooseCityPresenter extends BasePresenter<ChooseCityView> {
    private ChooseCityView mChooseCityView;

    public ChooseCityPresenter(ChooseCityView view) {
        super(view);
        mChooseCityView = view;
    }

    public void chooseCity() {
        addDisposable(FarmerApiManager.getFarmerApiManager().findOpenArea(), new BaseObserver<BaseResponse<OpenArea>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<OpenArea> response) {
                mChooseCityView.chooseCitySuccess(response.getResult());
            }
        });
    }
}

/*
 * Fetches the fields for a farming id through FarmerApiManager and hands the response's result to
 * MyFieldView.showFieldsSuccess. The request is registered with addDisposable and a BaseObserver
 * built on the base view, so this class handles only the success path.
 */
package com.minodex.farmer.activity.mine.field;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.GoodFields;

public class MyFieldPresenter extends BasePresenter<MyFieldView> {
    private MyFieldView mMyFieldView;

    public MyFieldPresenter(MyFieldView baseView) {
        super(baseView);
        mMyFieldView = baseView;
    }

    public void showFields(int farmingId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findFineland(farmingId), new BaseObserver<BaseResponse<GoodFields>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<GoodFields> goodFieldsBaseResponse) {
                mMyFieldView.showFieldsSuccess(goodFieldsBaseResponse.getResult());
            }
        });
    }
}

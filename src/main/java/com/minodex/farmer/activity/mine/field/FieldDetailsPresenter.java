/*
 * Fetches one field by id through getFinelandById and hands the result to FieldDetailsView. The
 * request is tracked through addDisposable together with a BaseObserver on the same view.
 */
package com.minodex.farmer.activity.mine.field;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Fineland;

public class FieldDetailsPresenter extends BasePresenter<FieldDetailsView> {

    /**
     * Package-private, and the same object passed to super, kept with its concrete type for the
     * showFieldDetails callback.
     */
    FieldDetailsView mFieldDetailsView;

    public FieldDetailsPresenter(FieldDetailsView baseView) {
        super(baseView);
        this.mFieldDetailsView = baseView;
    }

    /**
     * 获取田地详情
     *
     * @param operator 田地id
     */
    public void showFieldDetails(int operator) {
        addDisposable(FarmerApiManager.getFarmerApiManager().
                        getFinelandById(operator),
                new BaseObserver<BaseResponse<Fineland>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Fineland> response) {
                        // response.getResult() is passed on unchecked, and the activity reads its
                        // nested bean immediately.
                        mFieldDetailsView.showFieldDetails(response.getResult());
                    }
                });
    }
}

/*
 * Sends a new field's details to the server through FarmerApiManager's addFineland call and tells
 * AddFieldView when it succeeds. The request is registered with the base presenter through
 * addDisposable, paired with a BaseObserver built on the same view.
 */
package com.minodex.farmer.activity.mine.field;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;

public class AddFieldPresenter extends BasePresenter<AddFieldView> {

    /**
     * The same object passed to super, kept with its concrete type so addFieldSuccess can be
     * called on it.
     */
    private AddFieldView mAddFieldView;

    public AddFieldPresenter(AddFieldView baseView) {
        super(baseView);
        this.mAddFieldView = baseView;
    }

    /**
     * 添加田地
     */
    public void addField(int operator, String name, double square, String addr,
                         String crops, String pesticide, String manure,
                         String stoFlag, double stock, double expend, double price,
                         double yield, double proposal) {
        // All thirteen arguments go through in the same order and are not checked here. Only the
        // success path is handled, so any other outcome is left to BaseObserver.
        addDisposable(FarmerApiManager.getFarmerApiManager().
                        addFineland(operator, name, square, addr, crops,
                                pesticide, manure, stoFlag, stock, expend,
                                price, yield, proposal),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mAddFieldView.addFieldSuccess();
                    }
                });
    }
}

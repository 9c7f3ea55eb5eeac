/*
 * Loads three kinds of cost data for one farming id and passes each result to the MyCostView it
 * was built with. Each method starts a request from the shared FarmerApiManager and pairs it with
 * a BaseObserver that is given the base view. The call and its observer are then handed to
 * addDisposable. Only the success path is written here, and each result goes out through the
 * matching Success callback.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.OrderBill;
import com.minodex.farmer.api.bean.OrderBillList;

public class MyCostPresenter extends BasePresenter<MyCostView> {
    /**
     * Same object that was passed to super; the success callbacks are invoked on it.
     */
    private MyCostView mMyCostView;

    public MyCostPresenter(MyCostView baseView) {
        super(baseView);
        mMyCostView = baseView;
    }

    /**
     * 查询用户服务消耗
     *
     * @param farmingId
     * @param currentPage
     * @param pageSize
     */
    public void findFarmingConsSOrder(int farmingId, int currentPage, int pageSize) {
        // currentPage and pageSize go to the request unchanged; this class does no paging
        // arithmetic.
        addDisposable(FarmerApiManager.getFarmerApiManager().findFarmingConsSOrder(farmingId, currentPage, pageSize)
                , new BaseObserver<BaseResponse<OrderBillList>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<OrderBillList> response) {
                        // The result is passed on as is, with no null check.
                        mMyCostView.findFarmingConsSOrderSuccess(response.getResult());
                    }
                });
    }

    /**
     * 查询我的产品消耗
     *
     * @param farmingId
     * @param currentPage
     * @param pageSize
     */
    public void findFarmingConsPOrder(int farmingId, int currentPage, int pageSize) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findFarmingConsPOrder(farmingId, currentPage, pageSize)
                , new BaseObserver<BaseResponse<OrderBillList>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<OrderBillList> response) {
                        // Product consumption uses the same page arguments and result type as
                        // service consumption, but it reports through its own callback.
                        mMyCostView.findFarmingConsPOrderSuccess(response.getResult());
                    }
                });
    }

    /**
     * 查询我的账单管理
     *
     * @param farmingId
     */
    public void getMyBill(int farmingId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getMyBill(farmingId)
                , new BaseObserver<BaseResponse<OrderBill>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<OrderBill> response) {
                        // Unlike the two list queries, the bill query takes only the farming id
                        // and returns a single OrderBill.
                        mMyCostView.getMyBillSuccess(response.getResult());
                    }
                });
    }
}

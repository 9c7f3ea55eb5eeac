/*
 * Sends the review and the picture uploads for the order comment screen to the server through
 * FarmerApiManager, and reports successes back to the view. Each request is registered with
 * addDisposable and paired with a BaseObserver built on the base view; only onSuccess is handled
 * here, so failures are left to BaseObserver. Service and product reviews take the same arguments
 * and differ only in the endpoint.
 */
package com.minodex.farmer.activity.mine.order;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.FarmerFile;

import java.io.File;
import java.util.List;

public class OrderCommentPresenter extends BasePresenter<OrderCommentView> {

    private OrderCommentView mOrderCommentView;

    /**
     * Keeps the view typed as OrderCommentView, so the success callbacks specific to this screen
     * can be called.
     */
    public OrderCommentPresenter(OrderCommentView baseView) {
        super(baseView);
        mOrderCommentView = baseView;
    }

    public void commentServiceOrder(int farmingId, int orderId, int appraise, String content, List<String> pictures) {
        addDisposable(FarmerApiManager.getFarmerApiManager().addServiceAppraise(farmingId, orderId, appraise, content, pictures),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mOrderCommentView.commentOrderSuccess();
                    }
                });
    }

    public void commentProductOrder(int farmingId, int orderId, int appraise, String content, List<String> pictures) {
        addDisposable(FarmerApiManager.getFarmerApiManager().addProductAppraise(farmingId, orderId, appraise, content, pictures),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mOrderCommentView.commentOrderSuccess();
                    }
                });
    }

    /**
     * One call per file; each success hands one FarmerFile to uploadImageSuccess, and the activity
     * counts them.
     */
    public void uploadImage(File file) {
        addDisposable(FarmerApiManager.getFarmerApiManager().uploadFile(file),
                new BaseObserver<BaseResponse<FarmerFile>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<FarmerFile> farmerFileBaseResponse) {
                        mOrderCommentView.uploadImageSuccess(farmerFileBaseResponse.getResult());
                    }
                });
    }
}

/*
 * Fetches one page of product appraisals and passes it to the view. findProductAppraise subscribes
 * to the API call through addDisposable, so BasePresenter keeps the subscription. On success only
 * the result inside the BaseResponse reaches findProductAppraiseSuccess. Other outcomes go to
 * BaseObserver with mBaseView.
 */
package com.minodex.farmer.activity.buy;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Appraises;

public class GoodsAppraisePresenter extends BasePresenter<GoodsAppraiseView> {

    /**
     * The same object as mBaseView, held under the screen's own interface so its callback needs no
     * cast.
     */
    private GoodsAppraiseView mGoodsAppraiseView;

    public GoodsAppraisePresenter(GoodsAppraiseView baseView) {
        super(baseView);
        this.mGoodsAppraiseView = baseView;
    }

    public void findProductAppraise(int productId, int page, int pageNum) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findProductAppraise(productId, page, pageNum), new BaseObserver<BaseResponse<Appraises>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<Appraises> baseResponse) {
                mGoodsAppraiseView.findProductAppraiseSuccess(baseResponse.getResult());
            }
        });
    }


}

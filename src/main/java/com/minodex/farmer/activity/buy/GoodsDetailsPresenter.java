/*
 * Presenter for a product details screen. Each public method starts one request through the
 * FarmerApiManager singleton and registers it with addDisposable from BasePresenter, paired with a
 * BaseObserver built on mBaseView. When the request succeeds, the matching GoodsDetailsView
 * callback gets the unwrapped result, or no argument for the collect and cancel-collect calls. The
 * methods share no state apart from the view, so they can be called in any order. Only onSuccess
 * is overridden here, so every other outcome is left to BaseObserver.
 */
package com.minodex.farmer.activity.buy;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Appraises;
import com.minodex.farmer.api.bean.ExpAddress;
import com.minodex.farmer.api.bean.GoodsDetails;
import com.minodex.farmer.api.bean.Order;

public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsView> {

    /**
     * Same object as the base class's mBaseView, kept with the concrete GoodsDetailsView type so
     * the success callbacks can be called without a cast.
     */
    private GoodsDetailsView mGoodsDetailsView;

    public GoodsDetailsPresenter(GoodsDetailsView view) {
        super(view);
        mGoodsDetailsView = view;
    }

    public void findProductById(int id, int userId) {
        // The observer is built on mBaseView while the result goes to mGoodsDetailsView; both
        // refer to the view passed to the constructor.
        addDisposable(FarmerApiManager.getFarmerApiManager().findProductById(id, userId), new BaseObserver<BaseResponse<GoodsDetails>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<GoodsDetails> response) {
                // getResult() is passed on as it is, with no null check here, so the view has to
                // handle an empty result itself.
                mGoodsDetailsView.findProductSuccess(response.getResult());
            }
        });
    }

    public void collectGoods(int productId, int userId) {
        // Raw BaseResponse type: the body is never read, and success alone triggers the callback.
        addDisposable(FarmerApiManager.getFarmerApiManager().addCollectProduct(productId, userId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mGoodsDetailsView.addCollectGoodsSuccess();
            }
        });
    }

    public void cancelProductCollect(int productId, int userId) {
        // Mirrors collectGoods with the cancel endpoint; both take the product id first and the
        // user id second.
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelProductCollect(productId, userId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mGoodsDetailsView.cancelCollectGoodsSuccess();
            }
        });
    }

    public void addProductOrder(int productId, int skuId, double money, int priceTypeId, int count) {
        // money travels as a double together with the sku, price type and count, and the Order the
        // server returns is handed to the view unchanged.
        addDisposable(FarmerApiManager.getFarmerApiManager().addProductOrder(productId, skuId, money, priceTypeId, count),
                new BaseObserver<BaseResponse<Order>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Order> response) {
                        mGoodsDetailsView.addProductOrderSuccess(response.getResult());
                    }
                });
    }

    public void getAddress(int type) {
        // type is passed through to getExpressAddr without being checked here.
        addDisposable(FarmerApiManager.getFarmerApiManager().getExpressAddr(type), new BaseObserver<BaseResponse<ExpAddress>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<ExpAddress> response) {
                mGoodsDetailsView.getAddressSuccess(response.getResult());
            }
        });
    }

    public void findProductAppraise(int productId, int type, int pageSize) {
        // pageSize is sent as given; no page index is passed from this method.
        addDisposable(FarmerApiManager.getFarmerApiManager().findProductAppraise(productId, type, pageSize), new BaseObserver<BaseResponse<Appraises>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<Appraises> response) {
                mGoodsDetailsView.findProductAppraiseSuccess(response.getResult());
            }
        });
    }
}

/*
 * Loads data for the buying screen: categories, product lists, adverts and a farmer's own
 * products. Each result goes to a BuyView callback. Every method pairs a FarmerApiManager request
 * with a BaseObserver on the inherited mBaseView and passes both to addDisposable. findProducts
 * and findDiscountProducts send the same request with the same arguments and differ only in the
 * callback that receives the result.
 */
package com.minodex.farmer.presenter;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Advs;
import com.minodex.farmer.api.bean.Categories;
import com.minodex.farmer.api.bean.MinePublishProducts;
import com.minodex.farmer.api.bean.Products;
import com.minodex.farmer.view.BuyView;

public class BuyPresenter extends BasePresenter<BuyView> {
    /**
     * The same reference handed to super, kept typed as BuyView for the screen-specific callbacks.
     */
    private BuyView mBuyView;

    public BuyPresenter(BuyView buyView) {
        super(buyView);
        this.mBuyView = buyView;
    }

    public void findCategories() {
        addDisposable(FarmerApiManager.getFarmerApiManager().findCategory(),
                new BaseObserver<BaseResponse<Categories>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Categories> categoriesBaseResponse) {
                        mBuyView.onFindCategoriesSuccess(categoriesBaseResponse.getResult());
                    }
                });
    }

    /**
     * The nine filters go to findProduct in the same order, and the Products result goes to
     * onFindProductsSuccess.
     */
    public void findProducts(int categoryId, int farmerId, int page, int pageSize,
                             String keyword, int sortType, int asianId, int origin, int status) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findProduct(categoryId, farmerId, page,
                pageSize, keyword, sortType, asianId, origin, status),
                new BaseObserver<BaseResponse<Products>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Products> productsBaseResponse) {
                        mBuyView.onFindProductsSuccess(productsBaseResponse.getResult());
                    }
                });
    }

    /**
     * Nothing here restricts the request to discounts, so the caller's filter values must select
     * them. Only the callback differs from findProducts.
     */
    public void findDiscountProducts(int categoryId, int farmerId, int page, int pageSize,
                                     String keyword, int sortType, int asianId, int origin, int status) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findProduct(categoryId, farmerId, page,
                pageSize, keyword, sortType, asianId, origin, status),
                new BaseObserver<BaseResponse<Products>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Products> productsBaseResponse) {
                        mBuyView.onFindDiscountProductsSuccess(productsBaseResponse.getResult());
                    }
                });
    }

    public void findAdvBuy() {
        addDisposable(FarmerApiManager.getFarmerApiManager().findAdvBuy(),
                new BaseObserver<BaseResponse<Advs>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Advs> advsBaseResponse) {
                        mBuyView.onFindAdvsSuccess(advsBaseResponse.getResult());
                    }
                });
    }

    /**
     * Calls findNewProduct with only the farmer id and returns a MinePublishProducts, the same
     * type OnProductPresenter receives.
     */
    public void getFarmerSelfProduct(int farmerId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findNewProduct(farmerId),
                new BaseObserver<BaseResponse<MinePublishProducts>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<MinePublishProducts> minePublishProductsBaseResponse) {
                        mBuyView.getFarmerSelfProductSuccess(minePublishProductsBaseResponse.getResult());
                    }
                });
    }
}

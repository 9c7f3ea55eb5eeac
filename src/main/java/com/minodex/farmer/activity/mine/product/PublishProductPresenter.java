/*
 * Connects the publish-product screen to the farmer API. Each public method starts one request
 * from FarmerApiManager and registers it through addDisposable. On success it passes the
 * response's result to the matching PublishProductView callback. Only onSuccess is overridden
 * here; the rest is left to BaseObserver, which receives mBaseView. Nothing orders the calls
 * against each other, and each reports back on its own callback.
 */
package com.minodex.farmer.activity.mine.product;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Categories;
import com.minodex.farmer.api.bean.FarmerFile;
import com.minodex.farmer.api.bean.MineProductDetails;

import java.io.File;
import java.util.List;

public class PublishProductPresenter extends BasePresenter<PublishProductView> {

    /**
     * The same object the base class holds as mBaseView, kept with its concrete type so the
     * callbacks need no cast.
     */
    private PublishProductView mPublishProductView;

    public PublishProductPresenter(PublishProductView baseView) {
        super(baseView);
        mPublishProductView = baseView;
    }

    /**
     * Forwards every argument unchanged and checks none of them. A blank name, zero price or empty
     * pics list reaches the API as given. The response body is not read; success only triggers
     * addProductSuccess.
     */
    public void addProduct(int categoryId, String name, String title, String contact, double price, String unit, List<String> pics) {
        addDisposable(FarmerApiManager.getFarmerApiManager().addProduct(categoryId, name, title, contact, price, unit, pics),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mPublishProductView.addProductSuccess();
                    }
                });
    }

    public void findCategories() {
        addDisposable(FarmerApiManager.getFarmerApiManager().findCategory(),
                new BaseObserver<BaseResponse<Categories>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Categories> baseResponse) {
                        mPublishProductView.onFindCategoriesSuccess(baseResponse.getResult());
                    }
                });
    }

    /**
     * Uploads one file per call, and each success delivers its own FarmerFile. Three uploads
     * therefore produce three uploadImageSuccess calls, in the order the responses arrive.
     */
    public void uploadImage(File file) {
        addDisposable(FarmerApiManager.getFarmerApiManager().uploadFile(file),
                new BaseObserver<BaseResponse<FarmerFile>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<FarmerFile> baseResponse) {
                        mPublishProductView.uploadImageSuccess(baseResponse.getResult());
                    }
                });
    }

    /**
     * Loads an existing product by id and hands its details to findProductSuccess.
     */
    public void findProductById(int productId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getProductById(productId),
                new BaseObserver<BaseResponse<MineProductDetails>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<MineProductDetails> baseResponse) {
                        mPublishProductView.findProductSuccess(baseResponse.getResult());
                    }
                });
    }
}

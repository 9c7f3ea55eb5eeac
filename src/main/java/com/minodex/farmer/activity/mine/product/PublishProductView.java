/*
 * These are the callbacks PublishProductPresenter invokes when each request succeeds, one per
 * request, each receiving that response's result.
 */
package com.minodex.farmer.activity.mine.product;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Categories;
import com.minodex.farmer.api.bean.FarmerFile;
import com.minodex.farmer.api.bean.MineProductDetails;

public interface PublishProductView extends BaseView {

    void addProductSuccess();

    void onFindCategoriesSuccess(Categories result);

    void uploadImageSuccess(FarmerFile result);

    void findProductSuccess(MineProductDetails result);
}

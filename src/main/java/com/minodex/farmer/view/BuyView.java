/*
 * Success callbacks of the buy screen: categories, products, discounted products (another
 * Products), adverts and the farmer's own published products, each receiving its parsed result.
 */
package com.minodex.farmer.view;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Advs;
import com.minodex.farmer.api.bean.Categories;
import com.minodex.farmer.api.bean.MinePublishProducts;
import com.minodex.farmer.api.bean.Products;

/**
 * 买买：分类、商品、优惠商品、广告和农户自营商品
 */
public interface BuyView extends BaseView {
    void onFindCategoriesSuccess(Categories categories);

    void onFindProductsSuccess(Products products);

    void onFindDiscountProductsSuccess(Products products);

    void onFindAdvsSuccess(Advs advs);

    void getFarmerSelfProductSuccess(MinePublishProducts minePublishProducts);
}

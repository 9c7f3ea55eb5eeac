/*
 * Plain holder for a list of a farmer's own products. Each ProductsBean carries an id, title, sale
 * price, browse count and cover URL, stored and returned as set.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 农户自产产品列表.
 */
public class FarmerSelfProduct {
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public static class ProductsBean {
        private int productId;
        private String title;
        /**
         * A double with no formatting. Example: 12.5 stays 12.5 until a caller formats it for
         * display.
         */
        private double productSalePrice;
        /**
         * View count as an int; unset reads 0.
         */
        private int browseNum;
        private String coverUrl;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getProductSalePrice() {
            return productSalePrice;
        }

        public void setProductSalePrice(double productSalePrice) {
            this.productSalePrice = productSalePrice;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}

/*
 * Wraps the list of products the user published, each with an id, title, cover, price, view count
 * and two status codes, with no logic attached.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 我发布的产品列表.
 */
public class MinePublishProducts {
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * ProductsBean shares field names such as productId, title and coverUrl with Products.Product
     * but is an unrelated class, so values must be copied across by hand.
     */
    public static class ProductsBean {
        private int productId;
        private String title;
        private String coverUrl;
        private double productSalePrice;
        /**
         * browseNum has no bound check. An unset row reads 0 for status and 0 for examineStatus,
         * which lies outside the listed review codes 1 to 3. The two status fields are not linked,
         * so listing state and review state must each be read on their own.
         */
        private int browseNum;
        // 0 上架
        private int status;
        // 1 审核中, 2 审核通过, 3 审核不通过
        private int examineStatus;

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

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }
    }
}

/*
 * Wraps one published product with its name, title, sale price, phone, category name and picture
 * list, as a plain holder whose fields default to null and zero.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 我发布的产品详情.
 */
public class MineProductDetails {
    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    /**
     * This ProductBean is nested in MineProductDetails and is a different type from
     * OrderDetails.OrderBean.ProductBean, so code using both must qualify the outer class name.
     */
    public static class ProductBean {
        private String productName;
        private String title;
        /**
         * The price is a single double here, unlike ProductDetail, which carries a minimum and a
         * maximum.
         */
        private double productSalePrice;
        private String phone;
        private String productCategoryName;
        /**
         * pics is returned by reference and may be null; nothing in this class picks a cover image
         * from it.
         */
        private List<String> pics;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProductCategoryName() {
            return productCategoryName;
        }

        public void setProductCategoryName(String productCategoryName) {
            this.productCategoryName = productCategoryName;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }
}

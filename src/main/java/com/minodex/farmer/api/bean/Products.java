/*
 * Wraps a list of product cards, each with an id, a type, an optional link, a cover, name, title,
 * rating share, lowest price and a self-run flag, with no logic beyond accessors.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 商品列表.
 */
public class Products {
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * Three ints here are coded values. An unset card reads 0 for productType, proportion and
     * isSelf, so it does not open productUrl, does not count as self-run, and shows a 0 rating.
     * Because proportion is an int, it holds only whole percentages, such as 95 rather than 95.5.
     */
    public static class Product {
        private int productId;
        // 1 opens productUrl
        private int productType;
        /**
         * productUrl may be null for cards of other types, and nothing here ties its presence to
         * productType.
         */
        private String productUrl;
        private String coverUrl;
        private String productName;
        private String title;
        // 好评率 (percent)
        private int proportion;
        /**
         * Only the lower price bound is kept here, unlike ProductDetail's minimum and maximum
         * pair.
         */
        private double minimumPrice;
        // 1 自营
        private int isSelf;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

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

        public int getProportion() {
            return proportion;
        }

        public void setProportion(int proportion) {
            this.proportion = proportion;
        }

        public double getMinimumPrice() {
            return minimumPrice;
        }

        public void setMinimumPrice(double minimumPrice) {
            this.minimumPrice = minimumPrice;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }
    }
}

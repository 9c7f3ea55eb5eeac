/*
 * Holds the header of a product detail: an id, name, title, cover and a price range as two
 * doubles; GoodsDetails holds it as its product field.
 */
package com.minodex.farmer.api.bean;

/**
 * 商品详情中的产品信息.
 */
public class ProductDetail {
    private int productId;
    private String productName;
    private String title;
    private String coverUrl;
    /**
     * The range is stored as given, and nothing checks minimumPrice against maximumPrice. A
     * single-price product can carry equal values such as 12.5 and 12.5, and display code decides
     * whether to show one price or a range.
     */
    private double minimumPrice;
    private double maximumPrice;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public double getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public double getMaximumPrice() {
        return maximumPrice;
    }

    public void setMaximumPrice(double maximumPrice) {
        this.maximumPrice = maximumPrice;
    }
}

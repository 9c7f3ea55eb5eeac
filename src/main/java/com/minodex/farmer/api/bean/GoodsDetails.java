/*
 * Groups a product detail page's data: a ProductDetail header, an image list, an appraisal count,
 * a collect flag, a contact phone, and lists of SKUs and properties. Each SKU carries a price, a
 * stock count and a list of integer ids, and each property carries a name and values with integer
 * ids. The class only stores these, and any matching between a SKU's ids and the property value
 * ids is left to callers.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 商品详情.
 */
public class GoodsDetails {
    /**
     * product is the separate top-level ProductDetail class, unlike the nested beans below, and it
     * is null until set.
     */
    private ProductDetail product;
    private int appraiseCount;
    /**
     * isCollect is an int flag, and nothing limits it to 0 or 1.
     */
    private int isCollect;
    private List<String> productImgs;
    private String teamPersonPhone;
    /**
     * productSkus and propertys are kept by reference and may be null or empty, so code that
     * iterates them needs a null check.
     */
    private List<ProductSkusBean> productSkus;
    private List<PropertysBean> propertys;

    public ProductDetail getProduct() {
        return product;
    }

    public void setProduct(ProductDetail product) {
        this.product = product;
    }

    public int getAppraiseCount() {
        return appraiseCount;
    }

    public void setAppraiseCount(int appraiseCount) {
        this.appraiseCount = appraiseCount;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public List<String> getProductImgs() {
        return productImgs;
    }

    public void setProductImgs(List<String> productImgs) {
        this.productImgs = productImgs;
    }

    public String getTeamPersonPhone() {
        return teamPersonPhone;
    }

    public void setTeamPersonPhone(String teamPersonPhone) {
        this.teamPersonPhone = teamPersonPhone;
    }

    public List<ProductSkusBean> getProductSkus() {
        return productSkus;
    }

    public void setProductSkus(List<ProductSkusBean> productSkus) {
        this.productSkus = productSkus;
    }

    public List<PropertysBean> getPropertys() {
        return propertys;
    }

    public void setPropertys(List<PropertysBean> propertys) {
        this.propertys = propertys;
    }

    public static class ProductSkusBean {
        private int skuId;
        /**
         * salePrice is a per-SKU double, and nothing here checks it against ProductDetail's
         * minimumPrice and maximumPrice.
         */
        private double salePrice;
        private int stock;
        /**
         * propertyValueIds holds boxed Integers, so an element can be null, and unboxing it to int
         * would throw NullPointerException. The list is not sorted or de-duplicated here.
         */
        private List<Integer> propertyValueIds;

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public List<Integer> getPropertyValueIds() {
            return propertyValueIds;
        }

        public void setPropertyValueIds(List<Integer> propertyValueIds) {
            this.propertyValueIds = propertyValueIds;
        }
    }

    public static class PropertysBean {
        private String propertyName;
        private List<PropertyValuesBean> propertyValues;

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public List<PropertyValuesBean> getPropertyValues() {
            return propertyValues;
        }

        public void setPropertyValues(List<PropertyValuesBean> propertyValues) {
            this.propertyValues = propertyValues;
        }

        public static class PropertyValuesBean {
            /**
             * propertyId is a primitive int, while a SKU's propertyValueIds entries are Integer
             * objects, so comparing the two needs unboxing or equals rather than reference
             * comparison.
             */
            private int propertyId;
            private String propertyValue;

            public int getPropertyId() {
                return propertyId;
            }

            public void setPropertyId(int propertyId) {
                this.propertyId = propertyId;
            }

            public String getPropertyValue() {
                return propertyValue;
            }

            public void setPropertyValue(String propertyValue) {
                this.propertyValue = propertyValue;
            }
        }
    }
}

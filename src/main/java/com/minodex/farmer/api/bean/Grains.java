/*
 * Wraps a list of warehouse rows, each with an id, a category name, a weight and two prices held
 * as strings; the bean does no arithmetic or formatting.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 我的粮仓列表.
 */
public class Grains {
    private List<WarehousesBean> warehouses;

    public List<WarehousesBean> getWarehouses() {
        return warehouses;
    }

    public void setWarehouses(List<WarehousesBean> warehouses) {
        this.warehouses = warehouses;
    }

    /**
     * A row created with new and never given an id holds 0, not -1, so the placeholder value has
     * to be set explicitly.
     */
    public static class WarehousesBean {
        // -1 marks the add-storage placeholder row
        private int id;
        /**
         * weight is numeric while toDayPrice and totalPrice are strings. totalPrice is stored as
         * given and is not derived here from weight and toDayPrice, so changing one does not
         * update the other.
         */
        private String categoryName;
        private double weight;
        private String toDayPrice;
        private String totalPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getToDayPrice() {
            return toDayPrice;
        }

        public void setToDayPrice(String toDayPrice) {
            this.toDayPrice = toDayPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}

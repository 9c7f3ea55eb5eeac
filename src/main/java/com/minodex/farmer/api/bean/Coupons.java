/*
 * Plain holder for a list of coupons. Each CouponsBean has an id, name, discount amount, end time
 * string and remark, plus three int codes whose known values are noted at their fields. All of its
 * fields are int, double or String, so Java serialization of the bean needs no extra code.
 */
package com.minodex.farmer.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表.
 */
public class Coupons {
    private List<CouponsBean> coupons;

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    /**
     * Serializable: ChooseCouponsActivity hands the chosen coupon back in an Intent.
     */
    public static class CouponsBean implements Serializable {
        private int couponId;
        private String name;
        /**
         * The amount taken off, as a double. Nothing here checks it against a price.
         */
        private double reducePrice;
        /**
         * Kept as a string. Nothing here parses it or compares it with the current time.
         */
        private String endTime;
        private String remark;
        // 0 未领取
        private int isReceive;
        // 0 可使用
        private int status;
        // 1 植保服务, 2 商品, 3 全场通用
        private int couponClass;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(double reducePrice) {
            this.reducePrice = reducePrice;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCouponClass() {
            return couponClass;
        }

        public void setCouponClass(int couponClass) {
            this.couponClass = couponClass;
        }
    }
}

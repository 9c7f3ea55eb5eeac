/*
 * Holds the personal statistics result handed to HomeView.getMystatsSuccess: an outer object whose
 * only field is a StatsBean of counters. Both classes have plain getters and setters and no logic,
 * so whatever fills them decides every value.
 */
package com.minodex.farmer.api.bean;

/**
 * 我的统计.
 */
public class Statis {
    /**
     * Null until set; getStats() returns it as is, so callers must handle a missing stats object.
     */
    private StatsBean stats;

    public StatsBean getStats() {
        return stats;
    }

    public void setStats(StatsBean stats) {
        this.stats = stats;
    }

    /**
     * Each int counter reads 0 until set, so an absent count cannot be told from a real zero.
     */
    public static class StatsBean {
        // 未读推送数
        private int pushTotalCount;
        // 诚信分
        private int creditNumber;
        /**
         * Kept as the raw String; nothing here parses or checks its format.
         */
        private String creditDate;
        private int likeNumber;
        private int collectNumber;
        private int couponNumber;

        public int getPushTotalCount() {
            return pushTotalCount;
        }

        public void setPushTotalCount(int pushTotalCount) {
            this.pushTotalCount = pushTotalCount;
        }

        public int getCreditNumber() {
            return creditNumber;
        }

        public void setCreditNumber(int creditNumber) {
            this.creditNumber = creditNumber;
        }

        public String getCreditDate() {
            return creditDate;
        }

        public void setCreditDate(String creditDate) {
            this.creditDate = creditDate;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public int getCollectNumber() {
            return collectNumber;
        }

        public void setCollectNumber(int collectNumber) {
            this.collectNumber = collectNumber;
        }

        public int getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(int couponNumber) {
            this.couponNumber = couponNumber;
        }
    }
}

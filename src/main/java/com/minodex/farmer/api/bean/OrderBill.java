/*
 * Wraps one OrderBillBean carrying two double totals, poTotleMoney and soTotleMoney; every setter
 * returns void.
 */
package com.minodex.farmer.api.bean;

public class OrderBill {


    /**
     * Null until setOrderBill runs, so getOrderBill can return null and callers must check.
     */
    private OrderBillBean orderBill;

    public OrderBillBean getOrderBill() {
        return orderBill;
    }

    public void setOrderBill(OrderBillBean orderBill) {
        this.orderBill = orderBill;
    }

    public static class OrderBillBean {
        /**
         * Both totals read 0.0 when never set and are kept exactly as given, with no rounding.
         */
        private double poTotleMoney;
        private double soTotleMoney;

        public double getPoTotleMoney() {
            return poTotleMoney;
        }

        public void setPoTotleMoney(double poTotleMoney) {
            this.poTotleMoney = poTotleMoney;
        }

        public double getSoTotleMoney() {
            return soTotleMoney;
        }

        public void setSoTotleMoney(double soTotleMoney) {
            this.soTotleMoney = soTotleMoney;
        }
    }
}

/*
 * Wraps a list of bill rows, each with an order number, title, amount and creation date string; no
 * sorting or totals are computed.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 消费明细列表 (service or product consumption, one row per order).
 */
public class OrderBillList {
    private List<OrderBillsBean> orderBills;

    public List<OrderBillsBean> getOrderBills() {
        return orderBills;
    }

    public void setOrderBills(List<OrderBillsBean> orderBills) {
        this.orderBills = orderBills;
    }

    public static class OrderBillsBean {
        /**
         * orderNo is a String here while Order carries an int orderId, so the two cannot be
         * compared directly.
         */
        private String orderNo;
        private String title;
        /**
         * money is a double and createDate a plain string, and no parsing is done here, so summing
         * rows or ordering them by date is left to callers.
         */
        private double money;
        private String createDate;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}

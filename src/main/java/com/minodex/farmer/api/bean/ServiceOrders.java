/*
 * Wraps a list of service order rows, each with an int id, an order number, a date string, a
 * double muNumber, team identity, a service type code and a status; the class stores these without
 * checks.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 服务订单列表.
 */
public class ServiceOrders {
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public static class OrdersBean {
        /**
         * Each row has both an int id and a String orderNo, which are separate fields, and nothing
         * here derives one from the other.
         */
        private int id;
        private String orderNo;
        private String createDate;
        /**
         * muNumber is a double, so fractional values such as 2.5 are kept.
         */
        private double muNumber;
        private String teamCode;
        private String teamName;
        // 0 施肥, 1 打药, 2 播种, 3 收割
        private int serviceType;
        /**
         * status has no mapping here and reads 0 until set. serviceType also reads 0 when unset,
         * and 0 is its first listed code, so an unfilled row looks like a real service type rather
         * than an unknown one.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public double getMuNumber() {
            return muNumber;
        }

        public void setMuNumber(double muNumber) {
            this.muNumber = muNumber;
        }

        public String getTeamCode() {
            return teamCode;
        }

        public void setTeamCode(String teamCode) {
            this.teamCode = teamCode;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

/*
 * Plain holder for a list of product orders. Each OrdersBean nests one ProductBean with the
 * product's title, category name and cover URL. Values are stored and returned as set, with no
 * conversion or checks, so unset ints read 0, the double reads 0.0 and references read null.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 产品订单列表.
 */
public class BuyOrders {
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * One order: identifiers, the date string, the team's code, name and phone, the amount, the
     * product count and two int codes.
     */
    public static class OrdersBean {
        private int id;
        private String orderNo;
        private String createDate;
        private String teamCode;
        private String teamName;
        // 商家（服务队）电话
        private String teamPersonPhone;
        /**
         * Stored as a double and left unformatted. A caller that shows it chooses the rounding,
         * e.g. 12.5 shown as 12.50.
         */
        private double realMoney;
        private int productTotal;
        /**
         * The order's state as an int code; its values are not defined here.
         */
        private int status;
        /**
         * An int flag kept as received; nothing here maps its values.
         */
        private int serviceIsAppraise;
        /**
         * A single nested product per order, null when absent.
         */
        private ProductBean product;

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

        public String getTeamPersonPhone() {
            return teamPersonPhone;
        }

        public double getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(double realMoney) {
            this.realMoney = realMoney;
        }

        public int getProductTotal() {
            return productTotal;
        }

        public void setProductTotal(int productTotal) {
            this.productTotal = productTotal;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getServiceIsAppraise() {
            return serviceIsAppraise;
        }

        public void setServiceIsAppraise(int serviceIsAppraise) {
            this.serviceIsAppraise = serviceIsAppraise;
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * The product fields an order row needs; coverUrl is kept as a plain string.
         */
        public static class ProductBean {
            private String title;
            private String categoryName;
            private String coverUrl;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }
        }
    }
}

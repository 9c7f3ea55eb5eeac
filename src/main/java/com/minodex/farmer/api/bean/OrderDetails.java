/*
 * Wraps one order's detail: order and team identity, quantity, amount paid, status and an
 * appraisal flag, the receiver's address in four strings with a name and phone, a distributor
 * contact, and a nested product summary. Only data is stored, and no field is checked, joined or
 * derived. Every reference starts null and every number starts at 0 until set.
 */
package com.minodex.farmer.api.bean;

/**
 * 产品订单详情.
 */
public class OrderDetails {
    /**
     * order is null until set, so any chain like getOrder().getOrderNo() must check it first.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class OrderBean {
        private String orderNo;
        private String teamCode;
        private String teamName;
        private String teamPersonPhone;
        /**
         * productTotal is an int and realMoney a double, and nothing here relates them, for
         * instance by checking realMoney against a unit price times productTotal.
         */
        private int productTotal;
        private double realMoney;
        /**
         * status and farmingIsAppraise are raw ints with no mapping in this class, and an unset
         * instance reads 0 for both.
         */
        private int status;
        private int farmingIsAppraise;
        /**
         * The address is held in four parts, so a caller building one display line joins them
         * itself, for example province, city, area and addr in that order. It must handle a null
         * part, since Java string concatenation turns null into the text null.
         */
        private String receiveProvince;
        private String receiveCity;
        private String receiveArea;
        private String receiveAddr;
        private String receiveName;
        private String receivePhone;
        /**
         * The distributor contact is separate from teamPersonPhone, and either distributor field
         * may be null when unset.
         */
        private String distributorName;
        private String distributorPhone;
        /**
         * product is the nested OrderBean.ProductBean, which carries only a title, category name
         * and cover. It is not ProductDetail and has no id or price.
         */
        private ProductBean product;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public void setTeamPersonPhone(String teamPersonPhone) {
            this.teamPersonPhone = teamPersonPhone;
        }

        public int getProductTotal() {
            return productTotal;
        }

        public void setProductTotal(int productTotal) {
            this.productTotal = productTotal;
        }

        public double getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(double realMoney) {
            this.realMoney = realMoney;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getFarmingIsAppraise() {
            return farmingIsAppraise;
        }

        public void setFarmingIsAppraise(int farmingIsAppraise) {
            this.farmingIsAppraise = farmingIsAppraise;
        }

        public String getReceiveProvince() {
            return receiveProvince;
        }

        public void setReceiveProvince(String receiveProvince) {
            this.receiveProvince = receiveProvince;
        }

        public String getReceiveCity() {
            return receiveCity;
        }

        public void setReceiveCity(String receiveCity) {
            this.receiveCity = receiveCity;
        }

        public String getReceiveArea() {
            return receiveArea;
        }

        public void setReceiveArea(String receiveArea) {
            this.receiveArea = receiveArea;
        }

        public String getReceiveAddr() {
            return receiveAddr;
        }

        public void setReceiveAddr(String receiveAddr) {
            this.receiveAddr = receiveAddr;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public String getDistributorPhone() {
            return distributorPhone;
        }

        public void setDistributorPhone(String distributorPhone) {
            this.distributorPhone = distributorPhone;
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * This class shares its simple name with MineProductDetails.ProductBean, so code importing
         * both must qualify one of them.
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

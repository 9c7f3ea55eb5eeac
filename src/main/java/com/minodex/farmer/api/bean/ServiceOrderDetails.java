/*
 * Groups the details of one service order: an OrdersBean with number, team, location, contact,
 * money, payment, cancellation and status fields, an optional CouponBean, and a list of
 * ServiceInfosBean rows for crop, pesticide and fertilizer data. The three parts are set
 * independently, and nothing here ties the coupon's prices to the order's money fields or checks
 * that they agree. Setters are mixed: some return their object for chaining and the rest return
 * void, so a chain must end at the first void setter.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

public class ServiceOrderDetails {
    /**
     * coupon, order and serviceInfos all read null until their setters run, so each needs a null
     * check before use.
     */
    private CouponBean coupon;
    private OrdersBean order;
    private List<ServiceInfosBean> serviceInfos;

    /**
     * Returns the stored list reference, so adding rows through it changes this object's list.
     */
    public List<ServiceInfosBean> getServiceInfos() {
        return serviceInfos;
    }

    /**
     * Returns this so it can lead a chain, e.g. new
     * ServiceOrderDetails().setServiceInfos(list).setOrder(o) yields one object holding both;
     * setCoupon returns void, so it can only be the last call in such a chain.
     */
    public ServiceOrderDetails setServiceInfos(List<ServiceInfosBean> serviceInfos) {
        this.serviceInfos = serviceInfos;
        return this;
    }

    public OrdersBean getOrder() {
        return order;
    }

    public ServiceOrderDetails setOrder(OrdersBean order) {
        this.order = order;
        return this;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    /**
     * Holds an int couponId, a name and two double prices, fullPrice and reducePrice; no relation
     * between the two prices is enforced here.
     */
    public static class CouponBean {
        private int couponId;
        private String name;
        private double fullPrice;
        private double reducePrice;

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

        public double getFullPrice() {
            return fullPrice;
        }

        /**
         * Returns this, so the two price setters chain: c.setFullPrice(100).setReducePrice(10)
         * leaves fullPrice 100.0 and reducePrice 10.0; the id and name setters return void.
         */
        public CouponBean setFullPrice(double fullPrice) {
            this.fullPrice = fullPrice;
            return this;
        }

        public double getReducePrice() {
            return reducePrice;
        }

        public CouponBean setReducePrice(double reducePrice) {
            this.reducePrice = reducePrice;
            return this;
        }
    }

    /**
     * Mixes number types: muNumber, muNumberActual and serviceDiscountMoney are doubles, while
     * serviceTotalMoney, servicePayMoney and serviceRefundMoney are Strings, so arithmetic across
     * them needs the Strings parsed first, e.g. Double.parseDouble("120.5") gives 120.5.
     */
    public static class OrdersBean {
        private int id;
        private String orderNo;
        private int serviceType;
        private double muNumber;
        private String teamCode;
        private String teamName;
        private String teamPerson;
        private String teamPersonPhone;
        private String serviceProvince;
        private String serviceCity;
        private String serviceDistrict;
        private String serviceAddress;
        private String serviceContactsName;
        private String serviceContactsPhone;
        /**
         * Kept as a String and null when never set; Double.parseDouble throws NullPointerException
         * on null and NumberFormatException on non-numeric text, so check before converting.
         */
        private String serviceTotalMoney;
        /**
         * Stored separately from muNumber; neither value is computed from the other in this class.
         */
        private double muNumberActual;
        private double serviceDiscountMoney;
        private String serviceDiscountRemarks;

        /**
         * Like the total and refund fields, a String, so comparing amounts with equals compares
         * text: "10.0" and "10" are not equal.
         */
        private String servicePayMoney;

        /**
         * servicePayStatus, servicePayType and cancelType are Strings while status is an int, so
         * the former must be compared with equals and the latter with ==.
         */
        private String servicePayStatus;
        private String servicePayType;
        private String serviceRefundMoney;
        private String cancelCause;
        private String cancelDetails;
        private String cancelType;
        /**
         * An unset status reads 0, indistinguishable from a status explicitly set to 0.
         */
        private int status;
        private String createDate;

        /**
         * These three int flags read 0 when never set; their setters return this, so
         * o.setSfmStatus(2).setServiceIsAppraise(1) leaves sfmStatus 2 and serviceIsAppraise 1.
         */
        private int serviceIsAppraise;
        private int sfmStatus;
        private int farmingIsAppraise;

        public int getSfmStatus() {
            return sfmStatus;
        }

        public OrdersBean setSfmStatus(int sfmStatus) {
            this.sfmStatus = sfmStatus;
            return this;
        }

        public int getFarmingIsAppraise() {
            return farmingIsAppraise;
        }

        public OrdersBean setFarmingIsAppraise(int farmingIsAppraise) {
            this.farmingIsAppraise = farmingIsAppraise;
            return this;
        }

        public int getServiceIsAppraise() {
            return serviceIsAppraise;
        }

        public OrdersBean setServiceIsAppraise(int serviceIsAppraise) {
            this.serviceIsAppraise = serviceIsAppraise;
            return this;
        }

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

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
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

        public String getTeamPerson() {
            return teamPerson;
        }

        public void setTeamPerson(String teamPerson) {
            this.teamPerson = teamPerson;
        }

        public String getTeamPersonPhone() {
            return teamPersonPhone;
        }

        public void setTeamPersonPhone(String teamPersonPhone) {
            this.teamPersonPhone = teamPersonPhone;
        }

        public String getServiceProvince() {
            return serviceProvince;
        }

        public void setServiceProvince(String serviceProvince) {
            this.serviceProvince = serviceProvince;
        }

        public String getServiceCity() {
            return serviceCity;
        }

        public void setServiceCity(String serviceCity) {
            this.serviceCity = serviceCity;
        }

        public String getServiceDistrict() {
            return serviceDistrict;
        }

        public void setServiceDistrict(String serviceDistrict) {
            this.serviceDistrict = serviceDistrict;
        }

        public String getServiceAddress() {
            return serviceAddress;
        }

        public void setServiceAddress(String serviceAddress) {
            this.serviceAddress = serviceAddress;
        }

        public String getServiceContactsName() {
            return serviceContactsName;
        }

        public void setServiceContactsName(String serviceContactsName) {
            this.serviceContactsName = serviceContactsName;
        }

        public String getServiceContactsPhone() {
            return serviceContactsPhone;
        }

        public void setServiceContactsPhone(String serviceContactsPhone) {
            this.serviceContactsPhone = serviceContactsPhone;
        }

        public String getServiceTotalMoney() {
            return serviceTotalMoney;
        }

        public void setServiceTotalMoney(String serviceTotalMoney) {
            this.serviceTotalMoney = serviceTotalMoney;
        }

        public double getMuNumberActual() {
            return muNumberActual;
        }

        /**
         * Together with setServiceDiscountMoney and the three flag setters, returns this; every
         * other OrdersBean setter returns void.
         */
        public OrdersBean setMuNumberActual(double muNumberActual) {
            this.muNumberActual = muNumberActual;
            return this;
        }

        public double getServiceDiscountMoney() {
            return serviceDiscountMoney;
        }

        public OrdersBean setServiceDiscountMoney(double serviceDiscountMoney) {
            this.serviceDiscountMoney = serviceDiscountMoney;
            return this;
        }

        public String getServiceDiscountRemarks() {
            return serviceDiscountRemarks;
        }

        public void setServiceDiscountRemarks(String serviceDiscountRemarks) {
            this.serviceDiscountRemarks = serviceDiscountRemarks;
        }

        public String getServicePayMoney() {
            return servicePayMoney;
        }

        public void setServicePayMoney(String servicePayMoney) {
            this.servicePayMoney = servicePayMoney;
        }

        public String getServicePayStatus() {
            return servicePayStatus;
        }

        public void setServicePayStatus(String servicePayStatus) {
            this.servicePayStatus = servicePayStatus;
        }

        public String getServicePayType() {
            return servicePayType;
        }

        public void setServicePayType(String servicePayType) {
            this.servicePayType = servicePayType;
        }

        public String getServiceRefundMoney() {
            return serviceRefundMoney;
        }

        public void setServiceRefundMoney(String serviceRefundMoney) {
            this.serviceRefundMoney = serviceRefundMoney;
        }

        public String getCancelCause() {
            return cancelCause;
        }

        public void setCancelCause(String cancelCause) {
            this.cancelCause = cancelCause;
        }

        public String getCancelDetails() {
            return cancelDetails;
        }

        public void setCancelDetails(String cancelDetails) {
            this.cancelDetails = cancelDetails;
        }

        public String getCancelType() {
            return cancelType;
        }

        public void setCancelType(String cancelType) {
            this.cancelType = cancelType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }

    /**
     * Each row carries crop type, pesticide type and amount, and fertilizer types and amount; the
     * amounts are doubles that read 0.0 when unset, and every setter returns void.
     */
    public static class ServiceInfosBean {
        private String cropsType;
        private String pesticidesType;
        private double pesticidesAmount;
        private String fertilizerTypes;
        private double fertilizerAmount;

        public String getCropsType() {
            return cropsType;
        }

        public void setCropsType(String cropsType) {
            this.cropsType = cropsType;
        }

        public String getPesticidesType() {
            return pesticidesType;
        }

        public void setPesticidesType(String pesticidesType) {
            this.pesticidesType = pesticidesType;
        }

        public double getPesticidesAmount() {
            return pesticidesAmount;
        }

        public void setPesticidesAmount(double pesticidesAmount) {
            this.pesticidesAmount = pesticidesAmount;
        }

        public String getFertilizerTypes() {
            return fertilizerTypes;
        }

        public void setFertilizerTypes(String fertilizerTypes) {
            this.fertilizerTypes = fertilizerTypes;
        }

        public double getFertilizerAmount() {
            return fertilizerAmount;
        }

        public void setFertilizerAmount(double fertilizerAmount) {
            this.fertilizerAmount = fertilizerAmount;
        }
    }
}

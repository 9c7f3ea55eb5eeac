/*
 * Wraps a single shipping address in expAddr. Addr keeps name, phone, province, city, area, street
 * line and postal code as separate strings, with no checks or formatting.
 */
package com.minodex.farmer.api.bean;

/**
 * 收货地址.
 */
public class ExpAddress {
    /**
     * Null when no address is set.
     */
    private Addr expAddr;

    public Addr getExpAddr() {
        return expAddr;
    }

    public void setExpAddr(Addr expAddr) {
        this.expAddr = expAddr;
    }

    /**
     * The region is split into province, city and area, with the street line in address. A caller
     * that shows the full address joins them itself.
     */
    public static class Addr {
        private String name;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Kept as a String, so a code with leading zeros is not altered.
         */
        private String postalCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }
    }
}

/*
 * Wraps one ServiceInfoBean with an int erpServiceId and four Strings: serviceName, teamCode,
 * teamPersonPhone and address. Every setter returns void and no value is checked, so the phone and
 * address are stored exactly as given.
 */
package com.minodex.farmer.api.bean;

public class ServiceInfo {
    /**
     * Null until setServiceInfo runs, so getServiceInfo may return null.
     */
    private ServiceInfoBean serviceInfo;

    public ServiceInfoBean getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(ServiceInfoBean serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public static class ServiceInfoBean {
        /**
         * Reads 0 when never set, the same as an explicit 0; the String fields read null.
         */
        private int erpServiceId;
        private String serviceName;
        private String teamCode;
        private String teamPersonPhone;
        private String address;

        public int getErpServiceId() {
            return erpServiceId;
        }

        public void setErpServiceId(int erpServiceId) {
            this.erpServiceId = erpServiceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getTeamCode() {
            return teamCode;
        }

        public void setTeamCode(String teamCode) {
            this.teamCode = teamCode;
        }

        public String getTeamPersonPhone() {
            return teamPersonPhone;
        }

        public void setTeamPersonPhone(String teamPersonPhone) {
            this.teamPersonPhone = teamPersonPhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}

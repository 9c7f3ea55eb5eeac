/*
 * Holds an account, token, nickname, avatar, a nested service record, a farming id, a pay password
 * and an express address as a plain bean with getters and setters. Most setters return the object
 * so calls can be chained, but setAccount, setToken and ServiceInfo.setServiceName return void and
 * end a chain. ServiceInfo is an inner class bound to an enclosing User, so it is built from one.
 */
package com.minodex.farmer.api.bean;

public class User {

    private String account;
    private String token;
    private String nickname;
    private String imageFace;
    private ServiceInfo serviceInfo;
    /**
     * Primitive int, so a User whose farming id was never set reports 0 rather than null.
     */
    private int userFarmingId;
    private String payPassword;
    private ExpAddress expAddr;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns this, so for example user.setNickname(n).setImageFace(f) sets both fields on the
     * same object in one expression.
     */
    public User setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getImageFace() {
        return imageFace;
    }

    public User setImageFace(String imageFace) {
        this.imageFace = imageFace;
        return this;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public User setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
        return this;
    }

    public int getUserFarmingId() {
        return userFarmingId;
    }

    public User setUserFarmingId(int userFarmingId) {
        this.userFarmingId = userFarmingId;
        return this;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public User setPayPassword(String payPassword) {
        this.payPassword = payPassword;
        return this;
    }

    public ExpAddress getExpAddr() {
        return expAddr;
    }

    public User setExpAddr(ExpAddress expAddr) {
        this.expAddr = expAddr;
        return this;
    }

    /**
     * Not static: creating one needs an existing User, as user.new ServiceInfo(), and each
     * instance keeps a reference to that User. Its serviceId is 0 until set.
     */
    public class ServiceInfo{

        private int serviceId;
        private String serviceName;
        private String teamCode;
        private String address;
        private String teamPersonPhone;

        public String getTeamCode() {
            return teamCode;
        }

        public ServiceInfo setTeamCode(String teamCode) {
            this.teamCode = teamCode;
            return this;
        }

        public String getAddress() {
            return address;
        }

        public ServiceInfo setAddress(String address) {
            this.address = address;
            return this;
        }

        public String getTeamPersonPhone() {
            return teamPersonPhone;
        }

        public ServiceInfo setTeamPersonPhone(String teamPersonPhone) {
            this.teamPersonPhone = teamPersonPhone;
            return this;
        }

        public int getServiceId() {
            return serviceId;
        }

        public ServiceInfo setServiceId(int serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public String getServiceName() {
            return serviceName;
        }

        /**
         * Returns void, unlike the other ServiceInfo setters, so it has to be the last call in a
         * chain.
         */
        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

    }

}

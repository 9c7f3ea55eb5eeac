/*
 * Data holder with no logic: one InfoBean whose String fields, from app id to signature, each pass
 * through a plain getter and setter unchanged.
 */
package com.minodex.farmer.api.bean;

/**
 * 微信下单结果: info holds the PayReq fields.
 */
public class WxOrder {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String appid;
        /**
         * Field names mix snake_case (mch_id, prepay_id) with camelCase, so any mapping by name
         * must use them exactly as written.
         */
        private String mch_id;
        private String prepay_id;
        private String nonceStr;
        /**
         * Held as a String rather than a number, so its digits pass through without conversion.
         */
        private String timeStamp;
        /**
         * package is a reserved word in Java, so it cannot serve as a field name.
         */
        private String packageX;
        /**
         * WeChat checks this signature against the other fields, so changing any of them after
         * signing makes the payment request fail.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}

package com.minodex.farmer.api.bean;

/**
 * 支付宝下单结果: info is the signed order string handed to PayTask.payV2.
 */
public class AliOrder {
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}

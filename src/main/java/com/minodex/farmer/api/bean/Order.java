/*
 * Carries a single int orderId, which reads 0 until set.
 */
package com.minodex.farmer.api.bean;

/**
 * 下单结果.
 */
public class Order {
    private int orderId;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}

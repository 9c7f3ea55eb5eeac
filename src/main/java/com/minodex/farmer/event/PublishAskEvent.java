/*
 * Holds an ask type that is 0 until set, and setAskType returns this so creating and setting can
 * be chained.
 */
package com.minodex.farmer.event;

/**
 * 该类主要用于:
 * 1.提问后通知加载新数据列表
 */
public class PublishAskEvent {

    private int askType = 0;

    public int getAskType() {
        return askType;
    }

    public PublishAskEvent setAskType(int askType) {
        this.askType = askType;
        return this;
    }
}

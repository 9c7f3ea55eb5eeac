/*
 * Carries one int type that is -1 until set, and setType returns this for chaining.
 */
package com.minodex.farmer.event;

public class ServiceNoticeEvent {

    int mType = -1;

    public int getType() {
        return mType;
    }

    public ServiceNoticeEvent setType(int type) {
        mType = type;
        return this;
    }
}

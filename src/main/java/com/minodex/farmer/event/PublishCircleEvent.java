/*
 * Holds a circle type that is 0 until set, and setCircleType returns this so calls can be chained.
 */
package com.minodex.farmer.event;

public class PublishCircleEvent {

    private int circleType = 0;

    public int getCircleType() {
        return circleType;
    }

    public PublishCircleEvent setCircleType(int circleType) {
        this.circleType = circleType;
        return this;
    }
}

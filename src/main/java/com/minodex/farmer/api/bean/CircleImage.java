/*
 * Pairs a url String with an int type; both setters return the object, so new
 * CircleImage().setUrl(u).setType(1) fills it in one expression.
 */
package com.minodex.farmer.api.bean;

public class CircleImage {
    private String url;
    private int type;

    public String getUrl() {
        return url;
    }

    public CircleImage setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getType() {
        return type;
    }

    public CircleImage setType(int type) {
        this.type = type;
        return this;
    }
}

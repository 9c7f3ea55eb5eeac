/*
 * Carries a URL string that is null until set, and setUrl returns this so calls can be chained.
 */
package com.minodex.farmer.event;

/**
 * 该类封装了:
 * 1.更新头像
 */
public class UpdateAvatarEvent {

    private String url;

    public String getUrl() {
        return url;
    }

    public UpdateAvatarEvent setUrl(String url) {
        this.url = url;
        return this;
    }
}

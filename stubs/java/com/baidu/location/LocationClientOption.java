/*
 * Stand-in for the Baidu Location SDK's LocationClientOption (com.baidu.location), written from
 * this app's calls; not the SDK's code. Only whether the place names are wanted.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean mNeedAddress;

    public void setIsNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
    }
}

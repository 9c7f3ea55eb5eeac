/*
 * Stand-in for the Baidu Location SDK's BDAbstractLocationListener (com.baidu.location), written
 * from this app's calls; not the SDK's code. LocationClient hands each location to it.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}

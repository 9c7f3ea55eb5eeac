/*
 * Stand-in for the Baidu Location SDK's BDLocation (com.baidu.location), written from this app's
 * calls; not the SDK's code. A position (latitude, longitude in degrees); location is a device, so
 * nothing here measures one.
 */
package com.baidu.location;

public class BDLocation {
    private double mLatitude;
    private double mLongitude;

    public BDLocation() {
    }

    /**
     * A copy of the given location; a null one gives an empty location.
     */
    public BDLocation(BDLocation location) {
        if (location != null) {
            mLatitude = location.mLatitude;
            mLongitude = location.mLongitude;
        }
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }
}

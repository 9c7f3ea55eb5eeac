/*
 * Stand-in for the Baidu Location SDK's BDLocation (com.baidu.location), written from this app's
 * calls; not the SDK's code. A position (latitude, longitude in degrees) and its place names
 * (province, city, district; null unless the address was asked for); location is a device, so
 * nothing here measures one: LocationClient reads it from a setting.
 */
package com.baidu.location;

public class BDLocation {
    private double mLatitude;
    private double mLongitude;
    String mProvince;
    String mCity;
    String mDistrict;

    public BDLocation() {
    }

    /**
     * A copy of the given location; a null one gives an empty location.
     */
    public BDLocation(BDLocation location) {
        if (location != null) {
            mLatitude = location.mLatitude;
            mLongitude = location.mLongitude;
            mProvince = location.mProvince;
            mCity = location.mCity;
            mDistrict = location.mDistrict;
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

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }
}

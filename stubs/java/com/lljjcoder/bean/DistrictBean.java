/*
 * Stand-in for the CityPicker library's DistrictBean (com.lljjcoder), written from this app's calls;
 * not the library's code. Read with Gson from the picker's data file.
 */
package com.lljjcoder.bean;

public class DistrictBean {
    private String name;

    public String getAREA() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

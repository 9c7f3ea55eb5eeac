/*
 * Stand-in for the CityPicker library's ProvinceBean (com.lljjcoder), written from this app's calls;
 * not the library's code. Read with Gson from the picker's data file.
 */
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceBean {
    private String name;
    private List<CityBean> cityList;

    public String getPROVINCE() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList == null ? new ArrayList<CityBean>() : cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}

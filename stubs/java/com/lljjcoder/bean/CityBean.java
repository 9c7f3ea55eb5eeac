/*
 * Stand-in for the CityPicker library's CityBean (com.lljjcoder), written from this app's calls; not
 * the library's code. Read with Gson from the picker's data file.
 */
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

public class CityBean {
    private String name;
    private List<DistrictBean> districtList;

    public String getCITY() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList == null ? new ArrayList<DistrictBean>() : districtList;
    }

    @Override
    public String toString() {
        return name;
    }
}

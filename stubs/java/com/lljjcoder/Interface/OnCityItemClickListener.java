/*
 * Stand-in for the CityPicker library's OnCityItemClickListener (com.lljjcoder), written from this
 * app's calls; not the library's code. The app overrides both methods and calls super.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /**
     * The province, city and district the user picked.
     */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /**
     * The picker was closed without a pick.
     */
    public void onCancel() {
    }
}

/*
 * Callbacks the address presenter uses to report a completed save and a loaded address.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.ExpAddress;

public interface MyAddressView extends BaseView {

    void saveAddress();
    void getAddressSuccess(ExpAddress addressResponse);
}

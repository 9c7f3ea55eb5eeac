/*
 * Callbacks the presenter uses to report a sent review and each finished image upload.
 */
package com.minodex.farmer.activity.mine.order;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.FarmerFile;

public interface OrderCommentView extends BaseView {

    void commentOrderSuccess();

    void uploadImageSuccess(FarmerFile farmerFile);

}

/*
 * Callback the presenter uses to deliver a loaded field list to the screen.
 */
package com.minodex.farmer.activity.mine.field;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.GoodFields;

public interface MyFieldView extends BaseView {
    public void showFieldsSuccess(GoodFields goodFields);
}

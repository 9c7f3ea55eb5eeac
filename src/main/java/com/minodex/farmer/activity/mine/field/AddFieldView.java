/*
 * The callback through which AddFieldPresenter reports that a field was saved.
 */
package com.minodex.farmer.activity.mine.field;

import com.minodex.common.BaseView;

public interface AddFieldView extends BaseView {

    void addFieldSuccess();

}

/*
 * The callback through which FieldDetailsPresenter delivers a fetched field for display.
 */
package com.minodex.farmer.activity.mine.field;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Fineland;

public interface FieldDetailsView extends BaseView {

    void showFieldDetails(Fineland fineland);
}

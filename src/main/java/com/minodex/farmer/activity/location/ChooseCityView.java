/*
 * Callback the presenter uses to deliver the loaded open areas.
 */
package com.minodex.farmer.activity.location;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.OpenArea;

public interface ChooseCityView extends BaseView {
    void chooseCitySuccess(OpenArea info);
}

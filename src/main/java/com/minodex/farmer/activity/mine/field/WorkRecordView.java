/*
 * Callback through which the presenter hands a field's loaded work records to the screen.
 */
package com.minodex.farmer.activity.mine.field;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Builds;

public interface WorkRecordView extends BaseView {

    public void findFinelandBuildSuccess(Builds builds);
}

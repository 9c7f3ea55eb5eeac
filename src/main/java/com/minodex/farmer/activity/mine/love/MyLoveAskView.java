/*
 * Callback the Q&A presenter uses to deliver one fetched page of liked forum items.
 */
package com.minodex.farmer.activity.mine.love;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.FourmList;

public interface MyLoveAskView extends BaseView {
    void findMyLikeFourmListSuccess(FourmList ForumList);
}

package com.minodex.farmer.activity.ask;

import com.minodex.common.BaseView;

/**
 * 职责： 提问View
 */
public interface AskView extends BaseView {

    /**
     * 新增论坛成功
     */
    void askSuccess();
}

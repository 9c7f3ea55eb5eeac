/*
 * Callbacks that OrderCancelPresenter uses to report a successful cancel or refund request.
 */
package com.minodex.farmer.activity.mine.order;

import com.minodex.common.BaseView;

public interface OrderCancelView extends BaseView {
    void cancelOrderSuccess();

    void requestRefundOrderSuccess();
}

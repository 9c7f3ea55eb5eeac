/*
 * The callback the presenter uses to hand one fetched page of Appraises to the screen.
 */
package com.minodex.farmer.activity.buy;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Appraises;

public interface GoodsAppraiseView extends BaseView {
    void findProductAppraiseSuccess(Appraises appraises);
}

/*
 * Success callbacks for the circle details presenter, one per request, each carrying either the
 * unwrapped result or nothing.
 */
package com.minodex.farmer.activity.circle;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Discusses;
import com.minodex.farmer.api.bean.Moment;

public interface CircleDetailsView extends BaseView {

    void onFindMomentSuccess(Moment moment);

    void addLikeSuccess();

    void cancelLikeSuccess();

    void addDiscussSuccess();

    void findDiscussByMomentsIdSuccess(Discusses disscuss);
}

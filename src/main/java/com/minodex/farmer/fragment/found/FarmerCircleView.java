/*
 * Callbacks the presenter uses: one delivers a page of moments, and four without arguments report
 * that a like or collect toggle succeeded.
 */
package com.minodex.farmer.fragment.found;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Moments;

public interface FarmerCircleView extends BaseView {

    /**
     * 显示圈子动态
     * @param moments
     */
    void showFarmerCirclesSuccess(Moments moments);

    void addLikeSuccess();

    void cancelLikeSuccess();

    void addCollectSuccess();

    void cancelCollectSuccess();
}

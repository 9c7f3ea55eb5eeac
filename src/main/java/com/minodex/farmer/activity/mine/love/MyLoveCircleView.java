package com.minodex.farmer.activity.mine.love;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Moments;

/**
 * 我喜欢的 view 接口
 * <p>
 * 用于定义网络回调的方法
 */
public interface MyLoveCircleView extends BaseView {
    /**
     * 查找喜欢的朋友圈回调
     * @param moments 朋友圈
     */
    void findMyLikeMomentsSuccess(Moments moments);
}

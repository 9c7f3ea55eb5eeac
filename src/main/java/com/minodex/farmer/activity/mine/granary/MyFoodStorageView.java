package com.minodex.farmer.activity.mine.granary;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Grains;

public interface MyFoodStorageView extends BaseView {
    /**
     * Receives one page of stored grain. The activity keeps its add placeholder after the rows.
     */
    void findGrainSuccess(Grains grains);

    void delGrainSuccess();
}

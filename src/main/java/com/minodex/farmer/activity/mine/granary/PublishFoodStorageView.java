/*
 * Callbacks the add-grain presenter makes: the fetched categories and a completed add.
 */
package com.minodex.farmer.activity.mine.granary;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.GrainCategories;

public interface PublishFoodStorageView extends BaseView {
    void findAllCategorySuccess(GrainCategories grainCategories);

    void addGrainSuccess();
}

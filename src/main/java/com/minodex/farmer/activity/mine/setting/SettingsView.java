/*
 * Callbacks by which the presenter tells the settings screen each avatar step succeeded.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.FarmerFile;

/**
 * 设置
 */

public interface SettingsView extends BaseView{

    void uploadAvatarSuccess(FarmerFile farmerFile);

    void setAvatarSuccess(String url);
}

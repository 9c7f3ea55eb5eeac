/*
 * Callbacks for the user's question list: a fetched FourmList page and a finished delete.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.FourmList;

/**
 * 我的提问：查询和删除
 */
public interface MyAskView extends BaseView {
    void onFandForumsSuccess(FourmList fourmList);

    void delMyForumsSuccess();
}

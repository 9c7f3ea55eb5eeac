package com.minodex.farmer.activity.buy;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.SearchHot;

// 搜索商品界面view
public interface SearchGoodsView extends BaseView {

  // 搜索热点成功
  void findProductHotSuccess(SearchHot result);
}

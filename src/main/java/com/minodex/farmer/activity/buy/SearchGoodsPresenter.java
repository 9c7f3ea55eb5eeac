/*
 * Requests the hot search terms from the farmer API and hands a successful result to the search
 * screen.
 */
package com.minodex.farmer.activity.buy;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.SearchHot;

// 搜索商品界面Presenter
public class SearchGoodsPresenter extends BasePresenter<SearchGoodsView> {

  private SearchGoodsView mSearchGoodsView; // 搜索商品界面视图

  public SearchGoodsPresenter(SearchGoodsView baseView) {
    super(baseView);
    this.mSearchGoodsView = baseView;
  }

  // 查询热门商品
  public void findProductHot() {
    // The request goes through addDisposable with an observer built on mBaseView. Only the success
    // path is overridden here, and it passes the SearchHot payload from result.getResult() to
    // findProductHotSuccess.
    addDisposable(FarmerApiManager.getFarmerApiManager().findProductHot(), new BaseObserver<BaseResponse<SearchHot>>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse<SearchHot> result) {
        mSearchGoodsView.findProductHotSuccess(result.getResult());
      }
    });
  }
}

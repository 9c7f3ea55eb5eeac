/*
 * Lets the user pick a search keyword and hands it back to the caller as the "keyword" extra with
 * RESULT_OK before closing. On creation it asks the presenter for the hot-term list. It also fills
 * a flow layout with past searches, stored under a preference name built from "_Search" plus the
 * account. A typed search, a tapped history entry and a tapped hot term each end the screen the
 * same way. The presenter's callbacks, findProductHotSuccess, showFailure and showError, switch
 * between three panels (the hot list, the empty panel and the network panel) so that one is
 * visible at a time.
 */
package com.minodex.farmer.activity.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.buy.SearchHotAdapter;
import com.minodex.farmer.api.bean.SearchHot;
import com.minodex.farmer.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 搜索商品界面
@Route("SearchGoods")
public class SearchGoodsActivity extends BaseActivity<SearchGoodsPresenter> implements SearchGoodsView, SearchHotAdapter.OnSearchHotItemClickListener {

  // 流式布局
  @BindView(R.id.flowLayout) FlowLayout mFlowLayout;

  @BindView(R.id.iv_back) AppCompatImageView mIvBack; // 返回
  @BindView(R.id.tv_search) TextView mTvSearch; // 搜索文本
  @BindView(R.id.iv_search) AppCompatImageView mIvSearch; // 搜索图片
  @BindView(R.id.edt_search) AppCompatEditText mEdtSearch; // 搜索输入框
  @BindView(R.id.iv_clear_edt) ImageView mIvClearEdt; // 清空编辑栏图片
  @BindView(R.id.iv_clear_search_history) ImageView mIvClearSearchHistory; // 清空搜索历史图片

  @BindView(R.id.rv_search_hot) RecyclerView mRvSearchHot; // 搜索热点Recycler视图
  @BindView(R.id.ll_empty) LinearLayoutCompat mLlEmpty; // 无数据的线性布局
  @BindView(R.id.btn_again) AppCompatButton mBtnAgain; // 重新加载按钮
  @BindView(R.id.ll_network) LinearLayoutCompat mLlNetwork; // 没网络的线性布局

  private SearchHotAdapter mSearchHotAdapter; // 搜索热点适配器

  /**
   * Replaced wholesale by each successful hot-term response.
   */
  private List<SearchHot.HotsBean> mHotsBeans = new ArrayList<>(); // 热点Bean列表

  private LayoutInflater mLayoutInflater;

  // 搜索商品
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks views up in it. Binding must
    // come before setText and initSearchHistory, which use the bound views.
    setContentView(R.layout.activity_search_goods);
    // 界面绑定
    ButterKnife.bind(this);
    // 查找热点话题
    mPresenter.findProductHot();

    // Needed before initSearchHistory, which inflates one entry per stored term.
    mLayoutInflater= LayoutInflater.from(mContext);

    // 获取外来数据
    String keyword = getIntent().getStringExtra("keyword");
    mEdtSearch.setText(keyword);
    initSearchHistory();
  }

  // 初始化本地搜索历史
  private void initSearchHistory() {
    new ArrayList<>();
    // 接收获取的帐号对应的key-value值
    Map<String, ?> map = SharePreferencesUtils.getAll("_Search" + getAccount(), mContext);
    // map.keySet() 获取搜索历史键值集合
    for (final String key : map.keySet()) {
      // Inflating with attachToRoot false gives the entry the flow layout's layout params without
      // adding it, so the addView below adds it exactly once.
      TextView inflate = (TextView) mLayoutInflater.inflate(R.layout.item_local_search_history, mFlowLayout, false);
      inflate.setText(key);
      inflate.setOnClickListener(view -> {
        // setResult 设置返回数据，放到intent中，调用方通过onActivityResult获取
        Intent data = new Intent();
        data.putExtra("keyword", key);
        setResult(Activity.RESULT_OK, data);
        finish();
      });
      mFlowLayout.addView(inflate);
    }
  }


  // 创建presenter
  @Override
  protected SearchGoodsPresenter createPresenter() {
    return new SearchGoodsPresenter(this);
  }

  // 点击事件
  @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_clear_edt, R.id.iv_clear_search_history, R.id.btn_again})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // 返回
      case R.id.iv_back:
        finish();
        break;
      // 搜索
      case R.id.tv_search:
        // Surrounding spaces are trimmed, so "  rice " is saved and returned as "rice". All-blank
        // input counts as empty and keeps the screen open with a toast.
        String s = mEdtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
          showToast("请输入需要搜索的信息");
          return;
        }
        // The term is stored under the same account-specific preference name that
        // initSearchHistory reads, so it shows up the next time the screen opens.
        SharePreferencesUtils.put(mContext, "_Search" + getAccount(), s, true);
        Intent data = new Intent();
        data.putExtra("keyword", s);
        setResult(Activity.RESULT_OK, data);
        finish();
        break;
      // 清空编辑栏
      case R.id.iv_clear_edt:
        mEdtSearch.setText("");
        break;
      // 清空搜索历史
      case R.id.iv_clear_search_history:
        // Both the stored history and the on-screen entries are cleared, so the list stays empty
        // until new searches are saved.
        SharePreferencesUtils.clear(mContext, "_Search" + getAccount());
        mFlowLayout.removeAllViews();
        break;
      // 重新加载
      case R.id.btn_again:
        // Retries the same request as onCreate, and the callbacks below choose the panel to show
        // again.
        mPresenter.findProductHot();
        break;
    }
  }

  // 错误信息显示
  @Override
  public void showFailure(int code, String failureInfo) {
    // The failure code and message are ignored, so any failure reaches the same network panel as a
    // thrown error.
    mRvSearchHot.setVisibility(View.GONE);
    mLlEmpty.setVisibility(View.GONE);
    mLlNetwork.setVisibility(View.VISIBLE);
  }

  @Override
  public void showError(Throwable e) {
    mRvSearchHot.setVisibility(View.GONE);
    mLlEmpty.setVisibility(View.GONE);
    mLlNetwork.setVisibility(View.VISIBLE);
  }

  // 查找热点成功
  @Override
  public void findProductHotSuccess(SearchHot result) {
    // A non-empty list shows the recycler and builds a fresh adapter each time, so a retry
    // replaces the old rows. An empty list shows the empty panel instead.
    mHotsBeans = result.getHots();
    if (mHotsBeans.size() > 0) {
      mRvSearchHot.setVisibility(View.VISIBLE);
      mLlEmpty.setVisibility(View.GONE);
      mLlNetwork.setVisibility(View.GONE);

      mSearchHotAdapter = new SearchHotAdapter();
      mSearchHotAdapter.setOnSearchHotItemClickListener(this);
      mSearchHotAdapter.setHotsBeans(mHotsBeans);
      mRvSearchHot.setHasFixedSize(true);
      mRvSearchHot.setLayoutManager(new LinearLayoutManager(mContext));
      mRvSearchHot.setAdapter(mSearchHotAdapter);
    } else {
      mRvSearchHot.setVisibility(View.GONE);
      mLlEmpty.setVisibility(View.VISIBLE);
      mLlNetwork.setVisibility(View.GONE);
    }

  }

  @Override
  public void onSearchHotSelected(SearchHot.HotsBean hotsBean) {
    String hotName = hotsBean.getHotName();

    // 保存本地信息
    SharePreferencesUtils.put(mContext, "_Search" + getAccount(), hotName, true);
    Intent data = new Intent();
    data.putExtra("keyword", hotName);
    setResult(Activity.RESULT_OK, data);
    finish();
  }
}

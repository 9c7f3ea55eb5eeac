/*
 * Wires SearchGoodsActivity's fields to views in its layout. Taps on the back icon, the search
 * text, the clear-input icon and the clear-history icon are routed to the activity's
 * onViewClicked. The constructor finds eleven views by id and fails on any that is missing or of
 * the wrong type. It keeps the four clickable views in its own fields, and unbind uses them to
 * detach the listeners after nulling every activity field. unbind may be called only once.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.widget.FlowLayout;

// 搜索商品界面绑定类
public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target; // 目标类

  /**
   * These four are kept apart from the activity fields because unbind nulls the activity fields
   * before it removes the listeners.
   */
  private View ivBackView; // 返回图片视图
  private View tvSearchView; // 搜索文本视图
  private View ivClearEdtView; // 清空编辑框图片视图
  private View ivClearSearchHistoryView; // 清空搜索历史记录图片视图

  // 绑定
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  // 绑定视图
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target, View source) {
    this.target = target;

    // 查找视图并绑定事件
    View view;
    // The description string is used in the exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the found view against the expected class, so a change to the view's type in
    // the layout fails here at bind time rather than later.
    target.mIvBack = (AppCompatImageView) Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // Each clickable view gets its own debouncing listener. All of them forward to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = (TextView) Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", AppCompatImageView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_edt, "field 'mIvClearEdt' and method 'onViewClicked'");
    target.mIvClearEdt = Utils.castView(view, R.id.iv_clear_edt, "field 'mIvClearEdt'", ImageView.class);
    ivClearEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_search_history, "field 'mIvClearSearchHistory' and method 'onViewClicked'");
    target.mIvClearSearchHistory = Utils.castView(view, R.id.iv_clear_search_history, "field 'mIvClearSearchHistory'", ImageView.class);
    ivClearSearchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvSearchHot = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'mRvSearchHot'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    target.mBtnAgain = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", FlowLayout.class);
  }

  // 解绑视图
  @Override
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // Clearing target first makes a repeat call throw instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // 解绑信息
    target.mIvBack = null;
    target.mTvSearch = null;
    target.mIvSearch = null;
    target.mEdtSearch = null;
    target.mIvClearEdt = null;
    target.mIvClearSearchHistory = null;
    target.mRvSearchHot = null;
    target.mLlEmpty = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;
    target.mFlowLayout = null;

    // 解绑事件
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClearEdtView.setOnClickListener(null);
    ivClearEdtView = null;
    ivClearSearchHistoryView.setOnClickListener(null);
    ivClearSearchHistoryView = null;
  }
}

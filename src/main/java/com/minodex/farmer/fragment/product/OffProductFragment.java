/*
 * Shows the farm's products fetched with status 1 in a pull-to-refresh, load-more list, and lets
 * the user delete one or set it to status 0 after confirming in a dialog. The presenter runs each
 * request and calls back getOffProductSuccess, delProductSuccess or updateProductStatusSuccess.
 * Those callbacks and the EventBus handlers share mProductsBeans, mPage and the adapter. Every
 * reload first sets mPage to 1, clears the list and calls setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE) on the adapter, so new
 * results are not appended to old rows. A status change here posts UpdateProductStatusEvent, which
 * OnProductFragment also handles, so both lists reload.
 */
package com.minodex.farmer.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.product.MineProductAdapter;
import com.minodex.farmer.api.bean.MinePublishProducts;
import com.minodex.farmer.dialog.TipsDialog;
import com.minodex.farmer.event.PublishMineProductEvent;
import com.minodex.farmer.event.UpdateProductStatusEvent;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OffProductFragment extends BaseFragment<OffProductPresenter> implements OffProductView
    , MineProductAdapter.OnProductMineListener {
  @BindView(R.id.rv_product_off) LoadMoreRecyclerView mRvProductOff;
  @BindView(R.id.srl_product_off) SwipeRefreshLayout mSrlProductOff;
  @BindView(R.id.ll_empty) LinearLayoutCompat mLlEmpty;
  @BindView(R.id.btn_again) AppCompatButton mBtnAgain;
  @BindView(R.id.ll_network) LinearLayoutCompat mLlNetwork;
  @BindView(R.id.btn_publish_product) AppCompatButton mBtnPublishProduct;

  /**
   * Handed to the adapter in initList; callbacks clear and refill this same list instead of
   * replacing it, then notify the adapter.
   */
  private List<MinePublishProducts.ProductsBean> mProductsBeans = new ArrayList<>();
  private MineProductAdapter mMineProductAdapter;


  private int mOpPosition = -1;
  /**
   * 1-based page counter: load-more increments it and every full reload resets it to 1.
   */
  private int mPage = 1;
  /**
   * Page size, shown in the log line only (the request is not paged).
   */
  private int mPageNum = 20;
  Unbinder unbinder;

  @Override
  protected OffProductPresenter createPresenter() {
    return new OffProductPresenter(this);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated without a parent; the Unbinder is kept so onDestroyView can release the bound
    // views.
    View rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_off_product, null, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after binding because initList needs the bound RecyclerView and SwipeRefreshLayout.
    initList();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound view fields and detaches the button listeners; calling it twice throws
    // IllegalStateException.
    unbinder.unbind();
  }

  private void initList() {
    mMineProductAdapter = new MineProductAdapter(mProductsBeans, mContext, R.layout.item_product_mine);
    mMineProductAdapter.setOnProductMineListener(this);
    mRvProductOff.setHasFixedSize(true);
    mRvProductOff.setLayoutManager(new LinearLayoutManager(mContext));
    mRvProductOff.setAdapter(mMineProductAdapter);
    // Load-more advances the page before requesting, while swipe-refresh resets to page 1, empties
    // the rows and resets the adapter state first.
    mRvProductOff.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
      @Override public void OnLoad() {
        mPage += 1;
        refreshList();
      }
    });
    mSrlProductOff.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        mPage = 1;
        mProductsBeans.clear();
        mMineProductAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
        refreshList();
      }
    });
    // Initial load as soon as the list is set up.
    refreshList();
  }

  private void refreshList() {
    System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条");
    // Sends only the farming id and status 1; mPage and mPageNum appear in the log line and in
    // getOffProductSuccess, not in the request.
    mPresenter.getOffProduct(getFarmingId(), 1);
  }

  @Override public void getOffProductSuccess(MinePublishProducts minePublishProducts) {
    List<MinePublishProducts.ProductsBean> newProductsBeans = minePublishProducts.getProducts();
    System.out.println("查找结果第"+ mPage + "页，查找到了" + newProductsBeans.size() + "条");
    // New items are appended, so the list shows everything loaded since the last reset.
    mProductsBeans.addAll(newProductsBeans);
    System.out.println("当前结果第"+ mPage + "页，目前总共" + mProductsBeans.size() + "条");
    // The empty view shows only when the combined list has no rows.
    if (mProductsBeans.size() > 0) {
      mLlEmpty.setVisibility(View.GONE);
      mSrlProductOff.setVisibility(View.VISIBLE);
      mMineProductAdapter.notifyDataSetChanged();
      // The request is not paged: one answer holds the whole list, so there is never more to load.
      boolean hasMore = false;
      if (mRvProductOff != null) {
        mRvProductOff.loadComplete(hasMore);
      }
      // The refresh spinner is stopped here only for page-1 loads.
      if (mPage == 1) {
        mSrlProductOff.setRefreshing(false);
      }
    } else {
      mLlEmpty.setVisibility(View.VISIBLE);
      mSrlProductOff.setVisibility(View.GONE);
      mSrlProductOff.setRefreshing(false);
    }
  }

  @Override public void delProductSuccess() {
    showToast("删除成功");
    // After a delete, the list restarts from page 1 and reloads at once.
    mPage = 1;
    mProductsBeans.clear();
    mMineProductAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
    refreshList();
  }

  @Override public void updateProductStatusSuccess() {
    showToast("上架成功");
    // The list is reset but no request is sent here; the reload comes from
    // onMessageEvent(UpdateProductStatusEvent).
    mPage = 1;
    mProductsBeans.clear();
    mMineProductAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
    EventBus.getDefault().post(new UpdateProductStatusEvent());
  }

  @Override
  public void onDelete(final MinePublishProducts.ProductsBean product) {
    // The anonymous listener can use the local dialog because the variable is never reassigned
    // (effectively final).
    TipsDialog dialog = new TipsDialog(mContext);
    dialog.setCancel("取消");
    dialog.setConfirm("确认");
    dialog.setMessage("确认删除商品吗？");
    dialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
      @Override public void onCancel() {
        dialog.dismiss();
      }

      @Override public void onConfirm() {
        dialog.dismiss();
        // The request is sent only on confirm; its result comes back through delProductSuccess.
        mPresenter.delProduct(getFarmingId(), product.getProductId());
      }
    });
    dialog.show();
  }

  @Override
  public void onDetails(MinePublishProducts.ProductsBean product) {
    // Opens the PublishProduct route with editType 0 and this product's id; the publish button
    // uses editType 1 with no id.
    Router.build("PublishProduct")
        .with("editType", 0)
        .with("productId", product.getProductId())
        .go(mContext);
  }

  @Override public void onUp(final MinePublishProducts.ProductsBean product) {
    TipsDialog dialog = new TipsDialog(mContext);
    dialog.setCancel("取消");
    dialog.setConfirm("确认");
    dialog.setMessage("确认重新上架吗？");
    dialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
      @Override public void onCancel() {
        dialog.dismiss();
      }

      @Override public void onConfirm() {
        dialog.dismiss();
        // Status 0 is the value OnProductFragment lists with; success arrives in
        // updateProductStatusSuccess.
        mPresenter.upProduct(getFarmingId(), product.getProductId(), 0);
      }
    });
    dialog.show();
  }

  @Override public void onDown(MinePublishProducts.ProductsBean product) {

  }

  /**
   * Clicks reach this method through the debounced listeners set up in
   * OffProductFragment_ViewBinding.
   */
  @OnClick({R.id.btn_again, R.id.btn_publish_product}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_again:
        break;
      case R.id.btn_publish_product:
        // Opens PublishProduct with editType 1 and no product id.
        Router.build("PublishProduct")
            .with("editType", 1)
            .go(mContext);
        break;
      default:
    }
  }

  /**
   * Delivered on the main thread because the handler changes the adapter and starts a request that
   * updates views.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(UpdateProductStatusEvent event) {
    mPage = 1;
    mProductsBeans.clear();
    mMineProductAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
    refreshList();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PublishMineProductEvent event) {
    mPage = 1;
    mProductsBeans.clear();
    mMineProductAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
    refreshList();
  }

  @Override public void onStart() {
    super.onStart();
    // Registering here lets both onMessageEvent methods receive events; registration is undone in
    // onDestroy.
    registerEventBus();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    unregisterEventBus();
  }

  @Override
  public void showError(Throwable e) {
    super.showError(e);
    mSrlProductOff.setRefreshing(false);
  }

  @Override
  public void showFailure(int code, String message) {
    super.showFailure(code, message);
    mSrlProductOff.setRefreshing(false);
  }
}

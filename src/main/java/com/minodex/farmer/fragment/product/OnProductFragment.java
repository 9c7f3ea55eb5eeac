/*
 * Shows the farm's products fetched with status 0 in a pull-to-refresh, load-more list. Each row
 * can be deleted, opened for editing, or set to status 1 after a confirmation dialog. Requests go
 * through the presenter and come back as getOnProductSuccess, delProductSuccess or
 * updateProductStatusSuccess. These callbacks and two EventBus handlers share mProductsBeans,
 * mPage and the adapter. Every full reload resets the page to 1, clears the rows and calls
 * setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE) first. A status change posts UpdateProductStatusEvent, which makes this fragment
 * and OffProductFragment reload.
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

public class OnProductFragment extends BaseFragment<OnProductPresenter> implements OnProductView
    , MineProductAdapter.OnProductMineListener {
  @BindView(R.id.rv_product_on) LoadMoreRecyclerView mRvProductOn;
  @BindView(R.id.srl_product_on) SwipeRefreshLayout mSrlProductOn;
  @BindView(R.id.ll_empty) LinearLayoutCompat mLlEmpty;
  @BindView(R.id.btn_again) AppCompatButton mBtnAgain;
  @BindView(R.id.ll_network) LinearLayoutCompat mLlNetwork;
  @BindView(R.id.btn_publish_product) AppCompatButton mBtnPublishProduct;

  /**
   * The adapter is built from this list; code clears and appends to it in place and then notifies
   * the adapter.
   */
  private List<MinePublishProducts.ProductsBean> mProductsBeans = new ArrayList<>();
  private MineProductAdapter mMineProductAdapter;

  /**
   * Page counter starting at 1, increased by load-more and reset on every full reload.
   */
  private int mPage = 1;
  /**
   * Page size, shown in the log line only (the request is not paged).
   */
  private int mPageNum = 20;
  Unbinder unbinder;

  @Override
  protected OnProductPresenter createPresenter() {
    return new OnProductPresenter(this);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The view is bound right after inflation, and the Unbinder is stored for onDestroyView.
    View rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_on_product, null, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initList needs the bound views, so it runs only after onCreateView has bound them.
    initList();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Unbinding clears the bound view fields and throws if done twice.
    unbinder.unbind();
  }

  private void initList() {
    mMineProductAdapter = new MineProductAdapter(mProductsBeans, mContext, R.layout.item_product_mine);
    mMineProductAdapter.setOnProductMineListener(this);
    mRvProductOn.setHasFixedSize(true);
    mRvProductOn.setLayoutManager(new LinearLayoutManager(mContext));
    mRvProductOn.setAdapter(mMineProductAdapter);
    // Load-more asks for the next page, while swipe-refresh starts over from page 1 with empty
    // rows and a reset adapter state.
    mRvProductOn.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
      @Override public void OnLoad() {
        mPage += 1;
        refreshList();
      }
    });
    mSrlProductOn.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        mPage = 1;
        mProductsBeans.clear();
        mMineProductAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
        refreshList();
      }
    });
    // Initial request as soon as the list is wired up.
    refreshList();
  }

  private void refreshList() {
    System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条");
    // The request carries the farming id and status 0 only; the page values are used for logging.
    mPresenter.getOnProduct(getFarmingId(), 0);
  }

  @Override public void getOnProductSuccess(MinePublishProducts minePublishProducts) {
    List<MinePublishProducts.ProductsBean> newProductsBeans = minePublishProducts.getProducts();
    System.out.println("查找结果第"+ mPage + "页，查找到了" + newProductsBeans.size() + "条");
    // Each response is added after the rows already loaded.
    mProductsBeans.addAll(newProductsBeans);
    System.out.println("当前结果第"+ mPage + "页，目前总共" + mProductsBeans.size() + "条");
    // When no rows exist, the list area is hidden and the empty view shown.
    if (mProductsBeans.size() > 0) {
      mLlEmpty.setVisibility(View.GONE);
      mSrlProductOn.setVisibility(View.VISIBLE);
      mMineProductAdapter.notifyDataSetChanged();
      // The request is not paged: one answer holds the whole list, so there is never more to load.
      boolean hasMore = false;
      if (mRvProductOn != null) {
        mRvProductOn.loadComplete(hasMore);
      }
      // The refresh spinner is cleared here only when page 1 was loaded.
      if (mPage == 1) {
        mSrlProductOn.setRefreshing(false);
      }
    } else {
      mLlEmpty.setVisibility(View.VISIBLE);
      mSrlProductOn.setVisibility(View.GONE);
      mSrlProductOn.setRefreshing(false);
    }
  }

  @Override public void delProductSuccess() {
    showToast("删除成功");

    // A successful delete restarts the list at page 1 and requests it again immediately.
    mPage = 1;
    mProductsBeans.clear();
    mMineProductAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
    refreshList();
  }

  @Override public void updateProductStatusSuccess() {
    showToast("下架成功");

    // The state is reset without a request; the reload comes through
    // onMessageEvent(UpdateProductStatusEvent).
    mPage = 1;
    mProductsBeans.clear();
    mMineProductAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
    EventBus.getDefault().post(new UpdateProductStatusEvent());
  }

  @Override
  public void onDelete(final MinePublishProducts.ProductsBean product) {
    // The listener refers to the local dialog, which is never reassigned and so is effectively
    // final.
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
        // Deletion happens only after confirmation and reports back through delProductSuccess.
        mPresenter.delProduct(getFarmingId(), product.getProductId());
      }
    });
    dialog.show();
  }

  @Override
  public void onDetails(MinePublishProducts.ProductsBean product) {
    // Opens PublishProduct with editType 0 and the product id; the publish button instead sends
    // editType 1 with no id.
    Router.build("PublishProduct")
        .with("editType", 0)
        .with("productId", product.getProductId())
        .go(mContext);
  }

  @Override
  public void onDown(final MinePublishProducts.ProductsBean product) {
    TipsDialog dialog = new TipsDialog(mContext);
    dialog.setCancel("取消");
    dialog.setConfirm("确认");
    dialog.setMessage("确认下架吗？");
    dialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
      @Override public void onCancel() {
        dialog.dismiss();
      }

      @Override public void onConfirm() {
        dialog.dismiss();
        // Status 1 is the value OffProductFragment lists with; success is reported through
        // updateProductStatusSuccess.
        mPresenter.downProduct(getFarmingId(), product.getProductId(), 1);
      }
    });
    dialog.show();
  }

  @Override public void onUp(MinePublishProducts.ProductsBean product) {

  }

  /**
   * Called through the binding's debounced click listeners for both buttons.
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
   * Runs on the main thread because it resets the adapter and triggers view updates.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PublishMineProductEvent event) {
    mPage = 1;
    mProductsBeans.clear();
    mMineProductAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
    refreshList();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(UpdateProductStatusEvent event) {
    mPage = 1;
    mProductsBeans.clear();
    mMineProductAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
    refreshList();
  }

  @Override public void onStart() {
    super.onStart();
    // Subscriptions start here and are removed in onDestroy.
    registerEventBus();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    unregisterEventBus();
  }

  @Override
  public void showError(Throwable e) {
    super.showError(e);
    mSrlProductOn.setRefreshing(false);
  }

  @Override
  public void showFailure(int code, String message) {
    super.showFailure(code, message);
    mSrlProductOn.setRefreshing(false);
  }
}

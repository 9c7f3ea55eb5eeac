/*
 * Shows a paged list of FarmerSelfProduct items fetched through FarmerSelfProductsPresenter, with
 * pull-to-refresh and scroll-to-load-more. initList connects the adapter to mOrdersBeans and
 * requests page 1. That list is shared by the adapter and the success callback. Every request goes
 * through refreshList with the current mPage. findFarmingProductSuccess appends the returned page,
 * switches between the list and the empty view, and tells the recycler whether more pages may
 * follow. Tapping an item opens the PublishProduct route for that product's id.
 */
package com.minodex.farmer.activity.buy;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.product.SelfProductAdapter;
import com.minodex.farmer.api.bean.FarmerSelfProduct;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

@Route("FarmerSelfProducts")
public class FarmerSelfProductsActivity extends BaseActivity<FarmerSelfProductsPresenter> implements FarmerSelfProductsView, SelfProductAdapter.OnProductMineListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_product)
    LoadMoreRecyclerView mRvProduct;
    @BindView(R.id.srl_product)
    SwipeRefreshLayout mSrlProduct;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;
    private SelfProductAdapter mSelfProductAdapter;
    /**
     * Page numbers start at 1; load-more increments this and pull-to-refresh resets it to 1.
     */
    private int mPage = 1;
    /**
     * Sent as the page size and also used as the full-page threshold that decides whether another
     * page may exist.
     */
    private int mPageNum = 20;
    /**
     * Passed by reference to the adapter, so adding to or clearing this list changes what the
     * adapter shows once it is notified.
     */
    private List<FarmerSelfProduct.ProductsBean> mOrdersBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_self_products);
        ButterKnife.bind(this);


        // initList touches the bound views, so it must come after ButterKnife.bind.
        initList();
    }

    @Override
    protected FarmerSelfProductsPresenter createPresenter() {
        return new FarmerSelfProductsPresenter(this);
    }

    private void initList() {
        mSelfProductAdapter = new SelfProductAdapter(mOrdersBeans, mContext, R.layout.item_farmer_self);
        mSelfProductAdapter.setOnProductMineListener(this);

        mRvProduct.setHasFixedSize(true);
        mRvProduct.setLayoutManager(new LinearLayoutManager(mContext));
        mRvProduct.setAdapter(mSelfProductAdapter);
        // Load-more advances the page before fetching, e.g. from 2 to 3, and the response is
        // appended after the rows already loaded.
        mRvProduct.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                mPage = mPage + 1;
                refreshList();
            }
        });

        mSrlProduct.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and empties the shared list first, so the new first
                // page is not appended after stale rows; the adapter goes back to STATE_PREPARE
                // before the fetch.
                mPage = 1;

                mOrdersBeans.clear();
                mSelfProductAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();


            }
        });

        // Initial fetch of page 1.
        refreshList();
    }

    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条");
        mPresenter.findFarmingProduct(mPage, mPageNum);
    }

    @OnClick({R.id.iv_back, R.id.btn_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_again:

                break;
        }
    }

    @Override
    public void findFarmingProductSuccess(FarmerSelfProduct farmerSelfProduct) {
        List<FarmerSelfProduct.ProductsBean> products = farmerSelfProduct.getProducts();
        System.out.println("查找结果第" + mPage + "页，查找到了" + products.size() + "条");

        mOrdersBeans.addAll(products);


        System.out.println("当前结果第" + mPage + "页，目前总共" + mOrdersBeans.size() + "条");

        // The check uses the accumulated total, not this page: an empty third page after 40 rows
        // still keeps the list visible.
        if (mOrdersBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlProduct.setVisibility(View.VISIBLE);
            mSelfProductAdapter.notifyDataSetChanged();


            // A full page suggests more may follow: with mPageNum 20, a page of 20 passes true to
            // loadComplete and a page of 13 passes false.
            boolean isLoad = products.size() == mPageNum;

            if (null != mRvProduct)
                mRvProduct.loadComplete(isLoad);

            // Only a page-1 response stops the pull-to-refresh spinner; load-more responses leave
            // it unchanged.
            if (mPage == 1)
                mSrlProduct.setRefreshing(false);

        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlProduct.setVisibility(View.GONE);
            mSrlProduct.setRefreshing(false);
        }
    }

    @Override
    public void onDetails(FarmerSelfProduct.ProductsBean product) {
        // Opens the PublishProduct route with editType 0 and the tapped product's id.
        Router.build("PublishProduct")
                .with("editType", 0)
                .with("productId", product.getProductId())
                .go(mContext);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mSrlProduct.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlProduct.setRefreshing(false);
    }
}

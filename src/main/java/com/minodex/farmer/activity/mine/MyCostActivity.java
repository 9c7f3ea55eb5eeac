/*
 * Shows the user's spending: two totals loaded once at start, and below them a paged list of bills
 * for the chosen tab, service or product. mType decides which presenter request refreshList sends.
 * Both success callbacks pass their page to showBills only while their type still matches mType,
 * so pages for a tab already left are dropped. Changing tabs and pulling to refresh go through
 * reload, which restarts at page 1 with an empty list. Load-more raises mPage and appends.
 */
package com.minodex.farmer.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.MyCostAdapter;
import com.minodex.farmer.api.bean.OrderBill;
import com.minodex.farmer.api.bean.OrderBillList;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消费: the service and product totals, and the bills of the chosen tab page by page.
 */
@Route("MyCost")
public class MyCostActivity extends BaseActivity<MyCostPresenter> implements MyCostView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_service)
    AppCompatTextView mTvService;
    @BindView(R.id.line_service)
    View mLineService;
    @BindView(R.id.ll_service)
    LinearLayoutCompat mLlService;
    @BindView(R.id.tv_product)
    AppCompatTextView mTvProduct;
    @BindView(R.id.line_product)
    View mLineProduct;
    @BindView(R.id.ll_product)
    LinearLayoutCompat mLlProduct;
    @BindView(R.id.tv_service_consume)
    TextView mTvServiceConsume;
    @BindView(R.id.tv_consume_product)
    TextView mTvConsumeProduct;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;
    @BindView(R.id.rv_cost)
    LoadMoreRecyclerView mRvCost;
    @BindView(R.id.srl_cost)
    SwipeRefreshLayout mSrlCost;

    /**
     * 0: 服务消费; 1: 产品消费
     */
    private int mType = 0;
    /**
     * 1-based page to request next for the current tab; reload sets it to 1 and load-more raises
     * it.
     */
    private int mPage = 1;
    /**
     * Page size for bill requests; a page with exactly 20 bills means another page may exist.
     */
    private int mPageNum = 20;
    private MyCostAdapter mMyCostAdapter;
    /**
     * Bills of the current tab received since the last reload; the adapter is built over this list
     * and only addAll and clear change it.
     */
    private List<OrderBillList.OrderBillsBean> mOrderBillsBeans = new ArrayList<>();

    @Override
    protected MyCostPresenter createPresenter() {
        return new MyCostPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cost);
        ButterKnife.bind(this);
        // The totals request is independent of the bill list and is sent once; getMyBillSuccess
        // fills the two total fields.
        mPresenter.getMyBill(getFarmingId());
        initList();
    }

    private void initList() {
        // The first bill request goes out at the end of this method, after the adapter and both
        // gestures are set up.
        mMyCostAdapter = new MyCostAdapter(mOrderBillsBeans, mContext, R.layout.item_my_cost);
        mRvCost.setHasFixedSize(true);
        mRvCost.setLayoutManager(new LinearLayoutManager(mContext));
        mRvCost.setAdapter(mMyCostAdapter);
        mRvCost.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // Raised before the request so showBills sees the page that was asked for.
                mPage++;
                refreshList();
            }
        });
        mSrlCost.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the tab that is currently selected.
                reload();
            }
        });
        refreshList();
    }

    /**
     * Shared by refresh and tab change: back to page 1, old bills dropped, and the load-more state
     * returned to STATE_PREPARE before the new request.
     */
    private void reload() {
        mPage = 1;
        mOrderBillsBeans.clear();
        mMyCostAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
        refreshList();
    }

    private void refreshList() {
        // mType 0 requests service bills and any other value requests product bills.
        if (mType == 0) {
            mPresenter.findFarmingConsSOrder(getFarmingId(), mPage, mPageNum);
        } else {
            mPresenter.findFarmingConsPOrder(getFarmingId(), mPage, mPageNum);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_service, R.id.ll_product})
    public void onViewClicked(View view) {
        // Back closes the screen, and the two tab rows switch mType through refreshUi.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_service:
                refreshUi(0);
                break;
            case R.id.ll_product:
                refreshUi(1);
                break;
        }
    }

    /**
     * Marks the chosen tab and reloads its bills from page 1.
     */
    private void refreshUi(int type) {
        // Tapping the tab that is already selected does nothing, so it does not reload.
        if (mType == type) {
            return;
        }
        mType = type;
        // Example: on the service tab, tapping product sets mType to 1, colours product as
        // selected and service as unselected, and moves the underline to product.
        mTvService.setTextColor(ContextCompat.getColor(mContext, type == 0 ? R.color.colorSelected : R.color.colorUnselected));
        mTvProduct.setTextColor(ContextCompat.getColor(mContext, type == 1 ? R.color.colorSelected : R.color.colorUnselected));
        // The hidden underline uses INVISIBLE rather than GONE, so it keeps its space and the tab
        // row does not shift.
        mLineService.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        mLineProduct.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        reload();
    }

    @Override
    public void findFarmingConsSOrderSuccess(OrderBillList orderBillList) {
        // A page of the other tab that arrives after a switch is dropped
        if (mType == 0) {
            showBills(orderBillList.getOrderBills());
        }
    }

    @Override
    public void findFarmingConsPOrderSuccess(OrderBillList orderBillList) {
        // Example: switching to product while a service page is still loading; that service page
        // arrives with mType 1 and is ignored, and only the product reload fills the list.
        if (mType == 1) {
            showBills(orderBillList.getOrderBills());
        }
    }

    /**
     * Appends one page for the current tab and updates the list, empty view and spinner, in the
     * same way as the other paged screens.
     */
    private void showBills(List<OrderBillList.OrderBillsBean> orderBills) {
        mOrderBillsBeans.addAll(orderBills);
        if (mOrderBillsBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlCost.setVisibility(View.VISIBLE);
            mMyCostAdapter.notifyDataSetChanged();
            // More data is judged on this page alone: page 1 of 20 reports more, and page 2 of 3
            // (23 in total) reports none.
            mRvCost.loadComplete(orderBills.size() == mPageNum);
            // Page 1 is requested only by the first load or reload, so only those responses stop
            // the refresh spinner.
            if (mPage == 1) {
                mSrlCost.setRefreshing(false);
            }
        } else {
            // The empty view shows when the tab has no bills at all after this page.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlCost.setVisibility(View.GONE);
            mSrlCost.setRefreshing(false);
        }
    }

    @Override
    public void getMyBillSuccess(OrderBill orderBill) {
        OrderBill.OrderBillBean bean = orderBill.getOrderBill();
        // Each total is shown with two decimals in the default locale, e.g. 12.5 becomes 12.50.
        mTvServiceConsume.setText(String.format("%.2f", bean.getSoTotleMoney()));
        mTvConsumeProduct.setText(String.format("%.2f", bean.getPoTotleMoney()));
    }

    /**
     * After base error handling the spinner stops, so a failed bill request does not leave it
     * running.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mSrlCost.setRefreshing(false);
    }

    /**
     * The same as showError, for a failure code and message.
     */
    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlCost.setRefreshing(false);
    }
}

/*
 * Shows a farmer's service orders in a list split into five status tabs, with pull-to-refresh and
 * load-more paging. onViewCreated builds the list and asks ServiceOrderPresenter for page 1.
 * Replies come back through showServiceOrderSuccess, which appends the rows to mOrdersBeans and
 * tells the list whether another page may follow. A tab tap, a pull-down and a load-more scroll
 * each change mStatus or mPage and then call refreshList, so those fields and mOrdersBeans are the
 * state every path shares. Row buttons open an order's details, share through WeChat or send a
 * reminder.
 */
package com.minodex.farmer.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.farmer.R;
import com.minodex.farmer.ShareUtil;
import com.minodex.farmer.adapter.order.ServiceOrderAdapter;
import com.minodex.farmer.api.bean.ServiceOrders;
import com.minodex.farmer.event.ToHomeTabEvent;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceOrderFragment extends BaseFragment<ServiceOrderPresenter> implements ServiceOrderView, ServiceOrderAdapter.OnServiceOrderListener{

    @BindView(R.id.rv_service_order)
    LoadMoreRecyclerView mRvServiceOrder;
    @BindView(R.id.srl_service_order)
    SwipeRefreshLayout mSrlServiceOrder;
    /**
     * Each status tab is a clickable layout holding a label and an underline. refreshUi colours
     * the label and shows the underline of the chosen tab only.
     */
    @BindView(R.id.tv_to_receive)
    AppCompatTextView mTvToReceive;
    @BindView(R.id.line_to_receive)
    View mLineToReceive;
    @BindView(R.id.ll_to_receive)
    LinearLayoutCompat mLlToReceive;
    @BindView(R.id.tv_doing)
    AppCompatTextView mTvDoing;
    @BindView(R.id.line_doing)
    View mLineDoing;
    @BindView(R.id.ll_doing)
    LinearLayoutCompat mLlDoing;
    @BindView(R.id.tv_to_pay)
    AppCompatTextView mTvToPay;
    @BindView(R.id.line_to_pay)
    View mLineToPay;
    @BindView(R.id.ll_to_pay)
    LinearLayoutCompat mLlToPay;
    @BindView(R.id.tv_finished)
    AppCompatTextView mTvFinished;
    @BindView(R.id.line_finished)
    View mLineFinished;
    @BindView(R.id.ll_finished)
    LinearLayoutCompat mLlFinished;
    @BindView(R.id.tv_after_buy)
    AppCompatTextView mTvAfterBuy;
    @BindView(R.id.line_after_buy)
    View mLineAfterBuy;
    @BindView(R.id.ll_after_buy)
    LinearLayoutCompat mLlAfterBuy;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_to_order)
    AppCompatButton mBtnToOrder;

    /**
     * Set in onCreateView and used in onDestroyView, which nulls every bound view field.
     */
    Unbinder unbinder;

    /**
     * Between requests this holds the last page whose rows were appended. Load-more asks for mPage
     * + 1, and the reply moves the counter on. Refresh and tab changes reset it to 1.
     */
    private int mPage = 1;//当前请求的是哪一页数据
    /**
     * Also the full-page size. A reply whose row count differs from this ends paging.
     */
    private int mPageNum = 20;//每页请求多少条


    private ServiceOrderAdapter mServiceOrderAdapter;

    /**
     * All rows loaded so far for the current status, handed to the adapter in initList. It is
     * cleared on refresh and on a tab change before page 1 is requested.
     */
    private List<ServiceOrders.OrdersBean> mOrdersBeans = new ArrayList<>();

    /**
     * Sent with every request. After construction it changes only in refreshUi.
     */
    private int mStatus = 0;//默认查询待接单，-1是售后，0是待接单，2是进行中，3是待付款，4是已完成

    /**
     * 微信发送请求到第三放
     */
    private IWXAPI mIWXAPI;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. ButterKnife must bind these views before onViewCreated touches
        // them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_order_service, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIWXAPI = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        // initList needs the views bound in onCreateView, and it fires the first request with page
        // 1 and status 0.
        initList();
    }

    @Override
    protected ServiceOrderPresenter createPresenter() {
        return new ServiceOrderPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showServiceOrderSuccess(ServiceOrders serviceOrders) {

        // Reply to refreshList. Example with mPageNum 20: after a refresh mPage is 1 and the list
        // is empty, so 20 rows arrive, mPage stays 1 and hasMore is true. Load-more then asks for
        // page 2, and that reply finds the list non-empty, raises mPage to 2 and appends its rows.
        List<ServiceOrders.OrdersBean> data = serviceOrders.getOrders();

        // An empty list means this reply answers page 1 of a first load, refresh or tab change, so
        // the counter stays at 1. Otherwise it answers a load-more and takes mPage to the page
        // just fetched.
        if (!mOrdersBeans.isEmpty()) {
            mPage++;
        }

        System.out.println("查找结果第" + mPage + "页，查找到了" + data.size() + "条");

        mOrdersBeans.addAll(data);

        System.out.println("当前结果第" + mPage + "页，目前总共" + mOrdersBeans.size() + "条");


        // Tests the whole list, not this page, so an empty later page still keeps the earlier rows
        // on screen.
        if (mOrdersBeans.size() > 0) {
            //查找到了数据
            mLlEmpty.setVisibility(View.GONE);
            mSrlServiceOrder.setVisibility(View.VISIBLE);

            mServiceOrderAdapter.notifyDataSetChanged();

            boolean hasMore = true;

            // A short page, such as 7 of 20, is taken as the last one and load-more stops. A full
            // page of exactly 20 leaves load-more on, even if the next page turns out empty.
            if (data.size() != mPageNum) {
                //没有更多了
                hasMore = false;
            }

            if (null != mRvServiceOrder) {
                mRvServiceOrder.loadComplete(hasMore);
            }

            // Only a page-1 reply can answer a pull-down, so only then is the refresh spinner
            // stopped.
            if (mPage == 1) {
                mSrlServiceOrder.setRefreshing(false);
            }
        } else {
            //没有查找到数据
            mLlEmpty.setVisibility(View.VISIBLE);
            // With no rows at all the swipe layout is hidden and its spinner stopped, leaving only
            // the empty-state view and its order button.
            mSrlServiceOrder.setVisibility(View.GONE);
            mSrlServiceOrder.setRefreshing(false);
        }


    }

    /**
     * Wires the adapter over mOrdersBeans, then the load-more and pull-down listeners, then fires
     * the first request.
     */
    private void initList() {


        mServiceOrderAdapter = new ServiceOrderAdapter(mOrdersBeans, mContext, R.layout.item_service_order);
        mServiceOrderAdapter.setOnServiceOrderListener(this);
        mRvServiceOrder.setHasFixedSize(true);
        mRvServiceOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mRvServiceOrder.setAdapter(mServiceOrderAdapter);

        mRvServiceOrder.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // The page is raised only for the request and lowered again after it; the counter
                // moves on for good when that page's reply arrives.
                mPage++;

                refreshList();
                mPage--;
            }
        });

        mSrlServiceOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {//刷新
                // Pull-down restarts the current tab from page 1. The list is emptied first so
                // that showServiceOrderSuccess treats the reply as page 1.
                mPage = 1;
                mOrdersBeans.clear();


                mServiceOrderAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);

                refreshList();

            }
        });

        refreshList();

    }

    /**
     * Requests page mPage of status mStatus for getFarmingId(). The reply arrives later in
     * showServiceOrderSuccess.
     */
    private void refreshList() {
        System.out.println("正在查找第"+ mPage +"页，每页" + mPageNum + "条");
        mPresenter.showServiceOrders(getFarmingId(),mStatus, mPage, mPageNum);
    }

    @Override
    public void remindOrderSuccess() {
        showToast("已提醒");
    }

    @Override
    public void onServiceOrderDetails(ServiceOrders.OrdersBean ordersBean) {
        // Opens the ServiceOrderDetails route with the tapped order's id under the key orderId.
        Router.build("ServiceOrderDetails").with("orderId", ordersBean.getId()).go(mContext);
    }

    @Override
    public void onShareServiceOrder(ServiceOrders.OrdersBean ordersBean) {
        ShareUtil.showShareDialog(mContext, mIWXAPI);
    }

    /**
     * A successful reminder comes back through remindOrderSuccess as a toast.
     */
    @Override
    public void onTipsServiceOrder(ServiceOrders.OrdersBean ordersBean) {
        //催单
        mPresenter.remindOrder(ordersBean.getId());
    }


    /**
     * Maps each tab to its status code. No tab uses 1.
     */
    @OnClick({R.id.btn_to_order, R.id.ll_to_receive, R.id.ll_doing, R.id.ll_to_pay, R.id.ll_finished, R.id.ll_after_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_after_buy://售后
                refreshUi(-1);
                break;
            case R.id.ll_doing://进行中
                refreshUi(2);
                break;
            case R.id.ll_finished://已完成
                refreshUi(4);
                break;
            case R.id.ll_to_pay://待付款
                refreshUi(3);
                break;
            case R.id.ll_to_receive://待接单
                refreshUi(0);
                break;
            case R.id.btn_to_order://下单
                // Closes this screen first, then posts ToHomeTabEvent on the default bus for its
                // subscribers.
                getActivity().finish();
                EventBus.getDefault().post(new ToHomeTabEvent());
                break;
        }
    }

    /**
     * Highlights one tab, then reloads from page 1 for that status. Each case sets all five labels
     * and underlines so that exactly one is selected. A status with no case leaves the tabs
     * unchanged but still becomes mStatus and is queried.
     */
    private void refreshUi(int status) {


        switch (status) {
            case -1://售后
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvDoing.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToPay.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));

                mLineToReceive.setVisibility(View.GONE);
                mLineDoing.setVisibility(View.GONE);
                mLineToPay.setVisibility(View.GONE);
                mLineFinished.setVisibility(View.GONE);
                mLineAfterBuy.setVisibility(View.VISIBLE);
                break;
            case 0://待接单
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvDoing.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToPay.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));

                mLineToReceive.setVisibility(View.VISIBLE);
                mLineDoing.setVisibility(View.GONE);
                mLineToPay.setVisibility(View.GONE);
                mLineFinished.setVisibility(View.GONE);
                mLineAfterBuy.setVisibility(View.GONE);
                break;
            case 2://进行中
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvDoing.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvToPay.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));

                mLineToReceive.setVisibility(View.GONE);
                mLineDoing.setVisibility(View.VISIBLE);
                mLineToPay.setVisibility(View.GONE);
                mLineFinished.setVisibility(View.GONE);
                mLineAfterBuy.setVisibility(View.GONE);
                break;
            case 3://待付款
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvDoing.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToPay.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));

                mLineToReceive.setVisibility(View.GONE);
                mLineDoing.setVisibility(View.GONE);
                mLineToPay.setVisibility(View.VISIBLE);
                mLineFinished.setVisibility(View.GONE);
                mLineAfterBuy.setVisibility(View.GONE);
                break;
            case 4://已完成
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvDoing.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToPay.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));

                mLineToReceive.setVisibility(View.GONE);
                mLineDoing.setVisibility(View.GONE);
                mLineToPay.setVisibility(View.GONE);
                mLineFinished.setVisibility(View.VISIBLE);
                mLineAfterBuy.setVisibility(View.GONE);
                break;

        }
        mStatus = status;

        // Same reset as a pull-down: page 1, an empty list and the adapter back in STATE_PREPARE.
        mPage = 1;
        mOrdersBeans.clear();
        mServiceOrderAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);

        refreshList();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The base handling runs first, then the spinner is stopped so a failed refresh does not
        // keep spinning.
        mSrlServiceOrder.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlServiceOrder.setRefreshing(false);
    }
}

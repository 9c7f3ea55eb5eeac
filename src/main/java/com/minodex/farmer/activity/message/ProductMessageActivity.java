/*
 * Shows push messages of type 3 for the current farming id as a paged list with pull-to-refresh
 * and load-more. initList wires the adapter and both gestures, then asks for page 1. Every request
 * goes through refreshList to the presenter. findPushInfoByFarmingIdSuccess appends each delivered
 * page to mPushInfosBeans and chooses between the list and the empty view. mPage is the paging
 * state: load-more raises it, and refresh sets it back to 1 and clears the list. Tapping a message
 * parses its push content and opens the order it names.
 */
package com.minodex.farmer.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.minodex.farmer.adapter.messgae.ProductMsgAdapter;
import com.minodex.farmer.api.bean.FarmerMessage;
import com.minodex.farmer.api.bean.PushInfos;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.google.gson.Gson;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商品消息通知活动（布局与订单消息共用 activity_message_order）
 */
@Route("ProductMessage")
public class ProductMessageActivity extends BaseActivity<OfficlMsgPresenter> implements OfficalMsgView, ProductMsgAdapter.OfficialMsgListener {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_message_order)
    LoadMoreRecyclerView mRvMessageOrder;
    @BindView(R.id.srl_msg)
    SwipeRefreshLayout mSrlMsg;

    //列表绑定数据
    private ProductMsgAdapter mProductMsgAdapter;
    /**
     * 1-based page to request next; load-more raises it before the request and pull-to-refresh
     * sets it back to 1.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request, and also the full-page test for more data: a page shorter
     * than 20 ends paging.
     */
    private int mPageNum = 20;
    /**
     * Every page received since the first load or last refresh, in arrival order; this is the list
     * handed to the adapter, and the activity changes it only through addAll and clear.
     */
    private List<PushInfos.PushInfosBean> mPushInfosBeans = new ArrayList<>();
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;

    /**
     * 创建界面并初始化列表
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before mTvTitle and initList touch any bound view,
        // because those fields stay null until ButterKnife.bind runs.
        setContentView(R.layout.activity_message_order);
        //初始化ButterKnife
        ButterKnife.bind(this);
        mTvTitle.setText("商品消息");
        initList();
    }

    /**
     * 初始化当前界面的 Presenter
     *
     * @return 当前界面的 Presenter
     */
    @Override
    protected OfficlMsgPresenter createPresenter() {
        return new OfficlMsgPresenter(this);
    }

    /**
     * 查询推送消息成功接口
     *
     * @param pushInfos PushInfos
     */
    @Override
    public void findPushInfoByFarmingIdSuccess(PushInfos pushInfos) {
        // The new page is kept apart from the running total: the empty check uses the total, while
        // the more-data check uses only this page.
        List<PushInfos.PushInfosBean> mpushInfos = pushInfos.getPushInfos();
        mPushInfosBeans.addAll(mpushInfos);
        if (mPushInfosBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlMsg.setVisibility(View.VISIBLE);
            mProductMsgAdapter.notifyDataSetChanged();

            //本页满页时认为还有更多数据可加载
            boolean isHaveMore = mpushInfos.size() == mPageNum;
            // Example: page 2 returning 20 items brings the total to 40 and reports more data; a
            // following page of 7 brings it to 47 and reports none.
            if (mRvMessageOrder != null) {
                mRvMessageOrder.loadComplete(isHaveMore);
            }

            // Load-more always asks for page 2 or later, so only the first load and
            // pull-to-refresh reach page 1 and end the refresh spinner.
            if (mPage == 1) {
                mSrlMsg.setRefreshing(false);
            }
        } else {
            // Reached when the total is still zero after this page, e.g. a refresh whose page 1
            // comes back empty; the list area is hidden in favour of the empty view.
            mSrlMsg.setRefreshing(false);
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlMsg.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // The adapter is built before the first request, so findPushInfoByFarmingIdSuccess always
        // has one to notify; the activity receives its onOfficialMsgDetails clicks.
        mProductMsgAdapter = new ProductMsgAdapter(mPushInfosBeans, mContext, R.layout.item_message_product);
        mProductMsgAdapter.setOfficialMsgListener(this);
        mRvMessageOrder.setHasFixedSize(true);
        mRvMessageOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMessageOrder.setAdapter(mProductMsgAdapter);
        mRvMessageOrder.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // The page number rises before the request, so the response handler's mPage == 1
                // test sees the page that was asked for.
                mPage++;
                refreshList();
            }
        });
        mSrlMsg.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // Old items are dropped and the adapter goes back to STATE_PREPARE before page 1
                // is fetched again, so the fresh page is not appended after stale entries.
                mPushInfosBeans.clear();
                mProductMsgAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        // First load: page 1 with an empty list.
        refreshList();
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // 推送类型 3：商品消息
        mPresenter.findPushInfoByFarmingId(getFarmingId(), 3, mPage, mPageNum);
    }

    /**
     * OnClick
     *
     * @param view View
     */
    @OnClick({R.id.iv_back, R.id.btn_again})
    public void onViewClicked(View view) {
        // Only the back button has a case here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 查看详情：推送内容（FarmerMessage）带订单编号，打开该商品订单
     *
     * @param pushInfosBean PushInfosBean
     */
    @Override
    public void onOfficialMsgDetails(PushInfos.PushInfosBean pushInfosBean) {
        // The push content is JSON parsed into FarmerMessage; Gson returns null for null content,
        // and then nothing opens.
        FarmerMessage farmerMessage = new Gson().fromJson(pushInfosBean.getPushContent(), FarmerMessage.class);
        if (farmerMessage == null) {
            return;
        }
        // Opens the route registered as OrderDetails, passing the parsed order id under the key
        // orderId.
        Router.build("OrderDetails")
                .with("orderId", farmerMessage.getOrderId())
                .go(mContext);
    }

    /**
     * After the base handling the refresh spinner is stopped, so a failed request does not leave
     * it running.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mSrlMsg.setRefreshing(false);
    }

    /**
     * Same as showError: base handling first, then the spinner stops.
     */
    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlMsg.setRefreshing(false);
    }
}

/*
 * Shows a paged list of service order push messages for the current farming id, with
 * pull-to-refresh and scroll-to-load-more. initList wires the adapter over the shared
 * mPushInfosBeans list and loads page 1. Each refreshList call asks the presenter for page mPage;
 * its success callback appends that page and updates the list and empty views. Load-more advances
 * mPage, while refresh resets it to 1 and clears the list first. Tapping an item opens the order
 * details for the order id in the item's JSON content.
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
import com.minodex.farmer.adapter.messgae.ServiceMsgAdapter;
import com.minodex.farmer.api.bean.FarmerMessage;
import com.minodex.farmer.api.bean.PushInfos;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.google.gson.Gson;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：服务订单消息通知活动
 */
@Route("OrderMessage")
public class OrderMessageActivity extends BaseActivity<OfficlMsgPresenter> implements OfficalMsgView, ServiceMsgAdapter.OfficialMsgListener {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_message_order)
    LoadMoreRecyclerView mRvMessageOrder;
    @BindView(R.id.srl_msg)
    SwipeRefreshLayout mSrlMsg;


    //列表绑定数据
    private ServiceMsgAdapter mServiceMsgAdapter;
    /**
     * One-based page index. Load-more raises it and refresh resets it to 1; the success callback
     * reads it to decide when to stop the spinner.
     */
    private int mPage = 1;
    /**
     * Page size for each request, also used to judge whether a returned page was full.
     */
    private int mPageNum = 20;
    /**
     * Shared by reference with the adapter, so it must be mutated in place rather than replaced.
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
        setContentView(R.layout.activity_message_order);
        //初始化ButterKnife
        ButterKnife.bind(this);
        // The title is set in code after binding, since mTvTitle is only assigned by the bind
        // call.
        mTvTitle.setText("服务订单消息通知");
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
        List<PushInfos.PushInfosBean> mpushInfos = pushInfos.getPushInfos();
        System.out.println("查找结果第" + mPage + "页，查找到了" + mpushInfos.size() + "条");
        // Page 1 after a refresh fills the emptied list; later pages append after it.
        mPushInfosBeans.addAll(mpushInfos);
        System.out.println("当前结果第" + mPage + "页，目前总共" + mPushInfosBeans.size() + "条");
        if (mPushInfosBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlMsg.setVisibility(View.VISIBLE);
            mServiceMsgAdapter.notifyDataSetChanged();

            // Full page means more may exist. With 20 items, page 1 gives true; with 5 items it
            // gives false and load-more stops.
            boolean isHaveMore = mpushInfos.size() == mPageNum;
            //本页满页时认为还有更多数据可加载
            if (mRvMessageOrder != null) {
                mRvMessageOrder.loadComplete(isHaveMore);
            }

            // Only page 1 loads run with the refresh spinner showing.
            if (mPage == 1) {
                mSrlMsg.setRefreshing(false);
            }
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlMsg.setVisibility(View.GONE);
            mSrlMsg.setRefreshing(false);
            if (mRvMessageOrder != null) {
                // Nothing to show, so the list is told no more pages remain and stops asking for
                // them.
                mRvMessageOrder.loadComplete(false);
            }
        }

    }

    /**
     * 初始化列表
     */
    private void initList() {
        // The adapter renders the same list the callback appends to.
        mServiceMsgAdapter = new ServiceMsgAdapter(mPushInfosBeans, mContext, R.layout.item_message_order);
        mServiceMsgAdapter.setOfficialMsgListener(this);
        mRvMessageOrder.setHasFixedSize(true);
        mRvMessageOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMessageOrder.setAdapter(mServiceMsgAdapter);
        mRvMessageOrder.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // Increment first, so refreshList requests the following page.
                mPage++;
                refreshList();
            }
        });
        mSrlMsg.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // Clear before requesting, so page 1 is not appended after old items.
                mPushInfosBeans.clear();
                mServiceMsgAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        // First load on screen creation.
        refreshList();
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条");
        // Push type 2 selects service order message pushes, per the presenter's parameter
        // description.
        mPresenter.findPushInfoByFarmingId(getFarmingId(), 2, mPage, mPageNum);
    }

    /**
     * OnClick
     *
     * @param view View
     */
    @OnClick({R.id.iv_back, R.id.btn_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 跳转到订单详情
     *
     * @param pushInfosBean PushInfosBean
     */
    @Override
    public void onOfficialMsgDetails(PushInfos.PushInfosBean pushInfosBean) {
        String pushContent = pushInfosBean.getPushContent();
        Gson gson=new Gson();
        // Gson returns null for null or empty content, so the return below skips such items.
        FarmerMessage farmerMessage = gson.fromJson(pushContent, FarmerMessage.class);
        if (farmerMessage == null) {
            return;
        }
        // Every parsed message opens order details; only the order id is read from it, with no
        // type check.
        Router.build("ServiceOrderDetails")
                .with("orderId", farmerMessage.getOrderId())
                .go(mContext);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Stops the spinner after the base class handles the error.
        mSrlMsg.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        // Stops the spinner after the base class handles the failure.
        mSrlMsg.setRefreshing(false);
    }
}

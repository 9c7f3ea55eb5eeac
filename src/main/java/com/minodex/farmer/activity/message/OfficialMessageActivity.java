/*
 * Shows a paged list of system push messages for the current farming id, with pull-to-refresh and
 * scroll-to-load-more. initList wires the adapter over the shared mPushInfosBeans list and
 * requests the first page. refreshList asks the presenter for page mPage, and the presenter calls
 * back findPushInfoByFarmingIdSuccess, which appends that page to the same list and notifies the
 * adapter. Load-more advances mPage before requesting, while pull-to-refresh resets mPage to 1 and
 * clears the list first. Tapping an item parses its JSON push content and opens a screen chosen by
 * the message type.
 */
package com.minodex.farmer.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.minodex.farmer.adapter.messgae.OfficialMsgAdapter;
import com.minodex.farmer.api.bean.FarmerMessage;
import com.minodex.farmer.api.bean.PushInfos;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.google.gson.Gson;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：官方消息活动
 */
@Route("OfficialMessage")
public class OfficialMessageActivity extends BaseActivity<OfficlMsgPresenter> implements OfficalMsgView, OfficialMsgAdapter.OfficialMsgListener {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_message_official)
    LoadMoreRecyclerView mRvMessageOfficial;
    @BindView(R.id.srl_msg)
    SwipeRefreshLayout mSrlMsg;

    //列表绑定数据
    private OfficialMsgAdapter mOfficialMsgAdapter;
    /**
     * One-based page index sent with each request. Load-more raises it and refresh resets it; the
     * success callback reads it to decide whether to stop the refresh spinner.
     */
    private int mPage = 1;
    /**
     * Page size sent to the server, and also compared with each returned page's count to decide
     * whether more pages exist.
     */
    private int mPageNum = 20;
    /**
     * The adapter is built over this same list instance, so appends and clears here are what it
     * displays; the list must be mutated in place, never reassigned.
     */
    private List<PushInfos.PushInfosBean> mPushInfosBeans = new ArrayList<>();

    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;

    /**
     * 创建界面并初始化列表
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks the views up in it, and
        // initList then uses the bound views.
        setContentView(R.layout.activity_message_official);
        //初始化ButterKnife
        ButterKnife.bind(this);
        initList();
    }

    /**
     * 初始化当前界面的 Presenter
     *
     * @return 当前界面的 Presenter
     */
    @Override
    protected OfficlMsgPresenter createPresenter() {
        // The presenter gets this activity as its view, so results come back through
        // findPushInfoByFarmingIdSuccess.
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
        // Appends the page to the accumulated list. After a refresh the list was cleared, so page
        // 1 replaces the old contents; on load-more, page 2 lands after page 1.
        mPushInfosBeans.addAll(mpushInfos);
        System.out.println("当前结果第" + mPage + "页，目前总共" + mPushInfosBeans.size() + "条");
        // Tests the accumulated total, not this page, so an empty later page still keeps the
        // earlier items on screen.
        if (mPushInfosBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlMsg.setVisibility(View.VISIBLE);
            mOfficialMsgAdapter.notifyDataSetChanged();

            // A full page implies more may follow. Page 1 with 20 items gives true and keeps
            // load-more active; 7 items gives false. With exactly 40 items, page 3 returns 0, the
            // total stays 40, and this is false.
            boolean isHaveMore = mpushInfos.size() == mPageNum;
            //本页满页时认为还有更多数据可加载
            if (mRvMessageOfficial != null) {
                mRvMessageOfficial.loadComplete(isHaveMore);
            }

            // The spinner is only running for page 1, since both the first load and
            // pull-to-refresh request page 1.
            if (mPage == 1) {
                mSrlMsg.setRefreshing(false);
            }
        } else {
            // No items at all: show the empty view and hide the refresh container along with its
            // spinner.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlMsg.setRefreshing(false);
            mSrlMsg.setVisibility(View.GONE);
        }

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
     * 初始化列表
     */
    private void initList() {
        // The adapter receives mPushInfosBeans itself, which is why the success callback only
        // needs notifyDataSetChanged.
        mOfficialMsgAdapter = new OfficialMsgAdapter(mPushInfosBeans, mContext, R.layout.item_message_official);
        mOfficialMsgAdapter.setOfficialMsgListener(this);
        mRvMessageOfficial.setHasFixedSize(true);
        mRvMessageOfficial.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMessageOfficial.setAdapter(mOfficialMsgAdapter);
        mRvMessageOfficial.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // Advance the page first, so refreshList fetches the next page rather than the
                // current one.
                mPage++;
                refreshList();
            }
        });
        mSrlMsg.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // Cleared before the request, so the new page 1 replaces the list instead of being
                // appended after stale items.
                mPushInfosBeans.clear();
                // Returns the adapter to its STATE_PREPARE state before the fresh first page
                // loads.
                mOfficialMsgAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        // Initial load of page 1.
        refreshList();
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条");
        // Push type 1 selects system message pushes, per the presenter's parameter description.
        mPresenter.findPushInfoByFarmingId(getFarmingId(), 1, mPage, mPageNum);
    }

    /**
     * 查看详情
     *
     * @param pushInfosBean PushInfosBean
     */
    @Override
    public void onOfficialMsgDetails(PushInfos.PushInfosBean pushInfosBean) {
        String pushContent = pushInfosBean.getPushContent();
        Gson gson=new Gson();
        // Gson returns null for null or empty content, so such items are ignored by the return
        // below.
        FarmerMessage farmerMessage = gson.fromJson(pushContent, FarmerMessage.class);
        if (farmerMessage == null) {
            return;
        }
        // Type 1 opens HomeOperation with the notice type, and type 2 opens CircleDetails with the
        // moments id. Any other type does nothing.
        switch (farmerMessage.getSysMsg().getType()) {
            //作业提醒
            case 1:
                Router.build("HomeOperation")
                        .with("noticeType", farmerMessage.getSysMsg().getNoticeType())
                        .go(mContext);
                break;
            //社区动态提醒
            case 2:
                Router.build("CircleDetails")
                        .with("momentsId", farmerMessage.getSysMsg().getMomentsId())
                        .go(mContext);
                break;
        }
    }

    @Override
    public void showError(Throwable e) {
        // After the base class reports the error, stop the spinner so a failed refresh does not
        // leave it running.
        super.showError(e);
        mSrlMsg.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        // Same as showError: stop the spinner after the base failure handling.
        mSrlMsg.setRefreshing(false);
    }
}

/*
 * Lists the moments the current farming id has posted, page by page, with pull-to-refresh and
 * load-more, and lets each moment be opened, played or deleted. refreshList sends each request to
 * MyCirclePresenter, which calls onFandMomentsSuccess with the returned page. That method appends
 * the page to mMoments and shows either the list or the empty view. After a successful delete the
 * list is cleared and reloaded from page 1. mPage is the paging state that load-more, refresh and
 * delete all change.
 */
package com.minodex.farmer.activity.mine;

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
import com.minodex.farmer.adapter.found.MyCircleAdapter;
import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.api.bean.Moments;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的农友圈：自己发布的动态，分页显示，可删除
 */
@Route("MyCircle")
public class MyCircleActivity extends BaseActivity<MyCirclePresenter> implements MyCircleView, MyCircleAdapter.OnFarmerCircleListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_circle)
    LoadMoreRecyclerView mRvCircle;
    @BindView(R.id.srl_circle)
    SwipeRefreshLayout mSrlCircle;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;

    /**
     * 1-based page to request next; load-more raises it, and refresh and delete set it back to 1.
     */
    private int mPage = 1;
    /**
     * Page size sent with each request; a page with exactly this many moments means another page
     * may follow.
     */
    private int mPageNum = 20;
    private MyCircleAdapter mCircleAdapter;
    /**
     * All moments received since the last reset; the adapter is built over this list, and the
     * activity changes it only by addAll and clear.
     */
    private List<Moment> mMoments = new ArrayList<>();

    @Override
    protected MyCirclePresenter createPresenter() {
        return new MyCirclePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set and bound before initList uses mRvCircle and mSrlCircle.
        setContentView(R.layout.activity_my_circle);
        ButterKnife.bind(this);
        initList();
    }

    private void initList() {
        // The activity receives the adapter's open, video and delete callbacks; the first request
        // goes out only after the adapter and listeners are in place.
        mCircleAdapter = new MyCircleAdapter(mMoments, mContext, R.layout.item_my_circle);
        mCircleAdapter.setOnFarmerCircleListener(this);
        mRvCircle.setHasFixedSize(true);
        mRvCircle.setLayoutManager(new LinearLayoutManager(mContext));
        mRvCircle.setAdapter(mCircleAdapter);
        mRvCircle.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {  //上拉加载事件
            @Override
            public void OnLoad() {
                // Raised before the request so the response's mPage == 1 check matches the
                // requested page.
                mPage ++;
                refreshList();
            }
        });
        mSrlCircle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                mPage = 1;
                //清空里面的数据
                mMoments.clear();
                // With the list emptied, the adapter goes back to STATE_PREPARE before page 1 is
                // fetched again.
                mCircleAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        refreshList();
    }

    private void refreshList() {
        // Logs the page and size being requested, e.g. page 2 with 20 per page.
        System.out.println("正在查找第"+mPage+"页，每页"+mPageNum+"条");
        mPresenter.fandMoments(getFarmingId(),mPage,mPageNum);
    }

    @OnClick({R.id.iv_back, R.id.btn_again})
    public void onViewClicked(View view) {
        // Only the back button is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onFandMomentsSuccess(Moments moments) {
        // Logs this page's count, then the running total after appending.
        List<Moment> momentList = moments.getMomentsList();
        System.out.println("查找结果第" + mPage + "页，查找到了" + momentList.size() + "条");
        mMoments.addAll(momentList);
        System.out.println("当前结果第" + mPage + "页，目前总共" + mMoments.size() + "条");
        // The total decides between list and empty view; a short later page still shows the list.
        if (mMoments.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlCircle.setVisibility(View.VISIBLE);
            mCircleAdapter.notifyDataSetChanged();

            // A full page means another may exist.
            boolean hasMore = momentList.size() == mPageNum;
            if (mRvCircle != null) {
                mRvCircle.loadComplete(hasMore);
            }

            // Page 1 comes from the first load, refresh or a delete reload, so only those
            // responses stop the refresh spinner.
            if (mPage == 1) {
                mSrlCircle.setRefreshing(false);
            }
        }else {
            // Reached when nothing is held even after this page, e.g. page 1 returns no moments.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlCircle.setVisibility(View.GONE);
            mSrlCircle.setRefreshing(false);
        }
    }

    @Override
    public void delMyMomentsSuccess() {
        showToast("删除成功");
        // Reloaded from page 1, as MyAskActivity does.
        mPage = 1;
        // Clearing and notifying at once empties the screen straight away, so no row for the
        // deleted moment stays tappable while the reload runs.
        mMoments.clear();
        mCircleAdapter.notifyDataSetChanged();
        refreshList();
    }

    @Override
    public void onFarmerCircleDetails(Moment moment) {
        // Opens the route registered as CircleDetails with the moment's id under momentsId.
        Router.build("CircleDetails")
                .with("momentsId", moment.getMomentsId())
                .go(mContext);
    }

    @Override
    public void onFarmerCircleVideo(Moment moment) {
        // Opens FullVideo with the moment's video and cover addresses under videoUrl and coverUrl.
        Router.build("FullVideo")
                .with("videoUrl", moment.getVideoUrl())
                .with("coverUrl", moment.getVideoCover())
                .go(mContext);
    }

    @Override
    public void onFarmerCircleDelete(Moment moment) {
        // Only asks for the delete; the list changes when delMyMomentsSuccess arrives.
        mPresenter.delMyMoments(getFarmingId(), moment.getMomentsId());
    }

    /**
     * Stops the spinner after the base error handling so it does not keep running after a failure;
     * showFailure does the same.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mSrlCircle.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlCircle.setRefreshing(false);
    }
}

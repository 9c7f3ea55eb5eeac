/*
 * Shows a paged, pull-to-refresh list of liked Moment entries, fetched through
 * MyLoveCirclePresenter. initList runs from onViewCreated: it ties the adapter to mMoments,
 * installs the load-more and swipe-refresh listeners, and requests page 1. Every request goes
 * through refreshList with the current mPage. findMyLikeMomentsSuccess appends the returned page
 * and switches between the list and the empty view. Load-more increments mPage, while refresh sets
 * it back to 1 and clears mMoments first, so the list always holds pages 1 to mPage in order.
 */
package com.minodex.farmer.activity.mine.love;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.found.MyLoveCircleAdapter;
import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.api.bean.Moments;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我喜欢的
 * <p>
 * 口语：我喜欢
 */
public class MyLoveCircleFragment extends BaseFragment<MyLoveCirclePresenter> implements MyLoveCircleView, MyLoveCircleAdapter.OnFarmerCircleListener {
    @BindView(R.id.rv_love)
    LoadMoreRecyclerView mRvLove;
    @BindView(R.id.srl_my_love)
    SwipeRefreshLayout mSrlMyLove;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    Unbinder unbinder;

    private MyLoveCircleAdapter mFarmerCircleAdapter;
    /**
     * The adapter keeps this exact list, so it is only changed in place with addAll and clear,
     * never reassigned.
     */
    private List<Moment> mMoments = new ArrayList<>();

    private int mPage = 1;
    /**
     * Page size for requests, and also the test for more data: only a full page keeps load-more
     * enabled.
     */
    private int mPageNum = 20;

    @Override
    protected MyLoveCirclePresenter createPresenter() {
        return new MyLoveCirclePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, since the FragmentManager attaches the returned view; the
        // Unbinder is kept for onDestroyView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_my_love_circle, null, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }

    /**
     * 初始化 list
     */
    private void initList() {
        // Adapter, listeners and the first request are set up only after the bound views exist,
        // because onViewCreated follows onCreateView.
        mFarmerCircleAdapter = new MyLoveCircleAdapter(mMoments, mContext, R.layout.item_my_love_circle);
        mFarmerCircleAdapter.setOnFarmerCircleListener(this);
        mRvLove.setHasFixedSize(true);
        mRvLove.setLayoutManager(new LinearLayoutManager(mContext));
        mRvLove.setAdapter(mFarmerCircleAdapter);
        /*
         * 加载更多，重写OnLoad，用于在 scroll 到底后加载数据。
         */
        mRvLove.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // The page number is raised before the request, so a reply is always handled with
                // mPage equal to the page it came from.
                mPage++;
                refreshList();
            }
        });
        /*
         * 刷新数据，重写onRefresh()，页数恢复初始项，清除存储列表。
         */
        mSrlMyLove.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // The stored list is emptied before the new page 1 is requested, and the adapter's
                // load-more state goes back to STATE_PREPARE.
                mMoments.clear();
                mFarmerCircleAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        // First request, for page 1.
        refreshList();
    }

    /**
     * 从服务器获取数据，刷新页面
     */
    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条");
        // The id from getFarmingId is sent as the user id, with the current page and page size.
        mPresenter.findMyLikeMoments(getFarmingId(), mPage, mPageNum);
    }

    /*
     * 查找喜欢的朋友圈回调
     */
    @Override
    public void findMyLikeMomentsSuccess(Moments moments) {
        /*
         * 获取结果
         */
        List<Moment> momentBeans = moments.getMomentsList();
        System.out.println("查找结果第" + mPage + "页，查找到" + "了" + momentBeans.size() + "条");
        // Each reply is appended to what earlier pages already added.
        mMoments.addAll(momentBeans);
        System.out.println("当前结果第" + mPage + "页，" + "目前总共" + mMoments.size() + "条");

        // The empty view appears only when no entries are held at all; an empty later page leaves
        // earlier entries on screen.
        if (mMoments.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            /*
             * 适配显示内容
             */
            mSrlMyLove.setVisibility(View.VISIBLE);
            mFarmerCircleAdapter.notifyDataSetChanged();
            /*
             * 加载更多，更新标远
             */
            boolean isLoadMore = (momentBeans.size() == mPageNum);
            if (mRvLove != null) {
                mRvLove.loadComplete(isLoadMore);
            }
            /*
             * 停止刷新
             */
            if (mPage == 1) {
                mSrlMyLove.setRefreshing(false);
            }
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlMyLove.setVisibility(View.GONE);
            mSrlMyLove.setRefreshing(false);
        }
    }

    /*
     * 朋友圈圖文点击回调
     * 跳入详情页
     */
    @Override
    public void onFarmerCircleDetails(Moment moment) {
        // Opens the CircleDetails route for the tapped entry's momentsId.
        Router.build("CircleDetails")
                .with("momentsId", moment.getMomentsId())
                .go(mContext);
    }

    /*
     * 朋友圈视频点击回调
     * 放大视频
     */
    @Override
    public void onFarmerCircleVideo(Moment moment) {
        // Opens the FullVideo route with the entry's video URL and cover URL.
        Router.build("FullVideo")
                .with("videoUrl", moment.getVideoUrl())
                .with("coverUrl", moment.getVideoCover())
                .go(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; a new view is bound again in
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // A failed request still ends the spinner, whatever page was asked for; mPage is not
        // rolled back.
        mSrlMyLove.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlMyLove.setRefreshing(false);
    }
}

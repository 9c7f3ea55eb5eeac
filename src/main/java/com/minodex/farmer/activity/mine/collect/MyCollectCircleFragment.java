/*
 * Shows the current user's collected moments as a paged list with pull-to-refresh, load-more and
 * an empty placeholder, and lets each row be collected or uncollected. The fragment is the view
 * for MyCollectCirclePresenter: it asks for a page, and findMyCollectMomentsSuccess appends the
 * result to mMoments, the list the adapter renders. A collect tap stores the row index in
 * mOpPosition before calling the presenter. The success callbacks read that index back to flip the
 * row's flag and post an EventBus event.
 */
package com.minodex.farmer.activity.mine.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.found.MyCollectCircleAdapter;
import com.minodex.farmer.adapter.found.MyLoveCircleAdapter;
import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.api.bean.Moments;
import com.minodex.farmer.event.AddCollectEvent;
import com.minodex.farmer.event.CancelCollectEvent;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCollectCircleFragment extends BaseFragment<MyCollectCirclePresenter> implements MyCollectCircleView, MyCollectCircleAdapter.OnFarmerCircleListener, MyLoveCircleAdapter.OnFarmerCircleListener {

    @BindView(R.id.rv_love)
    LoadMoreRecyclerView mRvLove;
    @BindView(R.id.srl_my_love)
    SwipeRefreshLayout mSrlMyLove;
    Unbinder unbinder;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;

    private MyCollectCircleAdapter mFarmerCircleAdapter;
    /**
     * Backing list shared with the adapter: pages are appended here and a refresh empties it, so
     * the adapter must be notified after each change.
     */
    private List<Moment> mMoments = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1; load-more increments it and
     * pull-to-refresh resets it to 1.
     */
    private int mPage = 1;
    /**
     * Page size; a reply with exactly this many items is taken to mean another page may exist.
     */
    private int mPageNum = 20;
    /**
     * Row index of the last collect or uncollect tap, -1 until the first one; the success
     * callbacks use it to find the row to update.
     */
    private int mOpPosition = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the returned view is attached by the
        // fragment machinery.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_my_love_circle,null,false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // List setup uses the bound views, so it runs only after onCreateView has bound them.
        initList();
    }

    @Override
    protected MyCollectCirclePresenter createPresenter() {
        return new MyCollectCirclePresenter(this);
    }

    private void initList(){
        // 初始化适配器
        mFarmerCircleAdapter = new MyCollectCircleAdapter(mMoments,mContext,R.layout.item_my_collect_circle);
        mFarmerCircleAdapter.setOnFarmerCircleListener(this);
        // 初始化文章列表
        mRvLove.setHasFixedSize(true);
        mRvLove.setLayoutManager(new LinearLayoutManager(mContext));
        mRvLove.setAdapter(mFarmerCircleAdapter);
        // 设置加载更多的监听
        mRvLove.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // Advanced before the request, so after page 1 the next request asks for page 2
                // and its items are appended to those already shown.
                mPage++;
                refreshList();
            }
        });
        // 设置刷新数据的监听
        mSrlMyLove.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // Emptied before the page-1 request because the success callback only appends;
                // without this, refreshed items would be duplicated.
                mOpPosition = -1;
                mMoments.clear();
                mFarmerCircleAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        // Initial request for page 1 as soon as the list is ready.
        refreshList();
    }

    /**
     * 刷新收藏的文章列表
     */
    private void refreshList() {
        System.out.println("正在查找第"+ mPage +"页，每页" + mPageNum + "条");
        mPresenter.findMyCollectMoments(getFarmingId(), mPage, mPageNum);
    }

    @Override
    public void onFarmerCircleDetails(Moment moment) {
        // 进入美好瞬间详情页
        Router.build("CircleDetails")
                .with("momentsId",moment.getMomentsId())
                .go(mContext);
    }

    @Override
    public void onFarmerCircleVideo(Moment moment) {
        // 进入视频播放
        Router.build("FullVideo")
                .with("videoUrl",moment.getVideoUrl())
                .with("coverUrl",moment.getVideoCover())
                .go(mContext);
    }

    @Override
    public void onFarmerCircleCollect(Moment moment, int position) {
        // Stored before the asynchronous request; addCollectSuccess reads this index when the
        // reply arrives.
        mOpPosition = position;
        // 添加收藏
        mPresenter.addCollect(getFarmingId(),moment.getMomentsId());
    }

    @Override
    public void onFarmerCircleUnCollect(Moment moment, int position) {
        mOpPosition = position;
        // 取消收藏
        mPresenter.cancelCollect(getFarmingId(),moment.getMomentsId());
    }

    /**
     * Called after the add request succeeds: sets the flag of the row at mOpPosition to 1 and redraws
     * the whole list while that row is still loaded, then posts AddCollectEvent on the default
     * EventBus.
     */
    @Override
    public void addCollectSuccess() {
        // 更新列表
        if (mOpPosition >= 0 && mOpPosition < mMoments.size()) {
            mMoments.get(mOpPosition).setIsCollect(1);
            mFarmerCircleAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new AddCollectEvent());
    }

    /**
     * Mirror of addCollectSuccess: sets the stored row's flag to 0, redraws, then posts
     * CancelCollectEvent.
     */
    @Override
    public void cancelCollectSuccess() {
        // 更新列表
        if (mOpPosition >= 0 && mOpPosition < mMoments.size()) {
            mMoments.get(mOpPosition).setIsCollect(0);
            mFarmerCircleAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new CancelCollectEvent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null.
        unbinder.unbind();
    }

    /**
     * Appends the returned page, then chooses between the list and the empty view by the total
     * count rather than by the size of this page.
     */
    @Override
    public void findMyCollectMomentsSuccess(Moments data) {
        List<Moment> list = data.getMomentsList();
        System.out.println("查找结果第"+ mPage +"页，查找到了" + list.size() + "条");
        mMoments.addAll(list);
        System.out.println("当前结果第"+ mPage +"页，目前总共" + mMoments.size() + "条");
        if (mMoments.size()>0){
            mLlEmpty.setVisibility(View.GONE);
            mSrlMyLove.setVisibility(View.VISIBLE);
            mFarmerCircleAdapter.notifyDataSetChanged();
            // Example: with mPageNum 20, a reply of 20 items keeps load-more enabled, while a
            // reply of 13 marks the last page and turns it off.
            boolean isEnable = list.size() == mPageNum;
            if (mRvLove!=null) {
                mRvLove.loadComplete(isEnable);
            }
            // Page-1 requests come from the first load or a pull-to-refresh, so only they stop the
            // refresh spinner.
            if (mPage == 1) {
                mSrlMyLove.setRefreshing(false);
            }
        }else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlMyLove.setVisibility(View.GONE);
            mSrlMyLove.setRefreshing(false);
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mSrlMyLove.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlMyLove.setRefreshing(false);
    }
}

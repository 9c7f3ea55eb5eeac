/*
 * Shows the questions the user has collected as a paged list, with pull-to-refresh and an empty
 * view. initList builds the adapter and listeners and asks for page 1. Load-more raises mPage,
 * while refresh resets it to 1 and clears the list; both then call refreshList, which asks the
 * presenter for that page. Results come back through findMyCollectForumSuccess, which appends
 * rows, and through the collect callbacks, which flip one row's flag using mOpPosition. Errors and
 * failures stop the refresh spinner.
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
import com.minodex.farmer.adapter.found.MyCollectAskAdapter;
import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.api.bean.FourmList;
import com.minodex.farmer.event.AddCollectEvent;
import com.minodex.farmer.event.CancelCollectEvent;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收藏：问答
 */
public class MyCollectAskFragment extends BaseFragment<MyCollectAskPresenter> implements MyCollectAskView, MyCollectAskAdapter.OnForumListener {

    @BindView(R.id.rv_love)
    LoadMoreRecyclerView mRvLove;
    @BindView(R.id.srl_my_love)
    SwipeRefreshLayout mSrlMyLove;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;

    private MyCollectAskAdapter mAskAdapter;
    /**
     * Backs the adapter directly: rows are added or cleared here, and then the adapter is
     * notified.
     */
    private List<Forum> mForumListBeans = new ArrayList<>();
    private int mPage = 1;
    private int mPageNum = 20;
    /**
     * Row index of the last collect or uncollect tap.
     */
    private int mOpPosition = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares the circle tab's layout, which holds the three ids bound here.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_my_love_circle,null,false);
        // Bound against the inflated root, since the fragment's own view is not set until this
        // method returns.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }

    @Override
    protected MyCollectAskPresenter createPresenter() {
        return new MyCollectAskPresenter(this);
    }

    private void initList(){
        // 初始化适配器
        mAskAdapter = new MyCollectAskAdapter(mForumListBeans,mContext,R.layout.item_my_collect_ask);
        mAskAdapter.setOnForumListener(this);
        // 初始化问答列表
        mRvLove.setHasFixedSize(true);
        mRvLove.setLayoutManager(new LinearLayoutManager(mContext));
        mRvLove.setAdapter(mAskAdapter);
        // 设置加载更多的监听
        mRvLove.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // mPage is raised before the request, so findMyCollectForumSuccess sees the page
                // that was asked for; for example, a second load-more asks for page 3.
                mPage++;
                refreshList();
            }
        });
        // 设置刷新数据的监听
        mSrlMyLove.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // Cleared so that a collect reply arriving after the list was reset cannot flag a
                // row of the new list.
                mOpPosition = -1;
                mForumListBeans.clear();
                // Puts the adapter back into STATE_PREPARE before page 1 is fetched again, so
                // paging starts over.
                mAskAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        refreshList();
    }

    /**
     * 刷新收藏的问答列表
     */
    private void refreshList() {
        System.out.println("正在查找第"+ mPage +"页，每页" + mPageNum + "条");
        mPresenter.findMyCollectForum(getFarmingId(), mPage, mPageNum);
    }

    @Override
    public void onForumDetails(Forum forum) {
        // 进入问答详情页
        Router.build("AskDetails")
                .with("forumId",forum.getForumId())
                .go(mContext);
    }

    @Override
    public void onForumVideo(Forum forum) {
        // 进入视频播放
        Router.build("FullVideo")
                .with("videoUrl",forum.getVideoUrl())
                .go(mContext);
    }

    @Override
    public void onForumCollect(Forum forum, int position) {
        // Remembered so the success callback knows which row to mark. Only the latest tap is kept,
        // so two quick taps leave just the last position.
        mOpPosition = position;
        // 添加收藏
        mPresenter.addCollect(getFarmingId(),forum.getForumId());
    }

    @Override
    public void onForumUnCollect(Forum forum, int position) {
        mOpPosition = position;
        // 取消收藏
        mPresenter.cancelCollect(getFarmingId(),forum.getForumId());
    }

    @Override
    public void addCollectSuccess() {
        // 更新列表
        if (mOpPosition >= 0 && mOpPosition < mForumListBeans.size()) {
            mForumListBeans.get(mOpPosition).setIsCollect(1);
            mAskAdapter.notifyDataSetChanged();
        }
        // Posted to the default EventBus so that subscribers to AddCollectEvent learn of the
        // change.
        EventBus.getDefault().post(new AddCollectEvent());
    }

    @Override
    public void cancelCollectSuccess() {
        // 更新列表
        if (mOpPosition >= 0 && mOpPosition < mForumListBeans.size()) {
            mForumListBeans.get(mOpPosition).setIsCollect(0);
            mAskAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new CancelCollectEvent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void findMyCollectForumSuccess(FourmList data) {
        List<Forum> list = data.getForumList();
        System.out.println("查找结果第"+ mPage +"页，查找到了" + list.size() + "条");
        // Rows always append. A refresh has already emptied the list, so page 1 starts from
        // nothing.
        mForumListBeans.addAll(list);
        System.out.println("当前结果第"+ mPage +"页，目前总共" + mForumListBeans.size() + "条");
        if (mForumListBeans.size()>0){
            mLlEmpty.setVisibility(View.GONE);
            mSrlMyLove.setVisibility(View.VISIBLE);
            mAskAdapter.notifyDataSetChanged();
            // A full page means another may exist.
            boolean isEnable = list.size() == mPageNum;
            if (mRvLove!=null) {
                mRvLove.loadComplete(isEnable);
            }
            // Only page 1 comes from pull-to-refresh or the first load, so only then is the
            // spinner stopped.
            if (mPage == 1) {
                mSrlMyLove.setRefreshing(false);
            }
        }else {
            // No rows in total: show the empty view, hide the list, and stop both load-more and
            // the spinner.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlMyLove.setVisibility(View.GONE);
            if (mRvLove!=null) {
                mRvLove.loadComplete(false);
            }
            mSrlMyLove.setRefreshing(false);
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Stops the spinner so a failed request does not leave it running.
        mSrlMyLove.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlMyLove.setRefreshing(false);
    }
}

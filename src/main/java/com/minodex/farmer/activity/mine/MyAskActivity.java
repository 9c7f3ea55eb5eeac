/*
 * Lists the user's own forum posts page by page. refreshList asks MyAskPresenter for page mPage of
 * mPageNum items, and onFandForumsSuccess appends the reply to mForumListBeans, which the adapter
 * shows. Pull-to-refresh and a successful delete reset to page 1 and clear the list first, while
 * scrolling to the end advances mPage. Taps in the adapter come back through OnForumListener to
 * open details, play a video or delete a post.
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
import com.minodex.farmer.adapter.found.MyAskAdapter;
import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.api.bean.FourmList;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

@Route("MyAsk")
public class MyAskActivity extends BaseActivity<MyAskPresenter> implements MyAskView, MyAskAdapter.OnForumListener {


    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_ask)
    LoadMoreRecyclerView mRvAsk;
    @BindView(R.id.srl_ask)
    SwipeRefreshLayout mSrlAsk;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;

    /**
     * One-based page index; onFandForumsSuccess stops the refresh spinner only when this is 1.
     */
    private int mPage = 1;
    /**
     * Page size; a reply with exactly this many items is taken to mean more pages may follow.
     */
    private int mPageNum = 20;
    private MyAskAdapter mAskAdapter;
    /**
     * The adapter reads this list directly, so it is changed in place and never replaced.
     */
    private List<Forum> mForumListBeans = new ArrayList<>();
    @Override
    protected MyAskPresenter createPresenter() {
        return new MyAskPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ask);
        ButterKnife.bind(this);
        initList();
    }

    private void initList() {
        mAskAdapter = new MyAskAdapter(mForumListBeans,mContext,R.layout.item_my_ask);
        mAskAdapter.setOnForumListener(this);
        mRvAsk.setHasFixedSize(true);
        mRvAsk.setLayoutManager(new LinearLayoutManager(mContext));
        mRvAsk.setAdapter(mAskAdapter);
        // Load more does not clear the list; the next page is appended to what is already there.
        mRvAsk.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {  //上拉加载事件
            @Override
            public void OnLoad() {
                mPage ++;
                refreshList();
            }
        });
        mSrlAsk.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                mPage = 1;
                //清空里面的数据
                mForumListBeans.clear();
                // Resets the adapter's load-more state so paging can start again after reaching
                // the end.
                mAskAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        refreshList();
    }

    /**
     * Reads mPage at call time, so callers set the page before calling.
     */
    private void refreshList() {
        System.out.println("正在查找第"+mPage+"页，每页"+mPageNum+"条");
        mPresenter.fandForums(getFarmingId(),mPage,mPageNum);
    }

    @OnClick({R.id.iv_back, R.id.btn_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onFandForumsSuccess(FourmList fourmList) {
        List<Forum> forumList = fourmList.getForumList();
        System.out.println("查找结果第" + mPage + "页，查找到了" + forumList.size() + "条");
        // Items are added before the size check, so an empty later page still leaves earlier items
        // shown.
        mForumListBeans.addAll(forumList);
        System.out.println("当前结果第" + mPage + "页，目前总共" + mForumListBeans.size() + "条");
        if (mForumListBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlAsk.setVisibility(View.VISIBLE);
            mAskAdapter.notifyDataSetChanged();

            boolean hasMore = false;
            // With mPageNum 20, a page of 20 items keeps load-more on and a page of 7 turns it
            // off; a total of exactly 40 needs a third, empty request before load-more turns off.
            if (forumList.size() == mPageNum) {
                hasMore = true;
            } else {
                hasMore = false;
            }
            if (mRvAsk != null) {
                mRvAsk.loadComplete(hasMore);
            }

            if (mPage == 1) {
                mSrlAsk.setRefreshing(false);
            }
        }else {
            // Reached only when the whole list is empty, for example when page 1 came back with no
            // items.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlAsk.setVisibility(View.GONE);
            mSrlAsk.setRefreshing(false);
        }
    }

    @Override
    public void delMyForumsSuccess() {
        showToast("删除成功");
        mPage = 1;
        // The list is emptied and the adapter notified before refetching, so the deleted post
        // disappears at once.
        mForumListBeans.clear();
        mAskAdapter.notifyDataSetChanged();
        refreshList();
    }

    @Override
    public void onForumDetails(Forum item) {
        Router.build("AskDetails").with("forumId", item.getForumId())
                .go(mContext);
    }

    @Override
    public void onForumDelete(Forum item) {
        // The list is not changed here; it waits for delMyForumsSuccess.
        mPresenter.delMyForums(getFarmingId(),item.getForumId());
    }

    @Override
    public void onForumVideo(Forum item) {
        Router.build("FullVideo")
                .with("videoUrl", item.getVideoUrl())
                .go(mContext);
    }

    /**
     * Besides the base handling, stops the refresh spinner so no refresh is shown as still
     * running.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mSrlAsk.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlAsk.setRefreshing(false);
    }
}

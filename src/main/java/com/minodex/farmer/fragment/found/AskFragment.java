/*
 * Shows a paged list of question posts with pull-to-refresh, and lets the user like, collect,
 * share, open or play a post. AskPresenter fetches each page, and onFandForumsSuccess appends the
 * rows to mForumListBeans, redraws the adapter, and sets the load-more and empty states. A like or
 * collect tap stores the post in mOpForum and calls the presenter. The matching success callback
 * then edits that post, redraws, and posts an EventBus event. Pull-to-refresh, a publish event and
 * a keyword change each reset mPage to 1 and clear the list before page 1 is fetched again.
 */
package com.minodex.farmer.fragment.found;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.farmer.R;
import com.minodex.farmer.ShareUtil;
import com.minodex.farmer.adapter.found.AskAnswerAdapter;
import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.api.bean.FourmList;
import com.minodex.farmer.event.AddCollectEvent;
import com.minodex.farmer.event.AddLoveEvent;
import com.minodex.farmer.event.CancelCollectEvent;
import com.minodex.farmer.event.CancelLoveEvent;
import com.minodex.farmer.event.PublishAskEvent;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AskFragment extends BaseFragment<AskPresenter> implements AskView, AskAnswerAdapter.OnForumListener {

    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView; it owns the three
     * bound view fields below.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_ask)
    LoadMoreRecyclerView mRvAsk;
    @BindView(R.id.srl_ask)
    SwipeRefreshLayout mSrlAsk;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;

    private IWXAPI mIWXAPI;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so no layout params come from container; binding happens before
        // return so the view fields are set by onViewCreated.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_ask, null, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mIWXAPI = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", false);

        // Needs the bound mRvAsk and mSrlAsk, and also sends the first page request.
        initList();
    }


    private AskAnswerAdapter mAskAdapter;
    /**
     * Page index sent to the server, starting at 1; load-more increments it and every reload puts
     * it back to 1.
     */
    private int mPage = 1;
    /**
     * Page size, and also the test for whether another page may exist in onFandForumsSuccess.
     */
    private int mPageNum = 20;
    /**
     * Search keyword and type filter sent with each request; of the two, only mKeyWord is changed
     * in this class, through refreshKeyword.
     */
    private String mKeyWord = "";
    private int mType = -1;
    /**
     * Only cleared and appended in place, never reassigned, with a notify call after the changes
     * that redraw.
     */
    private List<Forum> mForumListBeans = new ArrayList<>();

    private void initList() {

        // The adapter renders mForumListBeans and reports taps back through the OnForumListener
        // methods below.
        mAskAdapter = new AskAnswerAdapter(mForumListBeans, mContext, R.layout.item_ask);
        mAskAdapter.setOnForumListener(this);

        mRvAsk.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRvAsk.setLayoutManager(mLayoutManager);
        mRvAsk.setAdapter(mAskAdapter);

        /**
         * 滑动监听
         */
        mRvAsk.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            /**
             * 执行下一页
             */
            @Override
            public void OnLoad() {
                // The next page's rows are appended to the current ones in onFandForumsSuccess,
                // not swapped in.
                mPage++;
                refreshList();
            }
        });

        /**
         * 下拉刷新
         */
        mSrlAsk.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // The list is cleared before the request and setState notifies the adapter at
                // once, so it never reports rows that are gone.
                mForumListBeans.clear();
                mAskAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });

        // Initial load: page 1 into an empty list.
        refreshList();

    }

    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条");
        // The result arrives later in onFandForumsSuccess; errors go to showError or showFailure
        // instead.
        mPresenter.fandForums(getFarmingId(), mType, mKeyWord, mPage, mPageNum);
    }

    /**
     * 查找成功
     *
     * @param fourmList
     */
    @Override
    public void onFandForumsSuccess(FourmList fourmList) {
        // Rows of this page only, used for the hasMore test below.
        List<Forum> data = fourmList.getForumList();

        System.out.println("查找结果第" + mPage + "页，查找到了" + data.size() + "条");

        // Appends, so every reload must clear the list before asking for page 1, or rows would
        // repeat.
        mForumListBeans.addAll(data);

        System.out.println("当前结果第" + mPage + "页，目前总共" + mForumListBeans.size() + "条");

        // Tests the whole list, not this page: if page 3 returns 0 rows after 40 are loaded, the
        // list stays shown and only load-more turns off.
        if (mForumListBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlAsk.setVisibility(View.VISIBLE);

            mAskAdapter.notifyDataSetChanged();

            /**
             * 如果每页条数 == 查询的返回条数，则再次加载
             */
            boolean hasMore = data.size() == mPageNum ? true : false;
            // A full page means more may follow: with mPageNum 20, a reply of 20 rows gives
            // hasMore true, and a reply of 7 gives false and stops load-more.
            if (mRvAsk != null) {
                mRvAsk.loadComplete(hasMore);
            }

            // Only page-1 replies stop the spinner, since pull-to-refresh always sets mPage to 1
            // before its request.
            if (mPage == 1) {
                mSrlAsk.setRefreshing(false);
            }
        } else {
            // Nothing loaded at all: the empty view replaces the list and the spinner stops.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlAsk.setVisibility(View.GONE);
            mSrlAsk.setRefreshing(false);
        }
    }

    @Override
    protected AskPresenter createPresenter() {
        return new AskPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through AskFragment_ViewBinding.unbind.
        unbinder.unbind();
    }

    /**
     * The post of the single pending like or collect request. It is updated directly, so a
     * refreshed list does not shift which post the reply changes. A second tap before the first
     * reply overwrites it.
     */
    private Forum mOpForum;

    /**
     * 点赞成功
     */
    @Override
    public void addLikeSuccess() {
        // Applies the change only after the server confirms it, raising the shown count by one,
        // then tells other screens through EventBus.
        mOpForum.setIsLike(1);
        int likeNum = mOpForum.getLikeNum() + 1;
        mOpForum.setLikeNum(likeNum);
        mAskAdapter.notifyDataSetChanged();

        EventBus.getDefault().post(new AddLoveEvent());
    }

    /**
     * 取消点赞成功
     */
    @Override
    public void cancelLikeSuccess() {
        // Mirror of addLikeSuccess: clears the flag and lowers the count by one.
        mOpForum.setIsLike(0);
        int likeNum = mOpForum.getLikeNum() - 1;
        mOpForum.setLikeNum(likeNum);
        mAskAdapter.notifyDataSetChanged();

        EventBus.getDefault().post(new CancelLoveEvent());
    }

    /**
     * 收藏
     */
    @Override
    public void addCollectSuccess() {
        // Only the flag changes; the post has no collect count to update here.
        mOpForum.setIsCollect(1);
        mAskAdapter.notifyDataSetChanged();

        EventBus.getDefault().post(new AddCollectEvent());
    }

    /**
     * 取消收藏
     */
    @Override
    public void cancelCollectSuccess() {
        mOpForum.setIsCollect(0);
        mAskAdapter.notifyDataSetChanged();

        EventBus.getDefault().post(new CancelCollectEvent());
    }

    /**
     * 实现事件的接口回调
     *
     * @param forum
     */
    @Override
    public void onForumDetails(Forum forum) {
        // Opens the details screen keyed by forum id; onForumComment goes to the same screen.
        Router.build("AskDetails").with("forumId", forum.getForumId()).go(mContext);
    }

    /**
     * 实现事件的接口回调
     *
     * @param forum
     */
    @Override
    public void onForumCollect(Forum forum, int position) {
        // The post must be stored before the request so that the success callback knows which
        // post to change.
        mOpForum = forum;
        mPresenter.addCollect(getFarmingId(), forum.getForumId());
    }

    /**
     * 实现事件的接口回调
     *
     * @param forum
     */
    @Override
    public void onForumUnCollect(Forum forum, int position) {
        // Same order as onForumCollect: the post is stored first, then the request is sent.
        mOpForum = forum;
        mPresenter.cancelCollect(getFarmingId(), forum.getForumId());
    }

    /**
     * 实现事件的接口回调
     *
     * @param forum
     */
    @Override
    public void onForumLike(Forum forum, int position) {
        mOpForum = forum;
        mPresenter.addLike(getFarmingId(), forum.getForumId());
    }

    /**
     * 实现事件的接口回调
     *
     * @param forum
     */
    @Override
    public void onForumUnLike(Forum forum, int position) {
        mOpForum = forum;
        mPresenter.cancelLike(getFarmingId(), forum.getForumId());
    }

    /**
     * 实现事件的接口回调
     *
     * @param forum
     */
    @Override
    public void onForumShare(Forum forum) {
        // Opens the share dialog with the IWXAPI instance created in onViewCreated.
        ShareUtil.showShareDialog(mContext, mIWXAPI);
    }

    /**
     * 实现事件的接口回调
     *
     * @param forum
     */
    @Override
    public void onForumComment(Forum forum) {
        Router.build("AskDetails").with("forumId", forum.getForumId()).go(mContext);
    }


    /**
     * 实现事件的接口回调
     *
     * @param forum
     */
    @Override
    public void onForumVideo(Forum forum) {
        // Passes only the video URL to the full-screen video screen.
        Router.build("FullVideo").with("videoUrl", forum.getVideoUrl()).go(mContext);
    }

    /**
     * 发布回调的接口
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishAskEvent event) {
        // Reloads from page 1 after a new post. Like pull-to-refresh, the adapter state is reset
        // here.
        mPage = 1;
        mForumListBeans.clear();
        mAskAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
        refreshList();
    }

    /**
     * 自动注册EventBus
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registers for PublishAskEvent each time the fragment starts.
        registerEventBus();
    }

    /**
     * 自动取消注册EventBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // From here on, publish events no longer reach onMessageEvent.
        unregisterEventBus();
    }

    public void refreshKeyword(String keyword) {
        // Starts a new search: page 1, an empty list and a redraw come before the fetch, so old
        // rows don't stay shown under the new keyword.
        mKeyWord = keyword;
        mPage = 1;
        mForumListBeans.clear();
        mAskAdapter.notifyDataSetChanged();
        refreshList();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // A failed request never reaches onFandForumsSuccess, so the spinner is stopped here.
        mSrlAsk.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlAsk.setRefreshing(false);
    }
}

/*
 * Shows a paged list of circle moments with pull-to-refresh, and lets the user like, collect,
 * share, comment on, open or play a moment. FarmerCirclePresenter fetches each page and sends like
 * and collect requests. showFarmerCirclesSuccess appends rows to mMoments and sets the load-more
 * and empty states. A like or collect tap records the row index in mOpPosition before the request.
 * The success callback edits that row only when hasOpMoment confirms the index is still valid,
 * then posts an EventBus event. Every reload resets mPage to 1, clears mMoments and sets
 * mOpPosition to -1 before fetching page 1.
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
import com.minodex.farmer.adapter.found.FarmerCircleAdapter;
import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.api.bean.Moments;
import com.minodex.farmer.event.AddCollectEvent;
import com.minodex.farmer.event.AddLoveEvent;
import com.minodex.farmer.event.CancelCollectEvent;
import com.minodex.farmer.event.CancelLoveEvent;
import com.minodex.farmer.event.PublishCircleEvent;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FarmerCircleFragment extends BaseFragment<FarmerCirclePresenter> implements FarmerCircleView, FarmerCircleAdapter.OnFarmerCircleListener {

    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_framer_circle)
    LoadMoreRecyclerView mRvFramerCircle;
    @BindView(R.id.srl_farmer_circle)
    SwipeRefreshLayout mSrlFarmerCircle;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;

    private IWXAPI mIWXAPI;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and bound before return, so the view fields are set by
        // onViewCreated.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_farmer_circle, null, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mIWXAPI = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", false);

        // Builds the list on the bound views and sends the first page request.
        initList();
    }


    private FarmerCircleAdapter mFarmerCircleAdapter;
    /**
     * Only cleared and appended in place, never reassigned; mOpPosition indexes into it.
     */
    private List<Moment> mMoments = new ArrayList<>();
    /**
     * Index of the row whose like or collect request is pending, or -1 for none. It is reset on
     * each reload so a reply cannot edit a row of the new list by an index from the old one.
     */
    private int mOpPosition = -1;
    /**
     * Page index sent to the server, starting at 1; load-more increments it and every reload puts
     * it back to 1.
     */
    private int mPage = 1;
    /**
     * Page size, and also the test for whether another page may exist.
     */
    private int mPageNum = 20;
    private String mKeyWord = "";
    private int mType = -1;
    /**
     * Sort order sent with each request; like mType, it stays -1 in this class.
     */
    private int mOrderType = -1;

    private void initList() {

        // The adapter renders mMoments and reports taps through the OnFarmerCircleListener methods
        // below.
        mFarmerCircleAdapter = new FarmerCircleAdapter(mMoments, mContext, R.layout.item_farmer_circle);
        mFarmerCircleAdapter.setOnFarmerCircleListener(this);

        mRvFramerCircle.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRvFramerCircle.setLayoutManager(mLayoutManager);
        mRvFramerCircle.setAdapter(mFarmerCircleAdapter);

        /**
         * 滑动监听
         */
        mRvFramerCircle.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            /**
             * 执行下一页
             */
            @Override
            public void OnLoad() {
                // The next page's rows are appended in showFarmerCirclesSuccess, not swapped in.
                mPage++;
                refreshList();
            }
        });

        /**
         * 下拉刷新
         */
        mSrlFarmerCircle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                mMoments.clear();
                // Old indexes are invalid once the list is cleared.
                mOpPosition = -1;
                mFarmerCircleAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });

        // Initial load: page 1 into an empty list.
        refreshList();

    }

    private boolean hasOpMoment() {
        // True only when the index points at a current row: -1 after a reload gives false, and so
        // does 25 when the list holds 20 rows.
        return mOpPosition >= 0 && mOpPosition < mMoments.size();
    }

    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条");
        // The result arrives later in showFarmerCirclesSuccess; errors go to showError or
        // showFailure.
        mPresenter.showFarmerCircles(getFarmingId(), mType, mKeyWord, mOrderType, mPage, mPageNum);
    }

    /**
     * 查找成功
     *
     * @param moments
     */
    @Override
    public void showFarmerCirclesSuccess(Moments moments) {
        List<Moment> data = moments.getMomentsList();

        System.out.println("查找结果第" + mPage + "页，查找到了" + data.size() + "条");

        // Appends, so every reload clears the list first or rows would repeat.
        mMoments.addAll(data);

        System.out.println("当前结果第" + mPage + "页，目前总共" + mMoments.size() + "条");

        // Tests the whole list: an empty later page still keeps earlier rows shown and only turns
        // off load-more.
        if (mMoments.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlFarmerCircle.setVisibility(View.VISIBLE);

            mFarmerCircleAdapter.notifyDataSetChanged();

            /**
             * 如果每页条数 == 查询的返回条数，则再次加载
             */
            boolean hasMore = data.size() == mPageNum ? true : false;
            // A full page means more may follow: with mPageNum 20, a reply of 20 rows gives
            // hasMore true, and a reply of 7 gives false.
            if (mRvFramerCircle != null) {
                mRvFramerCircle.loadComplete(hasMore);
            }

            // Only page-1 replies stop the spinner, since pull-to-refresh always sets mPage to 1
            // before its request.
            if (mPage == 1) {
                mSrlFarmerCircle.setRefreshing(false);
            }
        } else {
            // Nothing loaded at all: the empty view replaces the list and the spinner stops.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlFarmerCircle.setVisibility(View.GONE);
            mSrlFarmerCircle.setRefreshing(false);
        }
    }

    @Override
    protected FarmerCirclePresenter createPresenter() {
        return new FarmerCirclePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through FarmerCircleFragment_ViewBinding.unbind.
        unbinder.unbind();
    }

    /**
     * 点赞成功
     */
    @Override
    public void addLikeSuccess() {
        // If the index is stale the row is left alone, but the EventBus event below is still
        // posted.
        if (hasOpMoment()) {
            mMoments.get(mOpPosition).setIsLike(1);
            int likeNum = mMoments.get(mOpPosition).getLikeNum() + 1;
            mMoments.get(mOpPosition).setLikeNum(likeNum);
            mFarmerCircleAdapter.notifyDataSetChanged();
        }

        EventBus.getDefault().post(new AddLoveEvent());
    }

    /**
     * 取消点赞成功
     */
    @Override
    public void cancelLikeSuccess() {
        if (hasOpMoment()) {
            mMoments.get(mOpPosition).setIsLike(0);
            // Mirror of addLikeSuccess: clears the flag and lowers the count by one.
            int likeNum = mMoments.get(mOpPosition).getLikeNum() - 1;
            mMoments.get(mOpPosition).setLikeNum(likeNum);
            mFarmerCircleAdapter.notifyDataSetChanged();
        }

        EventBus.getDefault().post(new CancelLoveEvent());
    }

    /**
     * 收藏
     */
    @Override
    public void addCollectSuccess() {
        if (hasOpMoment()) {
            // Only the flag changes; there is no collect count to update.
            mMoments.get(mOpPosition).setIsCollect(1);
            mFarmerCircleAdapter.notifyDataSetChanged();
        }

        EventBus.getDefault().post(new AddCollectEvent());
    }

    /**
     * 取消收藏
     */
    @Override
    public void cancelCollectSuccess() {
        if (hasOpMoment()) {
            mMoments.get(mOpPosition).setIsCollect(0);
            mFarmerCircleAdapter.notifyDataSetChanged();
        }

        EventBus.getDefault().post(new CancelCollectEvent());
    }

    /**
     * 实现接口
     * @param moment
     */
    @Override
    public void onFarmerCircleDetails(Moment moment) {
        // Opens the details screen keyed by moment id; onFarmerCircleComment goes to the same
        // screen.
        Router.build("CircleDetails").with("momentsId", moment.getMomentsId()).go(mContext);
    }

    /**
     * 实现接口
     * @param moment
     */
    @Override
    public void onFarmerCircleCollect(Moment moment, int position) {
        // The index is stored before the request so the success callback knows which row to
        // change; a second tap before the reply overwrites it.
        mOpPosition = position;
        mPresenter.addCollect(getFarmingId(), moment.getMomentsId());
    }

    /**
     * 实现接口
     * @param moment
     */
    @Override
    public void onFarmerCircleUnCollect(Moment moment, int position) {
        // Same order as onFarmerCircleCollect: store the index, then send the request.
        mOpPosition = position;
        mPresenter.cancelCollect(getFarmingId(), moment.getMomentsId());
    }

    /**
     * 实现接口
     * @param moment
     */
    @Override
    public void onFarmerCircleLike(Moment moment, int position) {
        mOpPosition = position;
        mPresenter.addLike(getFarmingId(), moment.getMomentsId());
    }

    /**
     * 实现接口
     * @param moment
     */
    @Override
    public void onFarmerCircleUnLike(Moment moment, int position) {
        mOpPosition = position;
        mPresenter.cancelLike(getFarmingId(), moment.getMomentsId());
    }

    /**
     * 实现接口
     * @param moment
     */
    @Override
    public void onFarmerCircleShare(Moment moment) {
        // Opens the share dialog with the IWXAPI instance created in onViewCreated.
        ShareUtil.showShareDialog(mContext, mIWXAPI);
    }

    /**
     * 实现接口
     * @param moment
     */
    @Override
    public void onFarmerCircleComment(Moment moment) {
        Router.build("CircleDetails").with("momentsId", moment.getMomentsId()).go(mContext);
    }

    /**
     * 实现接口
     * @param moment
     */
    @Override
    public void onFarmerCircleVideo(Moment moment) {
        // Passes the cover image URL along with the video URL.
        Router.build("FullVideo").with("videoUrl", moment.getVideoUrl()).with("coverUrl", moment.getVideoCover()).go(mContext);
    }


    /**
     * 发布回调的接口
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishCircleEvent event) {
        // Reloads from page 1 after a moment is published, dropping any pending row index first.
        mPage = 1;
        mMoments.clear();
        mOpPosition = -1;
        mFarmerCircleAdapter.notifyDataSetChanged();
        refreshList();
    }

    /**
     * 自动注册EventBus
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registers for PublishCircleEvent each time the fragment starts.
        registerEventBus();
    }

    /**
     * 自动取消注册EventBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterEventBus();
    }

    public void refreshKeyword(String keyword) {
        // Starts a new search: page 1, an empty list, no pending index and a redraw, all before
        // the fetch.
        mKeyWord = keyword;
        mPage = 1;
        mMoments.clear();
        mOpPosition = -1;
        mFarmerCircleAdapter.notifyDataSetChanged();
        refreshList();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // A failed request never reaches showFarmerCirclesSuccess, so the spinner is stopped here.
        mSrlFarmerCircle.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlFarmerCircle.setRefreshing(false);
    }
}

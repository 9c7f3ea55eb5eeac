/*
 * Shows a paged, pull-to-refresh list of video moments (type 1) that can be sorted by three tabs
 * and filtered by a keyword. refreshList sends the current page, sort order and keyword through
 * FarmerCirclePresenter, and showFarmerCirclesSuccess appends each returned page to mMoments, the
 * list the adapter renders. Load-more advances mPage. A pull-to-refresh, a tab tap, a keyword
 * change or a matching publish event first resets mPage to 1 and clears the list, then reloads.
 * Like and collect taps from the adapter go through the presenter, and their success callbacks
 * update the item and post an EventBus event.
 */
package com.minodex.farmer.fragment.found;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.farmer.R;
import com.minodex.farmer.ShareUtil;
import com.minodex.farmer.adapter.found.VideoCircleAdapter;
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

/**
 * 视频
 */
public class VideoFragment extends BaseFragment<FarmerCirclePresenter> implements FarmerCircleView, VideoCircleAdapter.OnVideoCircleListener {


    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView.
     */
    @BindView(R.id.tv_new)
    TextView mTvNew;
    @BindView(R.id.tv_hot)
    TextView mTvHot;
    @BindView(R.id.tv_recommend)
    TextView mTvRecommend;
    @BindView(R.id.rv_video)
    LoadMoreRecyclerView mRvVideo;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.srl_video_circle)
    SwipeRefreshLayout mSrlVideoCircle;
    Unbinder unbinder;

    /**
     * This list instance is handed to VideoCircleAdapter. The fragment only clears it and appends
     * to it, and never reassigns the field.
     */
    private List<Moment> mMoments = new ArrayList<>();
    /**
     * Page numbers start at 1. Every reload sets this back to 1 before requesting.
     */
    private int mPage = 1;
    /**
     * Page size, also used to detect the last page: a reply with exactly 20 items means more may
     * follow.
     */
    private int mPageNum = 20;
    private String mKeyWord = "";
    /**
     * Circle type sent with every request. PublishCircleEvent reloads the list only when the
     * event's circle type is also 1.
     */
    private int mType = 1;
    /**
     * Stays -1 until a sort tab is tapped. After that it is 1 for tv_hot, 0 for tv_new and 2 for
     * tv_recommend.
     */
    private int mOrderType = -1;//默认排序
    private VideoCircleAdapter mVideoCircleAdapter;
    /**
     * Position of the item whose like or collect request is in flight; the other success callbacks
     * read it. A second tap before the first reply overwrites it.
     */
    private int mOpPosition = -1;
    /**
     * The moment whose like or unlike request is pending. The success callback takes it and nulls
     * it, so a repeated callback changes no count.
     */
    private Moment mOpLikeMoment;
    private IWXAPI mIWXAPI;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so no layout params from the
        // container are applied to the root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_video, null, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIWXAPI = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        mVideoCircleAdapter = new VideoCircleAdapter(mMoments, mContext, R.layout.item_video_circle);
        mVideoCircleAdapter.setOnVideoCircleListener(this);
        mRvVideo.setHasFixedSize(true);
        mRvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mRvVideo.setAdapter(mVideoCircleAdapter);
        // mPage is incremented before refreshList, which reads it, so the request asks for the
        // next page. For example, page 2 becomes page 3.
        mRvVideo.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                mPage++;
                refreshList();
            }
        });
        // The page and the list are reset before the request so that the reply is appended to an
        // empty list rather than to the old rows.
        mSrlVideoCircle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                mMoments.clear();
                mVideoCircleAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        // First load: page 1, order -1, empty keyword.
        refreshList();
    }

    /**
     * Reads the fields at call time, so any change to mPage, mOrderType or mKeyWord must be made
     * before this call.
     */
    private void refreshList() {
        System.out.println("正在查找第"+mPage+"页，每页"+mPageNum+"条");
        mPresenter.showFarmerCircles(getFarmingId(),mType,mKeyWord,mOrderType, mPage, mPageNum);
    }

    @Override
    public void showFarmerCirclesSuccess(Moments moments) {
        List<Moment> momentsList = moments.getMomentsList();
        System.out.println("查找结果第"+mPage+"页，查找到了"+momentsList.size()+"条");
        // Always appends. A fresh first page shows correctly only because every reload path clears
        // mMoments first.
        mMoments.addAll(momentsList);
        System.out.println("当前结果第"+mPage+"页，目前总共"+mMoments.size()+"条");
        if (mMoments.size() > 0){
            mLlEmpty.setVisibility(View.GONE);
            mSrlVideoCircle.setVisibility(View.VISIBLE);
            mVideoCircleAdapter.notifyDataSetChanged();
            // Judged by this page's size, not the total. With mPageNum 20, a reply of 20 gives
            // true, and a reply of 13 gives false, which ends load-more.
            boolean hasMore = momentsList.size() == mPageNum;
            if (mRvVideo != null){
                mRvVideo.loadComplete(hasMore);
            }
            // Only the first page was started by a pull or reload that shows the spinner. Later
            // pages are finished by loadComplete.
            if (mPage == 1){
                mSrlVideoCircle.setRefreshing(false);
            }
        }else {
            // The total is zero here, so the empty view replaces the refresh layout and
            // loadComplete is not called.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlVideoCircle.setVisibility(View.GONE);
            mSrlVideoCircle.setRefreshing(false);
        }
    }

    @Override
    protected FarmerCirclePresenter createPresenter() {
        return new FarmerCirclePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each case highlights the tapped tab, greys the other two and sets mOrderType. The shared
     * code after the switch then reloads from page 1.
     */
    @OnClick({R.id.tv_hot, R.id.tv_new, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hot:
                mTvNew.setBackgroundResource(R.drawable.shape_video_choose_unselected);
                mTvHot.setBackgroundResource(R.drawable.shape_video_choose_selected);
                mTvRecommend.setBackgroundResource(R.drawable.shape_video_choose_unselected);
                mOrderType = 1;
                mTvNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_content));
                mTvHot.setTextColor(ContextCompat.getColor(mContext, R.color.color_selected));
                mTvRecommend.setTextColor(ContextCompat.getColor(mContext, R.color.color_content));
                break;
            case R.id.tv_new:
                mTvNew.setBackgroundResource(R.drawable.shape_video_choose_selected);
                mTvHot.setBackgroundResource(R.drawable.shape_video_choose_unselected);
                mTvRecommend.setBackgroundResource(R.drawable.shape_video_choose_unselected);
                mOrderType = 0;
                mTvNew.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvHot.setTextColor(ContextCompat.getColor(mContext, R.color.color_content));
                mTvRecommend.setTextColor(ContextCompat.getColor(mContext, R.color.color_content));
                break;
            case R.id.tv_recommend:
                mTvNew.setBackgroundResource(R.drawable.shape_video_choose_unselected);
                mTvHot.setBackgroundResource(R.drawable.shape_video_choose_unselected);
                mTvRecommend.setBackgroundResource(R.drawable.shape_video_choose_selected);
                mOrderType = 2;
                mTvNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_content));
                mTvHot.setTextColor(ContextCompat.getColor(mContext, R.color.color_content));
                mTvRecommend.setTextColor(ContextCompat.getColor(mContext, R.color.color_selected));
                break;
        }
        // Runs for every tab, including a tap on the tab that is already selected.
        mPage = 1;
        mMoments.clear();
        mVideoCircleAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
        refreshList();
    }

    @Override
    public void addLikeSuccess() {
        // The stored moment is read and cleared before updating. Its count goes up by one, for
        // example 5 to 6, and the event is posted even when no moment was stored.
        Moment moment = mOpLikeMoment;
        mOpLikeMoment = null;
        if (moment != null) {
            moment.setIsLike(1);
            int likeNum = moment.getLikeNum() + 1;
            moment.setLikeNum(likeNum);
            mVideoCircleAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new AddLoveEvent());
    }

    @Override
    public void cancelLikeSuccess() {
        // Mirror of addLikeSuccess: the flag is set to 0 and the count drops by one, for example 6
        // to 5.
        Moment moment = mOpLikeMoment;
        mOpLikeMoment = null;
        if (moment != null) {
            moment.setIsLike(0);
            int likeNum = moment.getLikeNum() - 1;
            moment.setLikeNum(likeNum);
            mVideoCircleAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new CancelLoveEvent());
    }

    @Override
    public void addCollectSuccess() {
        // Indexes mMoments by mOpPosition, so it relies on that position still naming the tapped
        // item in the current list.
        mMoments.get(mOpPosition).setIsCollect(1);
        mVideoCircleAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new AddCollectEvent());
    }

    @Override
    public void cancelCollectSuccess() {
        mMoments.get(mOpPosition).setIsCollect(0);
        mVideoCircleAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new CancelCollectEvent());
    }

    @Override
    public void onVideoCircleDetails(Moment moment) {
        // The details and comment taps both open the CircleDetails route with the same momentsId.
        Router.build("CircleDetails").with("momentsId",moment.getMomentsId()).go(mContext);
    }

    /**
     * Stores the item before sending the request so the like reply updates the right item.
     */
    @Override
    public void onVideoCircleLike(Moment moment, int position) {
        mOpPosition = position;
        mOpLikeMoment = moment;
        mPresenter.addLike(getFarmingId(),moment.getMomentsId());
    }

    @Override
    public void onVideoCircleUnLike(Moment moment, int position) {
        // Stores the item before the request, as in onVideoCircleLike, so cancelLikeSuccess
        // updates this moment.
        mOpPosition = position;
        mOpLikeMoment = moment;
        mPresenter.cancelLike(getFarmingId(),moment.getMomentsId());
    }

    @Override
    public void onVideoCircleShare(Moment moment) {
        ShareUtil.showShareDialog(mContext,mIWXAPI);
    }

    @Override
    public void onVideoCircleComment(Moment moment) {
        Router.build("CircleDetails").with("momentsId",moment.getMomentsId()).go(mContext);
    }

    @Override
    public void onVideoClick(Moment moment) {
        // Opens the FullVideo route with the moment's video URL and cover image.
        Router.build("FullVideo").with("videoUrl",moment.getVideoUrl()).with("coverUrl",moment.getVideoCover()).go(mContext);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishCircleEvent event) {
        // Reacts only to events whose circle type is 1; it reloads from page 1.
        if (event.getCircleType() == 1){
            mPage = 1;
            mMoments.clear();
            // The adapter is notified right after clearing so that the old rows are not shown
            // while the new request is pending.
            mVideoCircleAdapter.notifyDataSetChanged();
            refreshList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every onStart, and unregistration happens once in onDestroy.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * Needs mVideoCircleAdapter, so it must be called after onViewCreated. A new keyword replaces
     * the old one and the list reloads from page 1.
     */
    public void refreshKeyword(String keyWord) {
        mKeyWord = keyWord;
        mPage = 1;
        mMoments.clear();
        mVideoCircleAdapter.notifyDataSetChanged();
        refreshList();
    }

    @Override
    public void showError(Throwable e) {
        // Every request shares this view, so feed, like and collect failures all stop the refresh
        // spinner.
        super.showError(e);
        mSrlVideoCircle.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlVideoCircle.setRefreshing(false);
    }
}

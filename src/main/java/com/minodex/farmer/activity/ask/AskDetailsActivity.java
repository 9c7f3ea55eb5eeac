/*
 * Detail screen for one forum post, chosen by the forumId intent extra. On creation it asks the
 * presenter for the post and its comments, and the presenter answers through the AskDetailsView
 * callbacks. The post is kept in mForum, and showForumUi redraws the screen from it, showing
 * either an image grid or a video player depending on its type. Like and collect taps call the
 * presenter; only the success callbacks flip the local flags, redraw the screen and post an
 * EventBus event for other screens to follow. A successful comment reloads both the post and the
 * comment list.
 */
package com.minodex.farmer.activity.ask;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.ShareUtil;
import com.minodex.farmer.adapter.buy.SquareImageAdapter;
import com.minodex.farmer.adapter.found.AskCommentAdapter;
import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.api.bean.ForumComments;
import com.minodex.farmer.aspect.ClickFilter;
import com.minodex.farmer.dialog.CircleCommentDialog;
import com.minodex.farmer.event.AddCollectEvent;
import com.minodex.farmer.event.AddLoveEvent;
import com.minodex.farmer.event.CancelCollectEvent;
import com.minodex.farmer.event.CancelLoveEvent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 咨询详情
 */
@Route(value = "AskDetails")
public class AskDetailsActivity extends BaseActivity<AskDetailsPresenter> implements AskDetailsView {

    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.nsv_content)
    NestedScrollView mNsvContent;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;
    @BindView(R.id.rv_framer_circle_img)
    RecyclerView mRvFramerCircleImg;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer mVideoPlayer;
    @BindView(R.id.tv_moment_title)
    TextView mTvMomentTitle;
    @BindView(R.id.view_specialist)
    View mViewSpecialist;
    @BindView(R.id.tv_specialist_title)
    TextView mTvSpecialistTitle;
    @BindView(R.id.tv_specialist_answer)
    TextView mTvSpecialistAnswer;
    @BindView(R.id.ll_specialist_answer)
    LinearLayout mLlSpecialistAnswer;
    @BindView(R.id.view_comment)
    View mViewComment;
    @BindView(R.id.tv_comment_title)
    TextView mTvCommentTitle;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.ll_like)
    LinearLayout mLlLike;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;


    /**
     * Replaced by a new instance every time a non-empty comment list loads.
     */
    private AskCommentAdapter mAskCommentAdapter;
    /**
     * Stays -1 when the intent carries no forumId extra, and is then passed to the presenter as it
     * is.
     */
    private int mForumId=-1;
    private IWXAPI mIWXAPI;
    /**
     * Null until the first post load succeeds; the like and collect handlers skip taps while it is
     * null.
     */
    private Forum mForum;
    /**
     * Video URL last handed to the player, kept so that redrawing the same post does not set the
     * player up again.
     */
    private String mInitVideoUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_details);
        ButterKnife.bind(this);
        // Read before the two refresh calls, since both send this id.
        mForumId = getIntent().getIntExtra("forumId", -1);
        refreshForum();
        refreshComment();
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

    }

    private void refreshComment() {
        // Always sends the fixed arguments 1 and 100, and the success callback builds a new
        // adapter, so each refresh replaces the whole list rather than appending to it.
        mPresenter.findDiscussByForumId(mForumId,1,100);
    }

    private void refreshForum() {
        mPresenter.fandForumById(mForumId);
    }

    @Override
    protected AskDetailsPresenter createPresenter() {
        return new AskDetailsPresenter(this);
    }

    @Override
    public void fandForumByIdSuccess(Forum forum) {
        // Stored before drawing because showForumUi's video branch and the later like and collect
        // callbacks read mForum, not the argument.
        this.mForum = forum;
        showForumUi(forum);
    }


    private void showForumUi(Forum forum) {
        Forum.AuthorBean author = forum.getAuthor();
        // With no author the method returns here and leaves every other view as it was, including
        // media, counters and icons.
        if (author == null) {
            showToast("作者为空，无效数据");
            return;
        }
        mTvNickname.setText(author.getAuthorNickname());
        mTvTime.setText(forum.getCreateDate());

        Glide.with(mContext).load(author.getAuthorImageFace()).error(R.drawable.shezhi_touxiang).fallback(R.drawable.shezhi_touxiang).placeholder(R.drawable.shezhi_touxiang).into(mIvAvatar);


        mTvContent.setText(forum.getContent());
        mTvSpecialistAnswer.setText(forum.getAnswerContent());

        // Type 0 shows the thumbnail images in a three-column grid, with the full images also
        // handed to the adapter; any other type hides the grid and shows the video player.
        if (forum.getType() == 0) {
            mVideoPlayer.setVisibility(View.GONE);
            mRvFramerCircleImg.setVisibility(View.VISIBLE);
            mRvFramerCircleImg.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            mRvFramerCircleImg.setLayoutManager(gridLayoutManager);
            SquareImageAdapter imgAdapter = new SquareImageAdapter();
            imgAdapter.setImages(forum.getShrinkImgs());
            imgAdapter.setOriginImages(forum.getImgs());
            mRvFramerCircleImg.setAdapter(imgAdapter);
        } else {

            mVideoPlayer.setVisibility(View.VISIBLE);
            mRvFramerCircleImg.setVisibility(View.GONE);
            // showForumUi runs again after every like or collect, so the player is set up only
            // when the URL differs from the last one; liking a video post, for example, redraws
            // the counters without calling init again.
            if (!TextUtils.equals(mInitVideoUrl, mForum.getVideoUrl())) {
                mInitVideoUrl = mForum.getVideoUrl();
                init(mForum.getVideoUrl(),mForum.getVideoCover());
            }
        }

        mTvCommentTitle.setText("评论（"+forum.getDiscussNum()+"）");
        mTvCommentNum.setText(String.valueOf(forum.getDiscussNum()));



        mTvLikeNum.setText(String.valueOf(forum.getLikeNum()));
        // Only the value 1 counts as liked; any other value draws the unliked icon and colour.
        if(forum.getIsLike()==1){


            mIvLike.setImageResource(R.drawable.yizan);
            mTvLikeNum.setTextColor(ContextCompat.getColor(mContext,R.color.colorSelected));
        }else{
            mIvLike.setImageResource(R.drawable.zan);
            mTvLikeNum.setTextColor(ContextCompat.getColor(mContext,R.color.colorUnselected));

        }

        // Collect is tested the other way round: only 0 shows the plain collect label, and any
        // other value shows the cancel label and filled icon.
        if(forum.getIsCollect()==0){
            mTvCollect.setText("收藏");
            Glide.with(mContext).load(R.drawable.faxian_shoucang).into(mIvCollect);
        }else{
            mTvCollect.setText("取消收藏");
            Glide.with(mContext).load(R.drawable.faxian_shouchang_ed).into(mIvCollect);

        }

    }

    @Override
    public void findDiscussByForumIdSuccess(ForumComments forumComments) {
        List<ForumComments.DiscussListBean> information = forumComments.getDiscussList();
        // An empty list hides the RecyclerView and shows the empty placeholder; a non-empty list
        // gets a fresh adapter and layout manager each time.
        if(information.size()>0){

            mRvComment.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mRvComment.setHasFixedSize(true);
            mAskCommentAdapter = new AskCommentAdapter();
            mAskCommentAdapter.setDiscussListBeans(information);
            mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
            mRvComment.setAdapter(mAskCommentAdapter);
        }else{
            mRvComment.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addForumDiscussSuccess() {
        showToast("评论成功");
        // Both reloads are needed: the post carries the comment count shown in the header and the
        // bottom bar, and the second call fetches the new comment itself.
        refreshForum();
        refreshComment();
    }

    @Override
    public void addForumLikeSuccess() {
        // Counts change locally instead of through a reload: a post with 5 likes shows 6 after
        // this call, and 5 again after cancelForumLikeSuccess.
        mForum.setIsLike(1);
        mForum.setLikeNum(mForum.getLikeNum() + 1);
        showForumUi(mForum);
        EventBus.getDefault().post(new AddLoveEvent());
    }

    @Override
    public void cancelForumLikeSuccess() {
        mForum.setIsLike(0);
        mForum.setLikeNum(mForum.getLikeNum() - 1);
        showForumUi(mForum);

        EventBus.getDefault().post(new CancelLoveEvent());


    }

    @Override
    public void addForumCollectSuccess() {
        // Only the flag changes here, since no collect counter is shown.
        mForum.setIsCollect(1);
        showForumUi(mForum);
        EventBus.getDefault().post(new AddCollectEvent());
    }

    @Override
    public void cancelForumCollectSuccess() {
        mForum.setIsCollect(0);
        showForumUi(mForum);

        EventBus.getDefault().post(new CancelCollectEvent());
    }

    @OnClick({R.id.iv_back, R.id.ll_like, R.id.ll_comment, R.id.ll_collect, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_like:
                // Taps before the post has loaded are ignored, because the current flag decides
                // between adding and cancelling.
                if(mForum==null) break;
                // The request goes out while the flag is still unchanged; the screen only changes
                // when the matching success callback arrives.
                if(mForum.getIsLike()==1) {
                    mPresenter.cancelForumLike(getFarmingId(), mForumId);
                }else{
                    mPresenter.addForumLike(getFarmingId(), mForumId);

                }
                break;
            case R.id.ll_comment:
                CircleCommentDialog commentDialog = new CircleCommentDialog(mContext);
                commentDialog.setCancelable(true);
                commentDialog.setOnCommentListener(new CircleCommentDialog.OnCommentListener() {
                    @Override
                    public void onComment(String content) {
                        // Empty input keeps the dialog open and shows a prompt; only non-empty
                        // text dismisses it and is sent to the presenter.
                        if(TextUtils.isEmpty(content)){
                            showToast("请输入评论内容");
                            return;
                        }
                        commentDialog.dismiss();
                        mPresenter.addForumDiscuss(getFarmingId(),mForumId,content);
                    }
                });
                commentDialog.show();
                break;
            case R.id.ll_collect:
                if(mForum==null) break;
                if(mForum.getIsCollect()==1) {
                    mPresenter.cancelForumCollect(getFarmingId(), mForumId);
                }else{
                    mPresenter.addForumCollect(getFarmingId(), mForumId);
                }
                break;
            case R.id.ll_share:
                // Sharing uses the WeChat API instance created in onCreate.
                ShareUtil.showShareDialog(mContext,mIWXAPI);

                break;
        }
    }

    private void init(String videoUrl, String videoCover) {
        //设置播放URL
        mVideoPlayer.setUp(videoUrl, true, "");
        //设置封面图
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The fallback image covers a null cover URL, the error image covers a failed load, and
        // the placeholder shows while loading.
        Glide.with(mContext).load(videoCover).fallback(R.drawable.wodequan).error(R.drawable.wodequan).placeholder(R.drawable.wodequan).into(imageView);
        mVideoPlayer.setThumbImageView(imageView);

        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        //非全屏
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        //是否可以滑动调整
        mVideoPlayer.setIsTouchWiget(true);
      mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickFilter
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Playback starts right away, once for each distinct URL, because showForumUi checks the
        // URL before calling this method.
        mVideoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the video stops while the screen is hidden and
        // continues when it comes back.
        mVideoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players held by the shared GSYVideoManager once the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
           }

    @Override
    public void onBackPressed() {
        // The player's callbacks are cleared before the default back handling closes the screen.
        mVideoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}

/*
 * Shows one farm-circle post, chosen by the "momentsId" intent extra. The presenter loads the post
 * and its comments, and the success callbacks fill the header, then either an image grid or a
 * video player, and then the comment list. The loaded post is kept in mMoment as local state.
 * Liking, unliking and adding a comment change its counters directly and redraw them, rather than
 * reloading the post. Like and comment taps go through the presenter, and like changes are also
 * posted on the EventBus. The video player is paused, resumed and released along with the
 * activity's lifecycle.
 */
package com.minodex.farmer.activity.circle;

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
import com.minodex.farmer.adapter.buy.SquareImageAdapter;
import com.minodex.farmer.adapter.found.CircleCommentAdapter;
import com.minodex.farmer.api.bean.Discusses;
import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.aspect.ClickFilter;
import com.minodex.farmer.dialog.CircleCommentDialog;
import com.minodex.farmer.event.AddLoveEvent;
import com.minodex.farmer.event.CancelLoveEvent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 农友圈详情
 */
@Route(value = "CircleDetails")
public class CircleDetailsActivity extends BaseActivity<CircleDetailsPresenter> implements CircleDetailsView {

    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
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
    @BindView(R.id.tv_comment_title)
    TextView mTvCommentTitle;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.ll_like)
    LinearLayout mLlLike;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;

    /**
     * Created once in onCreate around mDiscussList. That list is refilled in place and never
     * replaced, so the adapter always sees the current comments.
     */
    private CircleCommentAdapter mCircleCommentAdapter;
    private List<Discusses.DiscussListBean> mDiscussList = new ArrayList<>();
    /**
     * Stays -1 when the intent has no "momentsId", and that value is still sent to the presenter
     * unchanged.
     */
    private int mMomentsId = -1;
    /**
     * Null until onFindMomentSuccess runs. The like handler checks for null, and the counter
     * helpers read this field.
     */
    private Moment mMoment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_details);
        ButterKnife.bind(this);
        // Read before both requests below, since each of them sends mMomentsId.
        mMomentsId = getIntent().getIntExtra("momentsId", -1);

        // 评论列表，布局以适配器命名
        mCircleCommentAdapter = new CircleCommentAdapter(mDiscussList, mContext, R.layout.item_circle_comment);
        mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
        mRvComment.setAdapter(mCircleCommentAdapter);

        // Both requests are sent together, and their results arrive separately in
        // onFindMomentSuccess and findDiscussByMomentsIdSuccess.
        refreshMoment();
        refreshComment();
    }

    private void refreshMoment() {
        // 管理器参数依次为 userFarmingId、momentsId
        mPresenter.fandMomentsById(getFarmingId(), mMomentsId);
    }

    private void refreshComment() {
        // 同问答详情：第1页，每页100条
        mPresenter.findDiscussByMomentsId(mMomentsId, 1, 100);
    }

    @Override
    protected CircleDetailsPresenter createPresenter() {
        return new CircleDetailsPresenter(this);
    }

    @Override
    public void onFindMomentSuccess(Moment moment) {
        // Stored before drawing because showCommentNum and showLike read the field, not the
        // parameter.
        this.mMoment = moment;
        showMomentUi(moment);
    }

    private void showMomentUi(Moment moment) {
        Moment.AuthorBean author = moment.getAuthor();
        // A post with no author stops here, so its content, media, counts and like state are not
        // drawn, even though mMoment is already set.
        if (author == null) {
            showToast("作者为空，无效数据");
            return;
        }
        mTvNickname.setText(author.getAuthorNickname());
        mTvTime.setText(moment.getCreateDate());
        Glide.with(mContext).load(author.getAuthorImageFace()).error(R.drawable.shezhi_touxiang).fallback(R.drawable.shezhi_touxiang).placeholder(R.drawable.shezhi_touxiang).into(mIvAvatar);
        mTvContent.setText(moment.getContent());

        // 0 图片，1 视频
        if (moment.getType() == 0) {
            mVideoPlayer.setVisibility(View.GONE);
            mRvFramerCircleImg.setVisibility(View.VISIBLE);
            mRvFramerCircleImg.setHasFixedSize(true);
            // Three columns. A new adapter is created on each call, so showing the post again
            // replaces the images instead of adding to them.
            mRvFramerCircleImg.setLayoutManager(new GridLayoutManager(mContext, 3));
            SquareImageAdapter imgAdapter = new SquareImageAdapter();
            // 显示缩略图，点击查看原图
            imgAdapter.setImages(moment.getShrinkImgs());
            imgAdapter.setOriginImages(moment.getImgs());
            mRvFramerCircleImg.setAdapter(imgAdapter);
        } else {
            // Every type other than 0 reaches this branch, not only 1. The grid is hidden and init
            // starts playback at once.
            mVideoPlayer.setVisibility(View.VISIBLE);
            mRvFramerCircleImg.setVisibility(View.GONE);
            init(moment.getVideoUrl(), moment.getVideoCover());
        }

        showCommentNum();
        showLike();
    }

    private void showCommentNum() {
        // Fills both the list title and the bottom bar from one counter. For example, a discussNum
        // of 7 gives "评论（7）" and "7".
        mTvCommentTitle.setText("评论（" + mMoment.getDiscussNum() + "）");
        mTvCommentNum.setText(String.valueOf(mMoment.getDiscussNum()));
    }

    private void showLike() {
        mTvLikeNum.setText(String.valueOf(mMoment.getLikeNum()));
        // Only 1 counts as liked. Any other value draws the plain icon and the unselected color.
        if (mMoment.getIsLike() == 1) {
            mIvLike.setImageResource(R.drawable.yizan);
            mTvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
        } else {
            mIvLike.setImageResource(R.drawable.zan);
            mTvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
        }
    }

    @Override
    public void findDiscussByMomentsIdSuccess(Discusses disscuss) {
        List<Discusses.DiscussListBean> information = disscuss.getDiscussList();
        // The list is cleared before the size check, so an empty reply also removes older comments
        // and shows the empty placeholder. The adapter is notified in both cases.
        mDiscussList.clear();
        if (information.size() > 0) {
            mDiscussList.addAll(information);
            mRvComment.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
        } else {
            mRvComment.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }
        mCircleCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void addDiscussSuccess() {
        showToast("评论成功");
        // 评论数加一，再重新拉取评论
        mMoment.setDiscussNum(mMoment.getDiscussNum() + 1);
        showCommentNum();
        refreshComment();
    }

    @Override
    public void addLikeSuccess() {
        // Updated from the state already held rather than by reloading the post. For example,
        // likeNum 5 with isLike 0 becomes 6 with isLike 1.
        mMoment.setIsLike(1);
        mMoment.setLikeNum(mMoment.getLikeNum() + 1);
        showLike();
        // Posted after the screen has been redrawn, so other EventBus subscribers can follow the
        // change.
        EventBus.getDefault().post(new AddLoveEvent());
    }

    @Override
    public void cancelLikeSuccess() {
        mMoment.setIsLike(0);
        // The reverse of addLikeSuccess: 6 liked becomes 5 not liked.
        mMoment.setLikeNum(mMoment.getLikeNum() - 1);
        showLike();
        EventBus.getDefault().post(new CancelLoveEvent());
    }

    @OnClick({R.id.iv_back, R.id.ll_like, R.id.ll_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_like:
                // Taps before the post has loaded are ignored, because the current like state is
                // not yet known.
                if (mMoment == null) {
                    break;
                }
                // The request is chosen from the state currently shown. The counters change only
                // once the matching success callback runs.
                if (mMoment.getIsLike() == 1) {
                    mPresenter.cancelLike(getFarmingId(), mMomentsId);
                } else {
                    mPresenter.addLike(getFarmingId(), mMomentsId);
                }
                break;
            case R.id.ll_comment:
                // A new dialog is created on each tap. The listener below refers to it, so it can
                // close it.
                CircleCommentDialog commentDialog = new CircleCommentDialog(mContext);
                commentDialog.setCancelable(true);
                commentDialog.setOnCommentListener(new CircleCommentDialog.OnCommentListener() {
                    @Override
                    public void onComment(String content) {
                        // Empty input keeps the dialog open and shows a hint. Only non-empty text
                        // closes the dialog and is sent to the presenter.
                        if (TextUtils.isEmpty(content)) {
                            showToast("请输入评论内容");
                            return;
                        }
                        commentDialog.dismiss();
                        mPresenter.addDiscuss(getFarmingId(), mMomentsId, content);
                    }
                });
                commentDialog.show();
                break;
        }
    }

    /**
     * Prepares the player for the post's video. It sets the URL, loads the cover into a new
     * ImageView with a fallback drawable, hides the title, back and fullscreen buttons, enables
     * touch gestures and then starts playback.
     */
    private void init(String videoUrl, String videoCover) {
        //设置播放URL
        mVideoPlayer.setUp(videoUrl, true, "");
        //设置封面图
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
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
        // Playback begins as soon as a video post is shown, with no tap needed.
        mVideoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also called for image posts, where the player exists but is only hidden.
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
        // Releases every player held by GSYVideoManager, not only the one on this screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Removes the player's callbacks before the activity handles the back press.
        mVideoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}

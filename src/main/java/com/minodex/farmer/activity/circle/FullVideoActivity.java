/*
 * A routed screen plays one video full size, using the videoUrl and coverUrl extras. onCreate
 * binds the views and then calls init. init sets up the player, loads the cover with Glide,
 * connects the fullscreen button to OrientationUtils and starts playback at once. The lifecycle
 * methods pass pause and resume on to the player, and onDestroy releases every video and the
 * orientation listener. Back first undoes landscape and only then leaves, and a tap on the player
 * closes the screen.
 */
package com.minodex.farmer.activity.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;
import com.minodex.farmer.aspect.ClickFilter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

@Route("FullVideo")
public class FullVideoActivity extends BaseActivity {

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer mVideoPlayer;

    private String mVideoUrl;
    private String mCoverUrl;
    OrientationUtils orientationUtils;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created because this screen makes no requests.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_video);
        // Binding has to come after setContentView because the binder looks up R.id.video_player
        // inside the inflated layout.
        ButterKnife.bind(this);
        // getStringExtra returns null when an extra is missing, and that null is passed on to the
        // player and to Glide as it is.
        mVideoUrl = getIntent().getStringExtra("videoUrl");
        mCoverUrl = getIntent().getStringExtra("coverUrl");
        init();
    }

    private void init() {
        //设置封面
        mVideoPlayer.setUp(mVideoUrl, true, "视频");
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The same drawable covers three cases: a null cover URL (fallback), a failed load (error)
        // and the wait while loading (placeholder).
        Glide.with(mContext).load(mCoverUrl).fallback(R.drawable.wodequan).error(R.drawable.wodequan).placeholder(R.drawable.wodequan).into(imageView);
        mVideoPlayer.setThumbImageView(imageView);
        //增加title
        mVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        mVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // This must be set before the fullscreen listener or onBackPressed can run, because both
        // use it without a null check.
        orientationUtils = new OrientationUtils(this, mVideoPlayer);

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickFilter
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //是否可以滑动调整
        mVideoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickFilter
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Playback starts only after the cover, the listeners and the touch setting are all in
        // place.
        mVideoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarding the pause stops playback while the activity is hidden, and onResume restarts
        // it.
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
        // The release is static and so frees every player held by the manager, not just this one.
        GSYVideoManager.releaseAllVideos();
        // The null check guards against the case where init never ran.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == 0) {
            mVideoPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        mVideoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * Clicks on the player arrive through the debounced listener that the generated binding
     * attaches.
     */
    @OnClick(R.id.video_player)
    public void onViewClicked() {
        finish();
    }
}

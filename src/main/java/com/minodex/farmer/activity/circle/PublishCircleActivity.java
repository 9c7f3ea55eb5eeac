/*
 * Lets the user write text, attach either images or one video, and send it as a circle post or as
 * a question through the presenter. The intent extras fix the media type and the publish type at
 * creation. A tap on publish starts the uploads. Their success callbacks chain into publishCircle
 * or ask, and pushCircleView then posts an EventBus event and finishes. Media comes from the
 * system picker after a storage permission check: images are compressed before they join mImages,
 * while videos longer than 15 seconds pass through TrimVideoActivity first and are then
 * compressed, given a cover frame and previewed in the player.
 */
package com.minodex.farmer.activity.circle;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.Route;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.UriFileUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.activity.video.TrimVideoActivity;
import com.minodex.farmer.activity.video.utils.ExtractVideoInfoUtil;
import com.minodex.farmer.adapter.found.CircleImageAdapter;
import com.minodex.farmer.api.bean.FarmerFile;
import com.minodex.farmer.event.PublishAskEvent;
import com.minodex.farmer.event.PublishCircleEvent;
import com.iceteck.silicompressorr.VideoCompress;
import com.nanchen.compresshelper.CompressHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route("PublishCircle")
public class PublishCircleActivity extends BaseActivity<PublishCirclePresenter>
        implements PublishCircleView, CircleImageAdapter.OnCircleImageClickListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;

    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;

    @BindView(R.id.tv_publish)
    AppCompatTextView mTvPublish;

    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;

    @BindView(R.id.edt_content)
    EditText mEdtContent;

    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    @BindView(R.id.iv_add_video)
    ImageView mIvAddVideo;

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer mVideoPlayer;

    // 选择的图片路径
    private List<String> mImages = new ArrayList<>();
    /**
     * Only created when mMediaType is 0, so in video mode it stays null and the image branches
     * that touch it are reached only in image mode.
     */
    private CircleImageAdapter mCircleImageAdapter;

    // 媒体类型
    // 0-图片 1-视频
    private int mMediaType;
    // 0-发圈 其他-提问
    private int mPublishType;

    // 选择视频路径
    private String mVideoPath;
    // 视频封面地址
    private String mVideoCover;

    /**
     * Serves both as the permission request code and as the request code of the picker launched
     * afterwards, so onRequestPermissionsResult and onActivityResult each switch on it.
     */
    private static final int REQUEST_WRITE_STORAGE = 0x3e9;
    /**
     * Identifies the result coming back from TrimVideoActivity with the trimmed file path.
     */
    private static final int REQUEST_CODE_VIDEO = 0x3ea;

    // 图片地址
    private List<String> mImageUrls = new ArrayList<>();
    /**
     * Set while a batch of uploads and the post they lead to are on their way, so a second tap
     * starts no overlapping batch; a failed request clears it for a retry.
     */
    private boolean mPublishing;
    // 发布的内容
    private String mContent;
    // 视频地址
    private String mVideoUrl;
    // 视频封面地址Url
    private String mVideoCoverUrl = "";

    // 视频时长
    private long mVideoDuration = -1;
    // 视频大小
    private long mVideoSize = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_circle);
        ButterKnife.bind(this);

        // A missing extra gives 0, so the default is image mode with a circle post.
        mMediaType = getIntent().getIntExtra("mediaType", 0);
        mPublishType = getIntent().getIntExtra("publishType", 0);

        // 标题显示设置
        if (mPublishType == 0) {
            mTvTitle.setText("发圈");
            mTvPublish.setText("发圈");
            mEdtContent.setHint("和大家分享点好事！");
        } else {
            mTvTitle.setText("提问");
            mTvPublish.setText("发布");
            mEdtContent.setHint("输入问题，并以问号结尾（200字以内）");
        }

        // Image mode shows a three-column grid backed by mImages; each later change to mImages is
        // followed by notifyDataSetChanged on this adapter.
        if (mMediaType == 0) {
            mRvPic.setVisibility(View.VISIBLE);
            mIvAddVideo.setVisibility(View.GONE);
            mVideoPlayer.setVisibility(View.GONE);

            mCircleImageAdapter = new CircleImageAdapter();
            mCircleImageAdapter.setImages(mImages);
            mCircleImageAdapter.setOnCircleImageClickListener(this);
            mRvPic.setHasFixedSize(true);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            mRvPic.setLayoutManager(layoutManager);
            mRvPic.setAdapter(mCircleImageAdapter);
        } else {
            mRvPic.setVisibility(View.GONE);
            mIvAddVideo.setVisibility(View.VISIBLE);
            // The player stays hidden until compressAndThumb has a compressed file to preview.
            mVideoPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    protected PublishCirclePresenter createPresenter() {
        return new PublishCirclePresenter(this);
    }

    @Override
    public void pushCircleView() {
        showToast("发布成功");

        if (mPublishType == 0) {
            PublishCircleEvent event = new PublishCircleEvent();
            event.setCircleType(mMediaType);
            EventBus.getDefault().post(event);
        } else {
            PublishAskEvent event = new PublishAskEvent();
            event.setAskType(mMediaType);
            EventBus.getDefault().post(event);
        }
        finish();
    }

    @Override
    public void uploadImageSuccess(FarmerFile farmerFile) {
        if (mMediaType == 0) {
            // URLs are appended in the order the callbacks arrive. With 3 selected images, the
            // third success makes the sizes equal and triggers the post.
            mImageUrls.add(farmerFile.getFileUrl());
            if (mImageUrls.size() == mImages.size()) {
                showToast("上传图片成功");
                if (mPublishType == 0) {
                    mPresenter.publishCircle(getFarmingId(), mMediaType, mContent, mImageUrls,
                            null, null, -1, -1);
                } else {
                    mPresenter.ask(getFarmingId(), mMediaType, mContent, mImageUrls,
                            null, null, -1, -1);
                }
            }
        } else {
            // Video mode: this upload was the cover started by uploadVideoSuccess, so video URL,
            // cover URL, duration and size are all known and the post can be sent.
            hideLoading();

            mVideoCoverUrl = farmerFile.getFileUrl();
            if (mPublishType == 0) {
                mPresenter.publishCircle(getFarmingId(), mMediaType, mContent, null,
                        mVideoUrl, mVideoCoverUrl, mVideoDuration, mVideoSize);
            } else {
                mPresenter.ask(getFarmingId(), mMediaType, mContent, null,
                        mVideoUrl, mVideoCoverUrl, mVideoDuration, mVideoSize);
            }
        }
    }

    @Override
    public void uploadVideoSuccess(FarmerFile farmerFile) {
        // The video URL is kept, but nothing is posted until the cover upload finishes in
        // uploadImageSuccess. With no cover path, the chain stops at the toast and no post is
        // sent.
        mVideoUrl = farmerFile.getFileUrl();
        showToast("上传视频成功");

        if (TextUtils.isEmpty(mVideoCover)) {
            Toast.makeText(mContext, "未生成封面截图", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(mVideoCover);
        mPresenter.uploadImage(file);
    }

    @Override
    public void askSuccess() {
        // Unlike pushCircleView, the event posted here carries no ask type.
        showToast("提问成功");
        EventBus.getDefault().post(new PublishAskEvent());
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_publish, R.id.iv_add_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                // Ignores taps while a batch of image uploads is still running.
                if (mPublishing) {
                    return;
                }
                // Trimmed first, so content that is only whitespace is rejected before any upload
                // starts.
                mContent = mEdtContent.getText().toString().trim();
                if (TextUtils.isEmpty(mContent)) {
                    showToast("请输入发圈内容");
                    return;
                }
                if (mMediaType == 0) {
                    // 图片
                    if (mImages.size() > 0) {
                        mPublishing = true;
                        // Clears URLs left from an earlier failed batch so the size comparison in
                        // uploadImageSuccess counts from zero.
                        mImageUrls.clear();
                        // One upload request per image; completion is detected by counting the
                        // callbacks, not here.
                        for (String img : mImages) {
                            File file = new File(img);
                            mPresenter.uploadImage(file);
                        }
                    } else {
                        // With no images there is nothing to upload, so the post goes out directly
                        // with a null list and -1 for duration and size.
                        if (mPublishType == 0) {
                            mPresenter.publishCircle(getFarmingId(), mMediaType, mContent, null,
                                    null, null, -1, -1);
                        } else {
                            mPresenter.ask(getFarmingId(), mMediaType, mContent, null,
                                    null, null, -1, -1);
                        }
                    }
                } else {
                    // mVideoPath is only set by compressAndThumb, so a video that was picked but
                    // never reached compression counts as not chosen.
                    if (!TextUtils.isEmpty(mVideoPath)) {
                        File file = new File(mVideoPath);
                        mPresenter.uploadVideo(file);
                    } else {
                        Toast.makeText(mContext, "请选择视频", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.iv_add_video:
                request();
                break;
        }
    }

    /**
     * 请求权限，已授权则打开相册
     */
    public void request() {
        // If the permission is already granted, the picker opens at once and the list stays empty.
        // Otherwise the permission is requested, and the picker opens later in
        // onRequestPermissionsResult.
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            if (mMediaType == 0) {
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            } else {
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            }
            startActivityForResult(intent, REQUEST_WRITE_STORAGE);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionList.size() > 0) {
            String[] permissions = new String[permissionList.size()];
            int i = 0;
            for (String permission : permissionList) {
                permissions[i] = permission;
                i++;
            }
            ActivityCompat.requestPermissions(mActivity, permissions, REQUEST_WRITE_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                int i = 0;
                // Permissions and grantResults are parallel arrays, walked together with index i.
                for (String permission : permissions) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        System.out.println("获取权限成功：" + permission);
                        if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            if (mMediaType == 0) {
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            } else {
                                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                            }
                            // Same picker and request code as in request(), so the result arrives
                            // in the same onActivityResult branch.
                            startActivityForResult(intent, REQUEST_WRITE_STORAGE);
                        }
                    } else {
                        System.out.println("获取权限失败：" + permission);
                    }
                    i++;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                // The picker returns no data when the user cancels.
                if (data == null) {
                    return;
                }
                // Turns the returned content URI into a file path, which both the image compressor
                // and MediaPlayer take.
                String filePath = UriFileUtils.getFilePathByUri(this, data.getData());
                if (mMediaType == 0) {
                    File oldFile = new File(filePath);
                    System.out.println("原文件大小：" + getReadableFileSize(oldFile.length()));
                    // The compressed copy, not the original, is added to mImages and later
                    // uploaded.
                    File file = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
                    System.out.println("压缩文件大小：" + getReadableFileSize(file.length()));
                    mImages.add(file.getAbsolutePath());
                    mCircleImageAdapter.notifyDataSetChanged();
                } else {
                    // 判断视频时长 大于15秒截取
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    // Duration is read by preparing a MediaPlayer on the file. If setting the
                    // source or preparing fails, the player is released and the selection is
                    // dropped with no message.
                    try {
                        mediaPlayer.setDataSource(filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mediaPlayer.release();
                        return;
                    }
                    try {
                        mediaPlayer.prepare();
                    } catch (Exception e) {
                        e.printStackTrace();
                        mediaPlayer.release();
                        return;
                    }
                    long videoTime = mediaPlayer.getDuration();
                    mediaPlayer.release();
                    System.out.println("视频时长：" + videoTime);
                    // Durations are in milliseconds. A 20000 ms clip is sent to trimming, while a
                    // 12000 ms clip goes straight to compression.
                    if (videoTime > 15000) {
                        showToast("视频长度不能大于15秒，请进行剪辑");

                        Intent intent = new Intent(this, TrimVideoActivity.class);
                        intent.putExtra("videoPath", filePath);
                        startActivityForResult(intent, REQUEST_CODE_VIDEO);
                    } else {
                        compressAndThumb(filePath);
                    }
                }
                break;
            case REQUEST_CODE_VIDEO:
                if (data == null) {
                    return;
                }
                // TrimVideoActivity returns the trimmed file under the extra "path"; an empty
                // value leaves the screen unchanged.
                String videoPath = data.getStringExtra("path");
                if (TextUtils.isEmpty(videoPath)) {
                    return;
                }

                compressAndThumb(videoPath);
                break;
        }
    }

    private void compressAndThumb(String filePath) {
        // The player is shown before compression starts, so it stays visible even if compression
        // fails.
        mVideoPlayer.setVisibility(View.VISIBLE);
        mIvAddVideo.setVisibility(View.GONE);

        // The destination keeps the source extension on a fixed name. For example, ".../clip.mp4"
        // becomes "/storage/emulated/0/compress_video.mp4", so every selection reuses the same
        // output path.
        mVideoPath = "/storage/emulated/0/compress_video" + filePath.substring(filePath.lastIndexOf("."));
        System.out.println("源文件路径：" + filePath);
        System.out.println("压缩文件路径：" + mVideoPath);
        System.out.println("视频时长：" + getRingDuring(filePath));

        // Compression runs with callbacks. onSuccess derives everything the post needs from the
        // compressed file: the cover image path, the duration and the byte size. It then starts
        // the preview.
        VideoCompress.compressVideoLow(filePath, mVideoPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                System.out.println("原文件大小：" + getFileSize(filePath));
                showLoading();
            }

            @Override
            public void onSuccess() {
                System.out.println("压缩文件大小：" + getFileSize(mVideoPath));
                ExtractVideoInfoUtil extractVideoInfoUtil = new ExtractVideoInfoUtil(mVideoPath);

                // 视频封面
                Bitmap bitmap = extractVideoInfoUtil.extractFrame();
                // The frame is saved to a file, because uploadVideoSuccess uploads the cover from
                // mVideoCover as a path.
                mVideoCover = FileUtil.saveBitmap("Farmer", bitmap);
                // Once saved, the bitmap is no longer needed, so it is recycled to free its
                // pixels.
                if (bitmap != null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
                // 视频时长
                mVideoDuration = extractVideoInfoUtil.getVideoDuration();
                // 视频大小
                mVideoSize = getFileLength(mVideoPath);

                init(mVideoPath, mVideoCover);

                hideLoading();
            }

            @Override
            public void onFail() {
                // On failure only the loading state is undone; mVideoPath already points at the
                // intended output file.
                hideLoading();
                System.out.println("压缩视频失败");
            }

            @Override
            public void onProgress(float percent) {
                Log.i("压缩中", percent + "%");
            }
        });
    }

    /**
     * 获取在线视频或者本地视频或者raw目录视频的时间
     * getRingDuring
     */
    public static String getRingDuring(String mUri) {
        // Reads the duration metadata as a string of milliseconds. Any exception while reading is
        // swallowed and null is returned. Here it is only used for logging.
        String duration = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (mUri != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                mmr.setDataSource(mUri, headers);
            }

            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception ex) {
        } finally {
            try {
                // Release sits in finally so the retriever is freed whether or not reading
                // succeeded.
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    //kb、M、GB...
    public String getReadableFileSize(long size) {
        // Non-positive sizes return "0" before log10 is taken, since log10 of 0 or a negative
        // number has no usable value.
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The 1024-power group is picked by logarithm. For 1536 bytes, log10(1536)/log10(1024) ≈
        // 1.06 truncates to 1, and 1536/1024 gives "1.5 KB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * 获取文件大小
     *
     * @param filePath 文件路径
     * @return 文件大小
     */
    private String getFileSize(String filePath) {
        File file = new File(filePath);
        if (!file.exists()){
            return "0 MB";
        }
        // Converts bytes to megabytes as a float, e.g. 5242880 bytes gives "5.0MB". The
        // missing-file result "0 MB" uses a different spacing.
        float size = (float) file.length() / 1024 / 1024;
        return size + "MB";
    }

    /**
     * Raw byte count used as the video size sent with the post.
     */
    private long getFileLength(String filePath) {
        File file = new File(filePath);
        if (!file.exists()){
            return 0;
        }
        return file.length();
    }

    @Override
    public void onChooseImageUpload() {
        // 调用系统相册
        request();
    }

    @Override
    public void onChooseImageDelete(String img) {
        // 删除图片
        mImages.remove(img);
        mCircleImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChooseImageDetails(String img) {
    }

    /**
     * Sets up the preview. The cover loads into a thumbnail view, with the same drawable as
     * placeholder, error and fallback. Title, back and fullscreen controls are hidden, and
     * playback starts at once.
     */
    private void init(String filePath, String coverPath) {
        // 封面图
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(coverPath)
                .fallback(R.drawable.wodequan).error(R.drawable.wodequan).placeholder(R.drawable.wodequan).into(imageView);
        mVideoPlayer.setThumbImageView(imageView);

        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        // 全屏按钮
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

        // The second argument turns on caching in the player; the empty string is the title, which
        // is hidden anyway.
        mVideoPlayer.setUp(filePath, true, "");

        //设置触摸显示控制ui
        mVideoPlayer.setIsTouchWiget(true);

        // Routes the player's back button through onBackPressed, which clears the player callbacks
        // before the activity closes.
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mVideoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the preview in step with the activity lifecycle, pausing when the screen leaves
        // the foreground.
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
        // Releases every player held by GSYVideoManager so no playback outlives the screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Callbacks are cleared first so the player reports no events to a closing activity.
        mVideoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Any failed request ends the batch and allows publish to be tapped again.
        mPublishing = false;
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        // Same reset for server-reported failures, so a retry starts a fresh batch that first
        // clears mImageUrls.
        mPublishing = false;
    }
}

/*
 * Lets the user choose which 15 seconds of a local video to keep, then copies that span into a new
 * MP4 without re-encoding. onCreate reads the source path from the "videoPath" extra, shows the
 * first frame and the length through ExtractVideoInfoUtil, and sizes the seek bar in whole
 * seconds. Each seek-bar move sets mStartTime and redraws the range label. Tapping finish runs
 * trim() on that start, returns the new file under the "path" extra with RESULT_OK and closes; an
 * IOException shows a toast and leaves the screen open.
 */
package com.minodex.farmer.activity.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;
import com.minodex.farmer.activity.video.utils.ExtractVideoInfoUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * 剪辑视频：选择保留的15秒，完成后把剪出的视频路径（"path"）交回发圈页
 */
public class TrimVideoActivity extends BaseActivity {

    // 最多保留15秒
    private static final long MAX_DURATION = 15000;

    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_finish)
    AppCompatTextView mTvFinish;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.sb_start)
    SeekBar mSbStart;
    @BindView(R.id.tv_range)
    TextView mTvRange;

    /**
     * Source file path, set once in onCreate and read again by trim().
     */
    private String mVideoPath;
    // 视频时长，毫秒
    private long mDuration;
    // 保留部分的开始位置，毫秒
    private long mStartTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trim_video);
        ButterKnife.bind(this);
        mVideoPath = getIntent().getStringExtra("videoPath");

        ExtractVideoInfoUtil extractVideoInfoUtil = new ExtractVideoInfoUtil(mVideoPath);
        // 第一帧
        Bitmap bitmap = extractVideoInfoUtil.extractFrame();
        mIvCover.setImageBitmap(bitmap);
        // A video whose length can't be read arrives here as 0, so it takes the short-video branch
        // below and the seek bar is disabled.
        mDuration = extractVideoInfoUtil.getVideoDuration();
        mTvDuration.setText("视频时长：" + formatTime(mDuration));

        // 开始位置按秒选择；不长于15秒时保留整段
        if (mDuration > MAX_DURATION) {
            // The start can only move so far that a full 15 s still fits. Example: 40 000 ms gives
            // a max of (40000 - 15000) / 1000 = 25, so the start ranges over 0–25 s and the kept
            // span ends by 40 s.
            mSbStart.setMax((int) ((mDuration - MAX_DURATION) / 1000));
        } else {
            // With max 0 the progress stays 0, so mStartTime stays 0 and trim() copies from the
            // beginning to the end of the video.
            mSbStart.setMax(0);
            mSbStart.setEnabled(false);
        }
        mSbStart.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress counts seconds. The 1000L makes the product a long before it is stored
                // as milliseconds.
                mStartTime = progress * 1000L;
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Shows the range before any seek-bar move, e.g. "00:00 - 00:15" for a long video, or the
        // whole length for a short one.
        showRange();
    }

    private void showRange() {
        // The end is clamped to the video length. Example: a 10 000 ms video with start 0 shows
        // "00:00 - 00:10" rather than 00:15.
        long endTime = Math.min(mStartTime + MAX_DURATION, mDuration);
        mTvRange.setText("保留：" + formatTime(mStartTime) + " - " + formatTime(endTime));
    }

    private String formatTime(long time) {
        // Drops the milliseconds, then prints minutes and seconds. Example: 75 500 ms gives 75 s,
        // shown as "01:15". Minutes are not folded into hours, so 3 700 000 ms shows "61:40".
        long seconds = time / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so it hands null to BaseActivity.
        return null;
    }

    /**
     * Writes the kept range to a new file in the cache folder, copying every track's samples from
     * the video's key frame at or before the start (the base, time 0 in the new file) to the end.
     */
    private String trim() throws IOException {
        // The current-millis suffix gives each trim its own file in the app cache directory.
        File out = new File(getCacheDir(), "trim_" + System.currentTimeMillis() + ".mp4");
        // Milliseconds are converted to the microseconds MediaExtractor uses. Example: a 20 s
        // start gives startUs 20 000 000 and endUs 35 000 000.
        long startUs = mStartTime * 1000;
        long endUs = startUs + MAX_DURATION * 1000;
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            extractor.setDataSource(mVideoPath);
            int count = extractor.getTrackCount();
            int[] tracks = new int[count];
            // Starts at the chosen start, so with no video track the copy begins exactly there.
            long baseUs = startUs;
            for (int i = 0; i < count; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                // Every track must be added before muxer.start(). The returned index is kept so
                // samples from extractor track i go to muxer track tracks[i].
                tracks[i] = muxer.addTrack(format);
                if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    extractor.selectTrack(i);
                    // Moves back to the key frame at or before the start, so the copied video can
                    // be decoded from its first frame. Example: key frames every 2 s and a 21 s
                    // start give a base of 20 s.
                    extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                    baseUs = Math.min(baseUs, extractor.getSampleTime());
                    // Unselected so the copy loop below reads one track at a time.
                    extractor.unselectTrack(i);
                }
            }
            muxer.start();
            // One 1 MiB buffer is reused for every sample of every track.
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int i = 0; i < count; i++) {
                extractor.selectTrack(i);
                // Each track seeks again to the shared base. A seek can land before the base,
                // which is why samples earlier than baseUs are skipped below.
                extractor.seekTo(baseUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                // readSampleData returns a negative size at the end of the stream, which ends the
                // loop for a video shorter than the span.
                while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                    long time = extractor.getSampleTime();
                    // Samples stamped exactly endUs are still written. Because the span runs from
                    // the base, a 21 s start with a 20 s base copies 20–36 s, about 16 s.
                    if (time > endUs) {
                        break;
                    }
                    if (time >= baseUs) {
                        info.offset = 0;
                        // Shifts times so the base becomes 0. Example: a sample at 21 500 000 µs
                        // with base 20 000 000 is written at 1 500 000.
                        info.presentationTimeUs = time - baseUs;
                        // Only the key-frame flag is carried over, so the muxer can mark sync
                        // samples in the output.
                        info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                                ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        muxer.writeSampleData(tracks[i], buffer, info);
                    }
                    // Reset before the next read so each sample starts at position 0.
                    buffer.clear();
                    extractor.advance();
                }
                extractor.unselectTrack(i);
            }
            // stop() runs only after every track is copied. The finally block releases both
            // objects whether or not an exception was thrown.
            muxer.stop();
        } finally {
            muxer.release();
            extractor.release();
        }
        return out.getPath();
    }

    /**
     * Called for both the back icon and the finish text; the view id picks the branch.
     */
    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                // 剪出保留的部分（不解码，按帧复制），返回新视频路径
                String path;
                try {
                    // Runs the whole copy synchronously inside the click handler, before the
                    // result is set.
                    path = trim();
                } catch (IOException e) {
                    showToast("出错：" + e.getMessage());
                    return;
                }
                Intent data = new Intent();
                data.putExtra("path", path);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}

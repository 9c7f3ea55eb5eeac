/*
 * Reads a local video's first frame and its length in milliseconds through MediaMetadataRetriever.
 * Each method opens its own retriever on the stored path and releases it in finally, so the two
 * can be called in any order and any number of times.
 */
package com.minodex.farmer.activity.video.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.IOException;

/**
 * 读取本地视频信息：第一帧和时长
 */
public class ExtractVideoInfoUtil {
    private String mVideoPath;

    public ExtractVideoInfoUtil(String path) {
        mVideoPath = path;
    }

    /**
     * 视频第一帧，作为封面
     */
    public Bitmap extractFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mVideoPath);
            // Asks for time 0 but lets the retriever snap to the nearest sync frame, which is
            // usually quicker to decode than an exact frame.
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            release(retriever);
        }
    }

    /**
     * 视频时长，单位毫秒
     */
    public long getVideoDuration() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mVideoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // 读不到时长时返回0
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        } finally {
            release(retriever);
        }
    }

    /**
     * release() declares IOException. It is logged and swallowed here so a failed release never
     * replaces the frame or duration already computed in the try block.
     */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

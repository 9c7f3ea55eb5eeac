/*
 * Extracts a video frame with MediaMetadataRetriever, shrinks it to a 100 by 100 thumbnail, and
 * posts it to a Handler that sets it on the ImageView. The view's tag links the two steps. The
 * caller is expected to set the tag to the URL, and the bitmap is applied only if the tag still
 * equals the URL carried in the message. This keeps a reused view from showing an older thumbnail.
 */
package com.minodex.farmer.glide;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * Loads thumbnails on background threads; each result is checked against the view and URL of the
 * call that requested it.
 */
public class ThumbImageLoader {

    /**
     * Bound to the thread that constructs this loader, so the loader must be built on the main
     * thread for setImageBitmap to run there.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The array layout is fixed by showImageByThread: bitmap, then view, then url.
            Object[] result = (Object[]) msg.obj;
            ImageView view = (ImageView) result[1];
            if(view.getTag().equals(result[2])){
                view.setImageBitmap((Bitmap) result[0]);
            }
        }
    };

    /**
     * 使用线程来避免UI阻塞
     */
    public void showImageByThread(final ImageView imageView, final String url, final int type){
        new Thread(){
            @Override
            public void run() {
                super.run();
                Bitmap bitmap = getNetVideoBitmap(url, type);
                // No message is sent when no frame could be read, so the view keeps whatever image
                // it already had.
                if (bitmap == null){
                    return;
                }
                // Scales and center-crops to exactly 100 by 100; for example, a 1920x1080 frame
                // becomes its central square shrunk to 100x100.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap,
                        100, 100);
                Message msg = Message.obtain();
                msg.obj = new Object[]{bitmap, imageView, url};
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 获得视频的一帧图片
     * 耗时的操作，最好放入到后台线程中完成
     */
    public static Bitmap getNetVideoBitmap(String videoUrl, int type) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // type 1 uses the overload with a header map (empty here), which takes a network URL.
            // Any other value treats the string as a local path.
            if (type == 1) {
                retriever.setDataSource(videoUrl, new HashMap());
            } else {
                retriever.setDataSource(videoUrl);
            }
            // With no time given, the retriever chooses a representative frame itself.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            // Failures are only printed, and the method then returns null.
            System.out.println("加载异常："+e.getMessage());
        } catch (RuntimeException e) {
            System.out.println("加载异常："+e.getMessage());
        }finally {
            try {
                // Runs even after a failure so that the native retriever is always freed.
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}

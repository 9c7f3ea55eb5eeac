/*
 * Stand-in for the video compressor's VideoCompress (com.iceteck.silicompressorr), written from this
 * app's calls; not the library's code. A codec is a device, so this one does not re-encode: it
 * copies the source file to the destination on a background thread and reports on the main thread.
 */
package com.iceteck.silicompressorr;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {
    private static final String TAG = "VideoCompress";

    /**
     * onStart is called before this returns; onProgress(100) and onSuccess, or onFail, follow on
     * the main thread.
     */
    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try (InputStream in = new FileInputStream(srcPath);
                     OutputStream out = new FileOutputStream(destPath)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    ok = true;
                } catch (IOException e) {
                    Log.e(TAG, "copy " + srcPath + " -> " + destPath + " failed", e);
                    ok = false;
                }
                final boolean success = ok;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onProgress(100);
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }, "VideoCompress").start();
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}

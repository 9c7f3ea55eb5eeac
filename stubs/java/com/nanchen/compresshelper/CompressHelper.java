/*
 * Stand-in for the CompressHelper library (com.nanchen.compresshelper), written from this app's
 * calls; not the library's code. compressToFile scales a picture down to fit 720x1280 (1280x720 for
 * a landscape one) and writes it as JPEG, quality 80, under a new name in the cache dir.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {
    private static final String TAG = "CompressHelper";
    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 1280;
    private static final int QUALITY = 80;

    private static volatile CompressHelper sDefault;

    private final Context mContext;

    private CompressHelper(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CompressHelper getDefault(Context context) {
        if (sDefault == null) {
            synchronized (CompressHelper.class) {
                if (sDefault == null) {
                    sDefault = new CompressHelper(context);
                }
            }
        }
        return sDefault;
    }

    /**
     * Returns the compressed copy, or the file itself when it cannot be decoded or written.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        // A portrait limit for portrait pictures, a landscape one for landscape pictures.
        int maxWidth = options.outWidth > options.outHeight ? MAX_HEIGHT : MAX_WIDTH;
        int maxHeight = options.outWidth > options.outHeight ? MAX_WIDTH : MAX_HEIGHT;
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        // The sample size only halves; the rest of the way to the limit is scaled.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale < 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File out = null;
        try {
            out = File.createTempFile("compress_" + System.currentTimeMillis() + "_", ".jpg", mContext.getCacheDir());
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            }
        } catch (IOException e) {
            Log.e(TAG, "writing the compressed copy of " + file + " failed", e);
            if (out != null) {
                out.delete();
            }
            return file;
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}

/*
 * Stand-in for the CameraLibrary's FileUtil (com.cjt2325.cameralibrary), written from this app's
 * calls; not the library's code. saveBitmap writes a bitmap as JPEG under a new name into a folder
 * (a relative folder lies under the external storage directory).
 */
package com.cjt2325.cameralibrary.util;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Returns the file's path, or "" when nothing was written.
     */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File folder = new File(dir);
        if (!folder.isAbsolute()) {
            folder = new File(Environment.getExternalStorageDirectory(), dir);
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            Log.e(TAG, "cannot create " + folder);
            return "";
        }
        File file = null;
        boolean written;
        try {
            file = File.createTempFile("picture_" + System.currentTimeMillis() + "_", ".jpg", folder);
            try (OutputStream out = new FileOutputStream(file)) {
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            Log.e(TAG, "writing into " + folder + " failed", e);
            written = false;
        }
        if (!written) {
            if (file != null) {
                file.delete();
            }
            return "";
        }
        return file.getAbsolutePath();
    }
}

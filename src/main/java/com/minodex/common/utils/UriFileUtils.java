/*
 * Turns a Uri into a file system path. A file: Uri or one with no scheme gives its path directly;
 * a content: Uri is first queried for the MediaStore DATA column, and if that yields nothing the
 * content is copied into the app cache directory under its display name and the copy's path is
 * returned. Any other scheme, or a copy that fails, gives null.
 */
package com.minodex.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri转文件路径工具类
 */
public class UriFileUtils {

    /**
     * 根据Uri获取文件路径，支持file:和content:
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String path = queryDataColumn(context, uri);
            if (path != null) {
                return path;
            }
            // 没有DATA列（如其他应用的FileProvider），复制到缓存目录
            return copyToCache(context, uri);
        }
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            // Only the first row is read; an empty cursor or a missing column (index -1) falls
            // through to null, which sends the caller on to copyToCache.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // The provider does not know the DATA column.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // getDisplayName keeps only the last path segment, so a reported name of a/b.jpg is
        // written as b.jpg in the cache directory, and a later copy with the same name overwrites
        // the earlier one.
        File file = new File(context.getCacheDir(), getDisplayName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // By this point FileOutputStream has already created the target file, so a null stream
            // returns null but leaves an empty file in the cache.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    private static String getDisplayName(Context context, Uri uri) {
        String name = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (name == null) {
            // When the provider reports no display name, a name is built from the current time in
            // milliseconds.
            name = "file_" + System.currentTimeMillis();
        }
        // 只保留文件名，防止路径穿越
        return new File(name).getName();
    }
}

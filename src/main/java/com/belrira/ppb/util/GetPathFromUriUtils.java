/*
 * Resolves a Uri to a local path. File Uris pass through unchanged. Content Uris are streamed into
 * a copy in getCacheDir, named from getFileName, so a later pick with the same name overwrites the
 * earlier copy.
 */
package com.belrira.ppb.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri into a path the uploader can read, and gives its display name.
 */
public class GetPathFromUriUtils {

    /**
     * The file path of uri: a file Uri gives its own path; a content Uri is copied into the
     * app's cache folder under its display name and that copy's path is given. Null when it
     * cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme is taken as a bare path and returned without copying.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String name = getFileName(context, uri);
        if (name != null) {
            // Only the last name segment is kept, so a display name such as "a/b.jpg" gives
            // "b.jpg" and the copy lands directly in the cache folder.
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            // An empty name, or one that would point at the folder itself or its parent, is
            // replaced with the current time in millis.
            name = String.valueOf(System.currentTimeMillis());
        }
        File file = new File(context.getCacheDir(), name);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            CineLog.e("读取文件失败 " + e.getMessage());
            return null;
        }
    }

    /** The display name of uri (a file Uri: its last path segment). */
    public static String getFileName(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String result = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(0);
                }
            } catch (RuntimeException ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }
}

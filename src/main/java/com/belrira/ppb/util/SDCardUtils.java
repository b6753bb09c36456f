/*
 * Wraps external storage: mount state and free space from Environment and StatFs, and recursive
 * size and delete over File trees. It also saves a Bitmap as a JPEG, first through a MediaStore
 * entry; when there is no entry or no stream, the JPEG goes to a file under the base folder plus
 * CineSpUtils.PATH.
 */
package com.belrira.ppb.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * External storage: its base folder, free space, files and folders under it, and saving a
 * picture to the gallery.
 */
public class SDCardUtils {

    public static boolean isSDCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The external storage root, without a trailing separator. */
    public static String getSDCardBaseDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** Free bytes on external storage; 0 when it is not mounted. */
    public static long getSDCardFreeSize() {
        if (!isSDCardMounted()) {
            return 0;
        }
        StatFs fs = new StatFs(getSDCardBaseDir());
        // getAvailableBytes counts the space available to the app, not every free block.
        return fs.getAvailableBytes();
    }

    public static boolean isFileExist(String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    public static boolean removeFileFromSDCard(String filePath) {
        File file = new File(filePath);
        // False both when the file is missing and when the delete fails.
        return file.exists() && file.delete();
    }

    /** Bytes in file, or in everything under it when it is a folder. */
    public static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        // listFiles gives null for an unreadable folder, which then counts as 0 bytes.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Deletes everything under filePath; with deleteThisPath the folder itself too. True when
     * all of it is gone.
     */
    public static boolean deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return true;
        }
        boolean ok = true;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Children are always removed together with their own folders. A failure is
                    // recorded in ok, but the walk goes on and deletes as much as it can.
                    ok &= deleteFolderFile(f.getAbsolutePath(), true);
                }
            }
        }
        // A plain file is deleted whatever deleteThisPath says. With false, a folder is emptied
        // but kept.
        if (deleteThisPath || !file.isDirectory()) {
            ok &= file.delete();
        }
        return ok;
    }

    /**
     * Writes bitmap as a JPEG under Pictures, through the media store, so the gallery shows it.
     * True when it was written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = null;
        try {
            // A failing insert is swallowed and leaves uri null, which sends the picture to the
            // file path below; the same millis name is used either way.
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException ignored) {
        }
        try {
            if (uri != null) {
                OutputStream out = context.getContentResolver().openOutputStream(uri);
                if (out != null) {
                    try {
                        // Returns compress's result as is, and the stream is closed in finally
                        // either way.
                        return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    } finally {
                        out.close();
                    }
                }
            }
            // Without a media store entry the file goes straight into the pictures folder.
            File dir = new File(getSDCardBaseDir() + CineSpUtils.PATH);
            // Fails only when the folder is missing and cannot be created.
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            File file = new File(dir, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            CineLog.e("保存图片失败 " + e.getMessage());
            return false;
        }
    }
}

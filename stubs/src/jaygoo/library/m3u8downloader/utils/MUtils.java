// Stand-in for M3U8Downloader (customised fork): file sizes, free space and the folders of urls.
package jaygoo.library.m3u8downloader.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.text.DecimalFormat;

import jaygoo.library.m3u8downloader.M3U8DownloaderConfig;

/**
 * Helpers of the downloader.
 */
public class MUtils {

    /** Free bytes on the external storage (the app's files folder if there is none). */
    public static long getSDCardFreeSize() {
        File dir = Environment.getExternalStorageDirectory();
        if (dir == null || !dir.exists()) {
            dir = new File(M3U8DownloaderConfig.getSaveDir());
        }
        long usable = dir.getUsableSpace();
        try {
            // Both ask the file system; the larger answer covers a StatFs that reports nothing.
            return Math.max(new StatFs(dir.getPath()).getAvailableBytes(), usable);
        } catch (RuntimeException e) {
            return usable;
        }
    }

    /** Bytes as text: "0B", "512B", "1.5KB", "2.31MB", "1.02GB". */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format((double) size / (1024 * 1024)) + "MB";
        }
        return df.format((double) size / (1024L * 1024 * 1024)) + "GB";
    }

    /** The folder a url is downloaded into: the save folder plus the url's MD5. */
    public static String getSaveFileDir(String url) {
        return M3U8DownloaderConfig.getSaveDir() + File.separator + MD5Utils.encode(url);
    }

    /** Deletes a file or a folder with all it holds. */
    public static boolean clearDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                clearDir(child);
            }
        }
        return dir.delete();
    }
}

// Stand-in for M3U8Downloader (customised fork): where downloads are saved.
package jaygoo.library.m3u8downloader;

import android.content.Context;

import java.io.File;

/**
 * The save folder of the downloader (default: the app's files folder, "m3u8").
 */
public class M3U8DownloaderConfig {
    private static String saveDir;
    private static Context context;

    public static M3U8DownloaderConfig build(Context context) {
        M3U8DownloaderConfig.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new M3U8DownloaderConfig();
    }

    public M3U8DownloaderConfig setSaveDir(String dir) {
        saveDir = dir;
        return this;
    }

    public static String getSaveDir() {
        if (saveDir == null) {
            File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
            saveDir = new File(base, "m3u8").getPath();
        }
        return saveDir;
    }
}

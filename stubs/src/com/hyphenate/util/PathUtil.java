// Stand-in for the Easemob IM SDK: folders where the IM keeps its files.
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

/**
 * Folders for images, videos and voice files of the IM, under the app's files folder once
 * initDirs has run, else under the system temp folder.
 */
public class PathUtil {
    private static PathUtil instance;
    private File root;

    private PathUtil() {
        root = new File(System.getProperty("java.io.tmpdir"), "easemob");
    }

    public static synchronized PathUtil getInstance() {
        if (instance == null) {
            instance = new PathUtil();
        }
        return instance;
    }

    /**
     * Places the folders under the app's files folder, one set per user.
     */
    public void initDirs(String appKey, String userName, Context context) {
        root = new File(context.getFilesDir(), "easemob/" + (appKey == null ? "" : appKey.replace('#', '_')) + "/" + userName);
    }

    private File dir(String name) {
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getVideoPath() {
        return dir("video");
    }

    public File getVoicePath() {
        return dir("voice");
    }
}

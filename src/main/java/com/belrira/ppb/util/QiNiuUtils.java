/*
 * Holds one shared Qiniu UploadManager, which the JVM creates lazily and thread-safely when the
 * holder class first loads on a getInstance call.
 */
package com.belrira.ppb.util;

import com.qiniu.android.storage.UploadManager;

public class QiNiuUtils {
    private QiNiuUtils () {}

    private static class UploadManagerHolder {
        private static final UploadManager uploadManager = new UploadManager();
    }

    public static final UploadManager getInstance() {
        return UploadManagerHolder.uploadManager;
    }
}

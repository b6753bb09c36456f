// Stand-in for the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): upload progress.
package com.qiniu.android.storage;

/** Told on the main thread how much of a file has been sent, as a fraction from 0 to 1. */
public interface UpProgressHandler {
    void progress(String key, double percent);
}

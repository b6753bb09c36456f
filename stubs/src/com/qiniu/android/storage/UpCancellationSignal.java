// Stand-in for the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): lets a caller stop an upload.
package com.qiniu.android.storage;

/** Asked before and while a file is sent; true stops the upload with {@code ResponseInfo.Cancelled}. */
public interface UpCancellationSignal {
    boolean isCancelled();
}

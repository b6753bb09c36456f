// Stand-in for the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): options of one upload.
package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

/** Options of one upload: custom "x:" fields, the file's MIME type, progress and cancellation. */
public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        // Only "x:" fields are custom variables; others are dropped, as the SDK does.
        this.params = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().startsWith("x:") && e.getValue() != null && !e.getValue().isEmpty()) {
                    this.params.put(e.getKey(), e.getValue());
                }
            }
        }
        this.mimeType = mimeType == null || mimeType.isEmpty() ? "application/octet-stream" : mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }

    boolean cancelled() {
        return cancellationSignal != null && cancellationSignal.isCancelled();
    }
}

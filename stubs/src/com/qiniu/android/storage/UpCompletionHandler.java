// Stand-in for the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): called once an upload ends.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;
import org.json.JSONObject;

/** Told on the main thread when an upload ends: the key, its outcome and the host's JSON answer. */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}

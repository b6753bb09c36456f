// Stand-in for the LinkedME deep-link SDK: the content a link points to. There is no link
// service here, so the link made is the H5 address itself with the control parameters added to
// its query; it is handed to the listener at once.
package com.microquation.linkedme.android.indexing;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.microquation.linkedme.android.callback.LMLinkCreateListener;
import com.microquation.linkedme.android.referral.LMError;
import com.microquation.linkedme.android.util.LinkProperties;

import java.util.Map;

/**
 * A titled piece of content that links are made for.
 */
public class LMUniversalObject {
    private String title;

    public LMUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /** Makes the link for these properties and tells the listener. */
    public void generateShortUrl(Context context, LinkProperties properties, LMLinkCreateListener listener) {
        if (properties == null || TextUtils.isEmpty(properties.getH5Url())) {
            listener.onLinkCreate(null, new LMError("no H5 url", -1));
            return;
        }
        Uri.Builder builder = Uri.parse(properties.getH5Url()).buildUpon();
        for (Map.Entry<String, String> entry : properties.getControlParams().entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        listener.onLinkCreate(builder.build().toString(), null);
    }
}

// Stand-in for the LinkedME deep-link SDK: receives a made link.
package com.microquation.linkedme.android.callback;

import com.microquation.linkedme.android.referral.LMError;

/**
 * The link, or null with an error.
 */
public interface LMLinkCreateListener {
    void onLinkCreate(String url, LMError error);
}

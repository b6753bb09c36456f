// Stand-in for the Easemob IM SDK: the low-level form of a message body.
package com.hyphenate.chat.adapter.message;

import com.hyphenate.chat.EMMessageBody;

/**
 * Wraps a message body for EMAMessage.
 */
public class EMAMessageBody {
    private final EMMessageBody body;

    public EMAMessageBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }
}

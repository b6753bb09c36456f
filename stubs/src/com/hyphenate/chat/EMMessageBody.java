// Stand-in for the Easemob IM SDK: the body of a message.
package com.hyphenate.chat;

import java.io.Serializable;

/**
 * What a message carries: text, an image, a video or a command.
 */
public abstract class EMMessageBody implements Serializable {
    /** The message type that goes with this body. */
    abstract EMMessage.Type type();
}

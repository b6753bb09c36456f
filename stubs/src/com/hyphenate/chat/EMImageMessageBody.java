// Stand-in for the Easemob IM SDK: an image message body.
package com.hyphenate.chat;

import java.io.File;

/**
 * An image, sent at full size when sendOriginalImage is set.
 */
public class EMImageMessageBody extends EMFileMessageBody {
    private boolean sendOriginalImage;

    public EMImageMessageBody(File imageFile) {
        super(imageFile.getAbsolutePath());
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.IMAGE;
    }

    @Override
    public String toString() {
        return "image:" + fileName;
    }
}

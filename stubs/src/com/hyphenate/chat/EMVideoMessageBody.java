// Stand-in for the Easemob IM SDK: a video message body.
package com.hyphenate.chat;

/**
 * A video with its thumbnail and length in seconds.
 */
public class EMVideoMessageBody extends EMFileMessageBody {
    private String localThumb;
    private int length;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int timeLength, long fileLength) {
        super(videoFilePath);
        // fileLength is ignored here, unlike the SDK, which keeps it.
        this.localThumb = thumbPath;
        this.length = timeLength;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public int getDuration() {
        return length;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.VIDEO;
    }

    @Override
    public String toString() {
        return "video:" + fileName;
    }
}

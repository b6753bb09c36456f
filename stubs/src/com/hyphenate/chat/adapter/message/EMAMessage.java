// Stand-in for the Easemob IM SDK: the low-level message that an EMMessage wraps.
package com.hyphenate.chat.adapter.message;

/**
 * Sender, receiver, body and chat type (the ordinal of EMMessage.ChatType) of a new message.
 */
public class EMAMessage {
    private String from;
    private String to;
    private EMAMessageBody body;
    private int chatType;

    private EMAMessage() {
    }

    public static EMAMessage createSendMessage(String from, String to, EMAMessageBody body, int chatType) {
        EMAMessage message = new EMAMessage();
        message.from = from;
        message.to = to;
        message.body = body;
        message.chatType = chatType;
        return message;
    }

    public String from() {
        return from;
    }

    public String to() {
        return to;
    }

    public EMAMessageBody body() {
        return body;
    }

    public int chatType() {
        return chatType;
    }
}

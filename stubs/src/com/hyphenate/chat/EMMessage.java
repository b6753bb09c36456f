// Stand-in for the Easemob IM SDK: a chat message, kept in memory (no native store, no network).
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.adapter.message.EMAMessage;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One message: who sent it to whom, its body, its state and its extension attributes.
 */
public class EMMessage implements Parcelable {

    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    private String msgId;
    private String from;
    private String to;
    private long msgTime;
    private long localTime;
    private Type type = Type.TXT;
    private ChatType chatType = ChatType.Chat;
    private Direct direct = Direct.SEND;
    private Status status = Status.CREATE;
    private boolean unread;
    private boolean acked;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    transient EMCallBack messageStatusCallBack;

    /**
     * Wraps a low-level message: takes its sender, receiver, chat type and body.
     */
    public EMMessage(EMAMessage message) {
        // Unlike the SDK, whose message keeps the wrapped native message as its own state, this
        // stub copies the sender, receiver, chat type (an out-of-range number leaves Chat) and
        // body once, then gives the copy a new random UUID and the current time.
        this.msgId = UUID.randomUUID().toString();
        this.from = message.from();
        this.to = message.to();
        ChatType[] types = ChatType.values();
        if (message.chatType() >= 0 && message.chatType() < types.length) {
            this.chatType = types[message.chatType()];
        }
        if (message.body() != null && message.body().getBody() != null) {
            addBody(message.body().getBody());
        }
        this.msgTime = System.currentTimeMillis();
        this.localTime = msgTime;
    }

    private EMMessage(Type type, Direct direct) {
        this.msgId = UUID.randomUUID().toString();
        this.type = type;
        this.direct = direct;
        this.msgTime = System.currentTimeMillis();
        this.localTime = msgTime;
        if (direct == Direct.SEND) {
            this.from = EMClient.getInstance().getCurrentUser();
        } else {
            this.to = EMClient.getInstance().getCurrentUser();
            this.unread = true;
        }
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND);
    }

    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE);
    }

    /** A text message from the logged-in user to username. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(username);
        return message;
    }

    /** An image message from the logged-in user to username. */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        EMMessage message = createSendMessage(Type.IMAGE);
        EMImageMessageBody body = new EMImageMessageBody(new File(filePath));
        body.setSendOriginalImage(sendOriginalImage);
        message.addBody(body);
        message.setTo(username);
        return message;
    }

    /** A video message from the logged-in user to username. */
    public static EMMessage createVideoSendMessage(String videoFilePath, String imageThumbPath, int timeLength, String username) {
        EMMessage message = createSendMessage(Type.VIDEO);
        message.addBody(new EMVideoMessageBody(videoFilePath, imageThumbPath, timeLength, new File(videoFilePath).length()));
        message.setTo(username);
        return message;
    }

    /** Sets the body; the message type follows it. */
    public void addBody(EMMessageBody body) {
        this.body = body;
        if (body != null) {
            this.type = body.type();
        }
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, long value) {
        attributes.put(attribute, value);
    }

    /** A JSON attribute is kept as its text, as ext() hands it back. */
    public void setAttribute(String attribute, JSONObject value) {
        attributes.put(attribute, value == null ? null : value.toString());
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attributes.get(attribute);
        return value == null ? defaultValue : value.toString();
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getIntAttribute(String attribute, int defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    /** The extension attributes; the map is live. */
    public Map<String, Object> ext() {
        return attributes;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long localTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    /** The other side of a one-to-one chat: the sender of a received message, else the receiver. */
    public String getUserName() {
        return direct == Direct.RECEIVE ? from : to;
    }

    /** The conversation a message belongs to: the other user, or the group or room. */
    public String conversationId() {
        if (chatType != ChatType.Chat) {
            return to;
        }
        return getUserName();
    }

    /** Told when a send ends. */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallBack = callback;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", body:" + body + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeLong(msgTime);
        dest.writeLong(localTime);
        dest.writeInt(type.ordinal());
        dest.writeInt(chatType.ordinal());
        dest.writeInt(direct.ordinal());
        dest.writeInt(status.ordinal());
        dest.writeInt(unread ? 1 : 0);
        dest.writeInt(acked ? 1 : 0);
        dest.writeSerializable(body);
        dest.writeMap(attributes);
    }

    private EMMessage(Parcel in) {
        msgId = in.readString();
        from = in.readString();
        to = in.readString();
        msgTime = in.readLong();
        localTime = in.readLong();
        type = Type.values()[in.readInt()];
        chatType = ChatType.values()[in.readInt()];
        direct = Direct.values()[in.readInt()];
        status = Status.values()[in.readInt()];
        unread = in.readInt() == 1;
        acked = in.readInt() == 1;
        body = (EMMessageBody) in.readSerializable();
        Map<String, Object> map = new HashMap<>();
        in.readMap(map, EMMessage.class.getClassLoader());
        attributes.putAll(map);
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            return new EMMessage(in);
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}

// Stand-in for the customised EaseUI module: group "ding" (read-receipt) messages and who read them.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Marks messages that ask for read receipts and keeps, per message, the users who read them.
 */
public class EaseDingMessageHelper {
    /** Attribute that marks a ding message. */
    public static final String KEY_DING = "EMDingMessage";

    public interface IAckUserUpdateListener {
        void onUpdate(List<String> list);
    }

    private static EaseDingMessageHelper instance;
    /**
     * Readers are kept only in this map, so they are lost when the process ends; the EaseUI helper
     * also stores them in shared preferences.
     */
    private final Map<String, List<String>> ackUsers = new HashMap<>();
    private final Map<String, IAckUserUpdateListener> listeners = new HashMap<>();

    public static synchronized EaseDingMessageHelper get() {
        if (instance == null) {
            instance = new EaseDingMessageHelper();
        }
        return instance;
    }

    public boolean isDingMessage(EMMessage message) {
        return message != null && message.getChatType() == EMMessage.ChatType.GroupChat
                && message.getBooleanAttribute(KEY_DING, false);
    }

    /** The users who read the message, or null if none did. */
    public synchronized List<String> getAckUsers(EMMessage message) {
        List<String> users = ackUsers.get(message.getMsgId());
        return users == null ? null : new ArrayList<>(users);
    }

    /** Records that a user read a ding message and tells its listener. */
    public synchronized void handleAckMessage(EMMessage message, String user) {
        List<String> users = ackUsers.get(message.getMsgId());
        if (users == null) {
            users = new ArrayList<>();
            ackUsers.put(message.getMsgId(), users);
        }
        if (!users.contains(user)) {
            users.add(user);
        }
        IAckUserUpdateListener listener = listeners.get(message.getMsgId());
        if (listener != null) {
            listener.onUpdate(new ArrayList<>(users));
        }
    }

    public synchronized void setUserUpdateListener(EMMessage message, IAckUserUpdateListener listener) {
        if (listener == null) {
            listeners.remove(message.getMsgId());
        } else {
            listeners.put(message.getMsgId(), listener);
        }
    }

    /** Forgets a message's readers and listener. */
    public synchronized void delete(EMMessage message) {
        ackUsers.remove(message.getMsgId());
        listeners.remove(message.getMsgId());
    }
}

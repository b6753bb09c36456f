// Stand-in for the Easemob IM SDK: the chat manager, an in-memory store of conversations. What is
// sent is stored in its conversation and marked delivered at once; nothing goes over a network.
// A peer's messages come in through receiveMessages, as the IM service would deliver them.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends, stores, recalls and deletes messages, and tells the message listeners.
 */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final EMClient client;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends a message: it needs a logged-in user. The message is stored in its conversation, its
     * status goes to SUCCESS (or FAIL) and its status callback is told.
     */
    public void sendMessage(EMMessage message) {
        // This stub tells the callback on the caller's thread before sendMessage returns, while
        // the Easemob SDK reports the result later from its own thread.
        EMCallBack callBack = message.messageStatusCallBack;
        if (!client.isLoggedInBefore()) {
            message.setStatus(EMMessage.Status.FAIL);
            saveMessage(message);
            if (callBack != null) {
                callBack.onError(EMError.USER_NOT_LOGIN, "not logged in");
            }
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(client.getCurrentUser());
        }
        message.setDirection(EMMessage.Direct.SEND);
        message.setStatus(EMMessage.Status.INPROGRESS);
        saveMessage(message);
        if (message.getBody() instanceof EMFileMessageBody) {
            EMFileMessageBody body = (EMFileMessageBody) message.getBody();
            if (body.getRemoteUrl() == null) {
                // This stub copies the local path into the remote URL, while the Easemob SDK
                // uploads the file and stores the URL the server returns.
                body.setRemoteUrl(body.getLocalUrl());
            }
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /** Stores a message in its conversation (made if need be) without sending it. */
    public synchronized void saveMessage(EMMessage message) {
        String id = message.conversationId();
        if (id == null) {
            return;
        }
        getConversation(id, typeOf(message.getChatType()), true).insertMessage(message);
    }

    /** Stores messages from elsewhere (history) in their conversations; command messages are not stored. */
    public void importMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getType() != EMMessage.Type.CMD) {
                saveMessage(message);
            }
        }
    }

    /**
     * What the IM service does when messages for the logged-in user come in (the stand-in has no
     * server, so a peer's messages enter here): each is stored unread in its conversation, then
     * the listeners hear onMessageReceived; command messages are not stored and go to
     * onCmdMessageReceived. Nothing arrives while no user is logged in.
     */
    public void receiveMessages(List<EMMessage> messages) {
        if (!client.isLoggedInBefore() || messages == null || messages.isEmpty()) {
            return;
        }
        List<EMMessage> received = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage message : messages) {
            message.setDirection(EMMessage.Direct.RECEIVE);
            message.setStatus(EMMessage.Status.SUCCESS);
            if (message.getTo() == null) {
                message.setTo(client.getCurrentUser());
            }
            if (message.getType() == EMMessage.Type.CMD) {
                commands.add(message);
            } else {
                message.setUnread(true);
                saveMessage(message);
                received.add(message);
            }
        }
        for (EMMessageListener listener : listeners) {
            if (!received.isEmpty()) {
                listener.onMessageReceived(received);
            }
            if (!commands.isEmpty()) {
                listener.onCmdMessageReceived(commands);
            }
        }
    }

    /** Takes a sent message back: it leaves its conversation and the listeners are told. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        // This stub does not check how long ago the message was sent, while the Easemob SDK
        // refuses a late recall with MESSAGE_RECALL_TIME_LIMIT.
        if (message == null || message.direct() != EMMessage.Direct.SEND || message.status() != EMMessage.Status.SUCCESS) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "only a sent message can be recalled");
        }
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation == null || conversation.getMessage(message.getMsgId(), false) == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "message not found");
        }
        conversation.removeMessage(message.getMsgId());
        List<EMMessage> recalled = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageRecalled(recalled);
        }
    }

    /** The stored conversation with that id, or null. */
    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** Every stored conversation, by id. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        EMConversation conversation = conversations.remove(username);
        if (conversation != null && deleteMessages) {
            conversation.clearAllMessages();
        }
        return conversation != null;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** Forgets every conversation: the store belongs to the user who logged out. */
    synchronized void clear() {
        conversations.clear();
    }

    private static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }
}

// Stand-in for the customised EaseUI module: the list of a chat's messages.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * A ListView over one conversation; rows report clicks to the item click listener.
 */
public class EaseChatMessageList extends RelativeLayout {

    /** Clicks on the rows of the list. */
    public interface MessageListItemClickListener {
        void onResendClick(EMMessage message);

        /** Returns true when the click was handled. */
        boolean onBubbleClick(EMMessage message, int position);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        /** A click on a card inside a row (the card view and its row). */
        void onMessageItemView(EMMessage message, View view, int position);

        /** A click on a web link in a message's text. */
        void onSpanClick(View view, String url);
    }

    protected ListView listView;
    public EaseMessageAdapter messageAdapter;
    protected EMConversation conversation;
    protected String toChatUsername;
    protected int chatType;
    private MessageListItemClickListener itemClickListener;

    public EaseChatMessageList(Context context) {
        super(context);
        init(context);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Binds the list to the conversation with toChatUsername and shows its messages. */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        this.toChatUsername = toChatUsername;
        this.chatType = chatType;
        EMConversation.EMConversationType type = chatType == EaseConstant.CHATTYPE_CHATROOM
                ? EMConversation.EMConversationType.ChatRoom
                : chatType == EaseConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.Chat;
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        messageAdapter = new EaseMessageAdapter(getContext(), conversation, new MessageListItemClickListener() {
            @Override
            public void onResendClick(EMMessage message) {
                if (itemClickListener != null) itemClickListener.onResendClick(message);
            }

            @Override
            public boolean onBubbleClick(EMMessage message, int position) {
                return itemClickListener != null && itemClickListener.onBubbleClick(message, position);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (itemClickListener != null) itemClickListener.onBubbleLongClick(message);
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (itemClickListener != null) itemClickListener.onUserAvatarClick(username);
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (itemClickListener != null) itemClickListener.onUserAvatarLongClick(username);
            }

            @Override
            public void onMessageItemView(EMMessage message, View view, int position) {
                if (itemClickListener != null) itemClickListener.onMessageItemView(message, view, position);
            }

            @Override
            public void onSpanClick(View view, String url) {
                if (itemClickListener != null) itemClickListener.onSpanClick(view, url);
            }
        }, customChatRowProvider);
        listView.setAdapter(messageAdapter);
        refreshSelectLast();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Redraws the list. */
    public void refresh() {
        if (messageAdapter != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    messageAdapter.refresh();
                }
            });
        }
    }

    /** Redraws the list and scrolls to the newest message. */
    public void refreshSelectLast() {
        if (messageAdapter != null) {
            messageAdapter.refresh();
            if (messageAdapter.getCount() > 0) {
                listView.setSelection(messageAdapter.getCount() - 1);
            }
        }
    }

    /** Redraws the list and scrolls to a position. */
    public void refreshSeekTo(int position) {
        if (messageAdapter != null) {
            messageAdapter.refresh();
            if (position >= 0 && position < messageAdapter.getCount()) {
                listView.setSelection(position);
            }
        }
    }

    public EMMessage getItem(int position) {
        return messageAdapter == null ? null : messageAdapter.getItem(position);
    }

    public ListView getListView() {
        return listView;
    }
}

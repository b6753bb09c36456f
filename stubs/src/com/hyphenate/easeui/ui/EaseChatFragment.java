// Stand-in for the customised EaseUI module: the chat screen (message list and input bar) on the
// in-memory IM. Arguments: "userId" (the other side), "chatType" (1 single, 2 group, 3 chat room)
// and, under this class's name, the "member" JSON that every sent message carries.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.io.File;
import java.util.List;

/**
 * One chat: shows the conversation with toChatUsername, sends text, pictures and videos, and
 * hands clicks on rows and menu items to the EaseChatFragmentHelper.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {
    protected static final int REQUEST_CODE_LOCAL = 3;
    /** Extend-menu item ids registered here. */
    protected static final int ITEM_PICTURE = 2;
    protected static final int ITEM_FILE = 5;

    protected Bundle fragmentArgs;
    protected int chatType = EaseConstant.CHATTYPE_SINGLE;
    protected String toChatUsername;
    /** The "member" JSON from the arguments, set on each sent message. */
    protected String memberAttribute;

    public EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    public EMConversation conversation;
    public SwipeRefreshLayout swipeRefreshLayout;
    protected ClipboardManager clipboard;
    protected EMMessage contextMenuMessage;
    /** Shown when the other side is on the black list. */
    protected TextView tvTipPb;
    /** Replaces the input bar on read-only system chats. */
    protected View viewSysBottom;
    protected EaseChatExtendMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener;
    protected EaseChatFragmentHelper chatFragmentHelper;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Views are built in code here, while the EaseUI fragment inflates its chat layout.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        tvTipPb = new TextView(context);
        tvTipPb.setId(R.id.tvTipPb);
        tvTipPb.setText(R.string.ease_black_list_tip);
        tvTipPb.setGravity(Gravity.CENTER);
        tvTipPb.setVisibility(View.GONE);
        root.addView(tvTipPb, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setId(R.id.chat_swipe_layout);
        messageList = new EaseChatMessageList(context);
        messageList.setId(R.id.message_list);
        swipeRefreshLayout.addView(messageList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(swipeRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView sysBottom = new TextView(context);
        sysBottom.setId(R.id.viewSysBottom);
        sysBottom.setText(R.string.ease_sys_bottom);
        sysBottom.setGravity(Gravity.CENTER);
        sysBottom.setVisibility(View.GONE);
        viewSysBottom = sysBottom;
        root.addView(viewSysBottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        inputMenu = new EaseChatInputMenu(context);
        inputMenu.setId(R.id.input_menu);
        root.addView(inputMenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        fragmentArgs = getArguments() == null ? new Bundle() : getArguments();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        memberAttribute = fragmentArgs.getString(EaseChatFragment.class.getName());
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    /** Sets up the input bar and its extend menu. */
    protected void initView() {
        clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        extendMenuItemClickListener = new EaseChatExtendMenu.EaseChatExtendMenuItemClickListener() {
            @Override
            public void onClick(int itemId, View view) {
                // Once a helper is set, its return value is ignored and the default action never
                // runs; in EaseUI the default still runs when onExtendMenuItemClick returns false.
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onExtendMenuItemClick(itemId, view);
                    return;
                }
                if (itemId == ITEM_PICTURE) {
                    selectPicFromLocal();
                }
            }
        };
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }
        });
    }

    /** Registers the extend-menu items; subclasses add theirs after calling this. */
    protected void registerExtendMenuItem() {
        inputMenu.registerExtendMenuItem(R.string.attach_picture, R.string.ease_icon_picture, ITEM_PICTURE, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_file, R.string.ease_icon_file, ITEM_FILE, extendMenuItemClickListener);
    }

    /** Opens the conversation, fills the list and wires its clicks and pull-to-load. */
    protected void setUpView() {
        EMConversation.EMConversationType type = chatType == EaseConstant.CHATTYPE_CHATROOM
                ? EMConversation.EMConversationType.ChatRoom
                : chatType == EaseConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.Chat;
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        conversation.markAllMessagesAsRead();
        EaseCustomChatRowProvider provider = chatFragmentHelper == null ? null : chatFragmentHelper.onSetCustomChatRowProvider();
        messageList.init(toChatUsername, chatType, provider);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public void onResendClick(EMMessage message) {
                message.setStatus(EMMessage.Status.CREATE);
                EMClient.getInstance().chatManager().sendMessage(message);
                messageList.refresh();
            }

            @Override
            public boolean onBubbleClick(EMMessage message, int position) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message, position);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                contextMenuMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }

            @Override
            public void onMessageItemView(EMMessage message, View view, int position) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMsgItemClick(message, view, position);
                }
            }

            @Override
            public void onSpanClick(View view, String url) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.spanOnClicks(view, url);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Older messages come from the app's server: the helper loads them and stops the
                // refresh.
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.loadMoreMsg(messageList.getItem(0));
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (messageList != null) {
            messageList.refresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /** Shows messages that belong to this chat; they join the conversation if not there yet. */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        boolean mine = false;
        for (EMMessage message : messages) {
            if (toChatUsername != null && toChatUsername.equals(message.conversationId())) {
                if (conversation != null) {
                    conversation.insertMessage(message);
                }
                mine = true;
            }
        }
        if (mine) {
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    if (messageList != null) {
                        messageList.refreshSelectLast();
                    }
                }
            });
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                if (messageList != null) {
                    messageList.refresh();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the local-picture result is handled here; the EaseUI fragment also handles a photo
        // taken with the camera.
        if (requestCode == REQUEST_CODE_LOCAL && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            sendPicByUri(data.getData(), false);
        }
    }

    /** Opens the system picker for an image; the result comes back to onActivityResult. */
    protected void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    /** Sends the image a file or content address points to, at full size if sendOriginal. */
    public void sendPicByUri(Uri selectedImage, boolean sendOriginal) {
        String path = null;
        if ("content".equals(selectedImage.getScheme())) {
            Cursor cursor = requireContext().getContentResolver().query(selectedImage, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        } else {
            path = selectedImage.getPath();
        }
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Toast.makeText(getActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT).show();
            return;
        }
        sendMessage(EMMessage.createImageSendMessage(path, sendOriginal, toChatUsername));
    }

    /** Sends a video with its thumbnail and its length in seconds. */
    public void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    /**
     * Sends a message of this chat: the helper may add attributes, the member JSON is attached,
     * and the list shows it.
     */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        if (!TextUtils.isEmpty(memberAttribute) && !message.ext().containsKey("member")) {
            message.setAttribute("member", memberAttribute);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        if (messageList != null) {
            messageList.refreshSelectLast();
        }
    }

    private void runOnUi(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /** What the host app decides in a chat. */
    public interface EaseChatFragmentHelper {
        /** Adds attributes to a message before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** Returns true when the click was handled. */
        boolean onMessageBubbleClick(EMMessage message, int position);

        void onMessageBubbleLongClick(EMMessage message);

        /** Returns true when the item was handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();

        /** A click on a card in a row. */
        void onMsgItemClick(EMMessage message, View view, int position);

        /** Loads messages older than the given one (null: the newest page). */
        void loadMoreMsg(EMMessage message);

        /** A click on a web link in a message. */
        void spanOnClicks(View view, String url);
    }
}

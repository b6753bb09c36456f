// Stand-in for the customised EaseUI module: the adapter of the chat list, over a conversation.
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.RefDataBean;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowTextJobNeed;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.List;

/**
 * Rows for the messages of one conversation: text, job-need cards ("ref_data" of type job_need),
 * images and videos, or what the custom provider supplies.
 */
public class EaseMessageAdapter extends BaseAdapter {
    private static final int KINDS = 3;
    private static final int KIND_TEXT = 0;
    private static final int KIND_JOB_NEED = 1;
    private static final int KIND_IMAGE = 2;

    private final Context context;
    private final EMConversation conversation;
    private final EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private final EaseCustomChatRowProvider customRowProvider;
    /** The messages shown, oldest first, as of the last refresh. */
    public EMMessage[] messages = new EMMessage[0];

    public EaseMessageAdapter(Context context, EMConversation conversation,
                              EaseChatMessageList.MessageListItemClickListener itemClickListener,
                              EaseCustomChatRowProvider customRowProvider) {
        this.context = context;
        this.conversation = conversation;
        this.itemClickListener = itemClickListener;
        this.customRowProvider = customRowProvider;
    }

    /** Reads the conversation again and redraws the rows. */
    public void refresh() {
        List<EMMessage> all = conversation.getAllMessages();
        messages = all.toArray(new EMMessage[0]);
        conversation.markAllMessagesAsRead();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.length;
    }

    @Override
    public EMMessage getItem(int position) {
        return position >= 0 && position < messages.length ? messages[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        int custom = customRowProvider == null ? 0 : customRowProvider.getCustomChatRowTypeCount();
        return KINDS * 2 + custom;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            return customRowProvider.getCustomChatRowType(message) + KINDS * 2 - 1;
        }
        return kindOf(message) * 2 + (message.direct() == EMMessage.Direct.RECEIVE ? 0 : 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRow row = convertView instanceof EaseChatRow ? (EaseChatRow) convertView : null;
        if (row == null) {
            row = createRow(message, position);
        }
        row.setUpView(message, position, itemClickListener);
        return row;
    }

    private EaseChatRow createRow(EMMessage message, int position) {
        if (customRowProvider != null && customRowProvider.getCustomChatRow(message, position, this) != null) {
            return customRowProvider.getCustomChatRow(message, position, this);
        }
        switch (kindOf(message)) {
            case KIND_JOB_NEED:
                return new EaseChatRowTextJobNeed(context, message, position, this);
            case KIND_IMAGE:
                return new EaseChatRowImage(context, message, position, this);
            default:
                return new EaseChatRowText(context, message, position, this);
        }
    }

    private static int kindOf(EMMessage message) {
        if (message.getType() == EMMessage.Type.IMAGE || message.getType() == EMMessage.Type.VIDEO) {
            return KIND_IMAGE;
        }
        Object refData = message.ext().get("ref_data");
        if (refData instanceof String && !TextUtils.isEmpty((String) refData)) {
            try {
                RefDataBean bean = JSON.parseObject((String) refData, RefDataBean.class);
                if (bean != null && "job_need".equals(bean.getMessage_type()) && bean.getAction_data() != null) {
                    return KIND_JOB_NEED;
                }
            } catch (RuntimeException e) {
                // Not a card: shown as text.
            }
        }
        return KIND_TEXT;
    }
}

// Stand-in for the customised EaseUI module: the list of conversations.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView of conversations: each row shows the other side, the last message, its time and the
 * unread count.
 */
public class EaseConversationList extends ListView {
    private final List<EMConversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these conversations. */
    public void init(List<EMConversation> conversationList) {
        conversations.clear();
        conversations.addAll(conversationList);
        setAdapter(adapter);
    }

    /** The conversation at a position of the list (header rows count), or null. */
    public EMConversation getItem(int position) {
        Object item = getItemAtPosition(position);
        return item instanceof EMConversation ? (EMConversation) item : null;
    }

    /** Shows the conversations again. */
    public void refresh(List<EMConversation> conversationList) {
        conversations.clear();
        conversations.addAll(conversationList);
        adapter.notifyDataSetChanged();
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                LinearLayout top = new LinearLayout(getContext());
                top.setOrientation(LinearLayout.HORIZONTAL);
                TextView name = new TextView(getContext());
                name.setId(R.id.name);
                TextView time = new TextView(getContext());
                time.setId(R.id.time);
                TextView unread = new TextView(getContext());
                unread.setId(R.id.unread_msg_number);
                unread.setGravity(Gravity.CENTER);
                top.addView(name, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                top.addView(unread);
                top.addView(time);
                TextView message = new TextView(getContext());
                message.setId(R.id.message);
                message.setSingleLine(true);
                row.addView(top);
                row.addView(message);
            }
            EMConversation conversation = getItem(position);
            ((TextView) row.findViewById(R.id.name)).setText(conversation.conversationId());
            EMMessage last = conversation.getLastMessage();
            ((TextView) row.findViewById(R.id.message)).setText(last == null ? "" : digest(last));
            ((TextView) row.findViewById(R.id.time)).setText(last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getMsgTime()));
            int unread = conversation.getUnreadMsgCount();
            TextView unreadView = row.findViewById(R.id.unread_msg_number);
            unreadView.setText(String.valueOf(unread));
            unreadView.setVisibility(unread > 0 ? VISIBLE : GONE);
            return row;
        }

        private String digest(EMMessage message) {
            if (message.getBody() instanceof EMTextMessageBody) {
                return ((EMTextMessageBody) message.getBody()).getMessage();
            }
            if (message.getBody() instanceof EMImageMessageBody) {
                return getContext().getString(R.string.ease_picture);
            }
            if (message.getBody() instanceof EMVideoMessageBody) {
                return getContext().getString(R.string.ease_video);
            }
            return getContext().getString(R.string.ease_unknown_message);
        }
    }
}

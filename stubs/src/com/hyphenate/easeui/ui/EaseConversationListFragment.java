// Stand-in for the customised EaseUI module: the conversation list screen on the in-memory IM.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the stored conversations that hold messages, newest first.
 */
public class EaseConversationListFragment extends Fragment {
    public EaseConversationList conversationListView;
    public List<EMConversation> conversationList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        conversationListView = new EaseConversationList(inflater.getContext());
        conversationListView.setId(R.id.list);
        return conversationListView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpView();
    }

    /** Loads the conversations into the list. */
    public void setUpView() {
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        conversationListView.init(conversationList);
    }

    /** Loads the conversations again and redraws the list. */
    public void refresh() {
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        if (conversationListView != null) {
            conversationListView.refresh(conversationList);
        }
    }

    /** Conversations that hold at least one message, the one with the newest message first. */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getAllMessages().size() != 0) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                EMMessage la = a.getLastMessage();
                EMMessage lb = b.getLastMessage();
                return Long.compare(lb.getMsgTime(), la.getMsgTime());
            }
        });
        return list;
    }
}

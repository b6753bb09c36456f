/*
 * Chat-list row for a message whose ext map holds a "ref_data" JSON string describing a user card.
 * The row inflates the received or sent layout according to message direction and finds the
 * embedded EaseChatRowUserInfo. In onSetUpView it parses the JSON with fastjson into a RefDataBean
 * and passes it to that view. onViewUpdate switches the inherited progress bar and status view by
 * send status. On success, a ding message also shows its ack count and registers a listener whose
 * updates are posted to the UI thread. Clicks on the card or its job-need text go to
 * itemClickListener with the message, the clicked view and the row position.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.RefDataBean;
import com.hyphenate.easeui.model.EaseDingMessageHelper;

import java.util.List;
import java.util.Map;

/**
 * 求职，招聘自定义消息
 */
public class EaseChatRowTextJobNeed extends EaseChatRow implements View.OnClickListener {
    EaseChatRowUserInfo easeChatRowUserInfo;
    public EaseChatRowTextJobNeed(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    public void onClick(View v) {
        itemClickListener.onMessageItemView(message, v,position);
    }

    @Override
    protected void onInflateView() {
        // Received messages use the received layout; any other direction uses the sent layout.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_message_job_need : R.layout.ease_row_sent_message_job_need, this);
    }

    @Override
    protected void onFindViewById() {
        // Both layouts must contain easeChatRowUserInfo, because onSetUpView uses it without a
        // null check.
        easeChatRowUserInfo = (EaseChatRowUserInfo) findViewById(R.id.easeChatRowUserInfo);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

        switch (msg.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSetUpView() {

        Map<String, Object> ext = message.ext();
        if (ext != null){
            // The cast expects a String value. Without ref_data, or with an empty one, the card
            // gets no data and the bubble keeps its layout background.
            String json = (String) ext.get("ref_data");
            if (!TextUtils.isEmpty(json)) {
                RefDataBean refDataBean = JSON.parseObject(json, RefDataBean.class);
                // The job-need text and the whole card both use this row as listener, so both
                // clicks end in onMessageItemView with the view that was tapped.
                easeChatRowUserInfo.tvUserInfoJobNeedContent.setOnClickListener(this);
                easeChatRowUserInfo.setData(refDataBean);
                easeChatRowUserInfo.setOnClickListener(this);
                bubbleLayout.setBackgroundResource(com.hyphenate.easeui.R.drawable.bg_ffffff_2);
            }
        }

    }

    private void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
        if (EaseDingMessageHelper.get().isDingMessage(message)) {
            if (ackedView != null) {
                ackedView.setVisibility(View.VISIBLE);
                List<String> userList = EaseDingMessageHelper.get().getAckUsers(message);
                // A null ack list is shown as a count of 0.
                int count = userList == null ? 0 : userList.size();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
            }
        }

        // Registered on each success update, which ties later ack changes for this message to
        // onAckUserUpdate.
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    private void onMessageError() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    private void onMessageInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    /**
     * View.post runs the update on the UI thread whichever thread calls this; nothing happens if
     * the layout has no acked view.
     */
    public void onAckUserUpdate (final int count) {
        if(ackedView != null) {
            ackedView.post(new Runnable() {
                @Override
                public void run() {
                    ackedView.setVisibility(View.VISIBLE);
                    ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
                }
            });
        }
    }

    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {

        @Override
        public void onUpdate(List<String> userList) {
            onAckUserUpdate(userList.size());
        }
    };
}

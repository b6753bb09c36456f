/*
 * Chat input bar that inflates its own layout, binds the text field and send button, and turns a
 * send click into a MessageSendBean posted on the default EventBus for any subscriber of that
 * type. Sending needs a conversation set through setMessagesBean first; until then clicks do
 * nothing. The receiver id is taken from that conversation's contact.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.MessageSendBean;
import com.belrira.ppb.bean.MessagesListBean;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;

public class ChatInputBottomBar extends LinearLayout{
    @BindView(R.id.edInput)
    public EditText edInput;
    @BindView(R.id.btSend)
    public TextViewIcon btSend;

    /**
     * Conversation the bar sends into; while it is null, the default, a send click is ignored.
     */
    MessagesListBean.MessagesBean messagesBean;

    public MessagesListBean.MessagesBean getMessagesBean() {
        return messagesBean;
    }

    public void setMessagesBean(MessagesListBean.MessagesBean messagesBean) {
        this.messagesBean = messagesBean;
    }

    public ChatInputBottomBar(Context context) {
        super(context);
        initView(context);
    }

    public ChatInputBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatInputBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ChatInputBottomBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Every constructor ends here. Inflating with this as parent attaches the layout's children,
     * and only then can ButterKnife.bind find edInput and btSend, so the order matters.
     */
    private void initView(Context context) {
        inflate(context, R.layout.layout_chat_input_bottom_bar, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btSend)
    public void sendMessage(){
        sendMsg();
    }

    /**
     * The text is trimmed for both the empty check and the content, so "  hi " is sent as "hi" and
     * whitespace-only input shows a snackbar instead. The field is cleared only after posting, so
     * a rejected send keeps what the user typed.
     */
    private void sendMsg(){
        if(getMessagesBean()!=null) {
            if(TextUtils.isEmpty(edInput.getText().toString().trim())){
                CineSnackbarUtils.showSnackBarShort(edInput,R.string.chat_bt_send_empty);
                return;
            }
            MessageSendBean messageSendBean = new MessageSendBean();
            messageSendBean.setReceiver_id(getMessagesBean().getContact().getId());
            messageSendBean.setContent(edInput.getText().toString().trim());
            EventBus.getDefault().post(messageSendBean);
            edInput.getText().clear();
        }
    }
}

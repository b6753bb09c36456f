/*
 * Reads the message from the intent extra "message" and closes right away when there is none. init
 * decides which items show from the message's type, direction, send status and age. onClicks maps
 * the tapped view to a result code and then finishes. The caller reads the code in its activity
 * result, and a tap that sets no code leaves RESULT_CANCELED.
 */
package com.belrira.ppb.activity.message.easeim;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.view.TextViewIcon;
import com.hyphenate.chat.EMMessage;

/**
 * Long-press menu of a chat message. It offers copy (text messages only), delete, and recall (own
 * sent messages, within two minutes of sending), and returns the pick as the result code: 1 copy,
 * 2 delete, 4 recall. Tapping outside the menu closes it without a result.
 */
public class ContextMenuActivity extends BaseActivity {

    public static final int RESULT_CODE_COPY = 1;
    public static final int RESULT_CODE_DELETE = 2;
    public static final int RESULT_CODE_RECALL = 4;

    /**
     * How long after sending a message may still be recalled.
     */
    private static final long RECALL_TIME_LIMIT = 2 * 60 * 1000;

    @BindView(R.id.tvCopy)
    TextViewIcon tvCopy;
    @BindView(R.id.tvDelete)
    TextViewIcon tvDelete;
    @BindView(R.id.tvRecall)
    TextViewIcon tvRecall;

    @Override
    public int getLayoutContextView() {
        return R.layout.screens_activity_context_menu;
    }

    @Override
    public void init() {
        EMMessage message = getIntent().getParcelableExtra("message");
        if (message == null) {
            finish();
            return;
        }
        // Only TXT messages can be copied, so the item is hidden for every other message type.
        tvCopy.setVisibility(message.getType() == EMMessage.Type.TXT ? View.VISIBLE : View.GONE);
        // Example: a message sent successfully 90 s ago gives 90000 < 120000, so recall shows. At
        // 121 s recall is hidden, and it is always hidden for failed or received messages.
        boolean canRecall = message.direct() == EMMessage.Direct.SEND
                && message.status() == EMMessage.Status.SUCCESS
                && System.currentTimeMillis() - message.getMsgTime() < RECALL_TIME_LIMIT;
        tvRecall.setVisibility(canRecall ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tvCopy, R.id.tvDelete, R.id.tvRecall, R.id.viewRoot})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvCopy:
                setResult(RESULT_CODE_COPY);
                break;
            case R.id.tvDelete:
                setResult(RESULT_CODE_DELETE);
                break;
            case R.id.tvRecall:
                setResult(RESULT_CODE_RECALL);
                break;
        }
        finish();
    }

    @Override
    public void succeed(Object data, int tag) {

    }
}

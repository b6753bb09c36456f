// Stand-in for the customised EaseUI module: the row of a text message (and of any other message,
// shown by its kind).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.CineTextUtils;

/**
 * Shows the text of a message; web links in it open through the list's span listener.
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE
                ? R.layout.ease_row_received_message : R.layout.ease_row_sent_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        CharSequence text;
        if (message.getBody() instanceof EMTextMessageBody) {
            text = ((EMTextMessageBody) message.getBody()).getMessage();
        } else if (message.getType() == EMMessage.Type.VOICE) {
            text = context.getString(R.string.ease_voice);
        } else {
            text = context.getString(R.string.ease_unknown_message);
        }
        Spannable spannable = new SpannableString(text == null ? "" : text);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        contentView.setText(spannable, TextView.BufferType.SPANNABLE);
        CineTextUtils.setTextLinkOpenByWebView(context, contentView, false, new CineTextUtils.TextViewSpanOnClicks() {
            @Override
            public void spanOnClicks(View widget, String url) {
                if (itemClickListener != null) {
                    itemClickListener.onSpanClick(widget, url);
                }
            }

            @Override
            public void defaultClicks(View widget) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleClick(message, position);
                }
            }
        }, false);
        contentView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                return true;
            }
        });
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        boolean sending = msg.status() == EMMessage.Status.INPROGRESS || msg.status() == EMMessage.Status.CREATE;
        if (progressBar != null) {
            progressBar.setVisibility(sending && msg.direct() == EMMessage.Direct.SEND ? VISIBLE : GONE);
        }
        if (statusView != null) {
            statusView.setVisibility(msg.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        }
    }
}

// Stand-in for the customised EaseUI module: the row of an image or video message.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.R;

/**
 * Shows an image (or a video's thumbnail with its length) from the local file, else from the
 * remote address.
 */
public class EaseChatRowImage extends EaseChatRow {
    private ImageView imageView;
    private TextView lengthView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE
                ? R.layout.ease_row_received_picture : R.layout.ease_row_sent_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = (ImageView) findViewById(R.id.image);
        lengthView = (TextView) findViewById(R.id.chatting_length_iv);
    }

    @Override
    protected void onSetUpView() {
        String source = null;
        if (message.getBody() instanceof EMVideoMessageBody) {
            EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
            source = body.getLocalThumb();
            lengthView.setText(String.format("%d:%02d", body.getDuration() / 60, body.getDuration() % 60));
            lengthView.setVisibility(VISIBLE);
        } else if (message.getBody() instanceof EMImageMessageBody) {
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            source = body.getLocalUrl() != null && new java.io.File(body.getLocalUrl()).exists() ? body.getLocalUrl() : body.getRemoteUrl();
            lengthView.setVisibility(GONE);
        }
        if (source != null) {
            Glide.with(context).load(source).placeholder(R.drawable.ease_default_image).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ease_default_image);
        }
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

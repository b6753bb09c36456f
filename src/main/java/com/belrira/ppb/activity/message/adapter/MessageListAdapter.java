/*
 * Adapter for the message list. getItemViewType returns each bean's own view type, and
 * onCreateViewHolder maps -1 to an empty placeholder and every other type to a message row.
 * convert fills the row with the avatar, name, time, content and an unread dot. While binding, it
 * also posts MessageNotifyEvent on the default EventBus to report whether unread messages are
 * present, using the isRead field as a running count of unread rows bound. Row clicks go to the
 * listener set with setOnItemClickListener, together with the adapter position.
 */
package com.belrira.ppb.activity.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.MessagesListBean;
import com.belrira.ppb.event.MessageNotifyEvent;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;

public class MessageListAdapter extends BaseStandardAdapter<MessagesListBean.MessagesBean, BaseViewHolder> {
    /**
     * View type for system messages. These rows get a flat tinted background instead of the
     * touch_bg drawable.
     */
    public static int TYPE_SYS = 1001;
    OnItemClickListener onItemClickListener;
    /**
     * Running count of unread rows bound so far; convert only ever increases it.
     */
    public int isRead = 0;

    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessagesListBean.MessagesBean itemData) {
        int viewType = itemData.getViewType();
        // -1 marks the empty placeholder item
        if (viewType != -1) {
            MessageListHolder messageListHolder = (MessageListHolder) holder;
            if (itemData.getViewType() == TYPE_SYS) {
                messageListHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorfff1f2ff));
            } else {
                messageListHolder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.touch_bg));
            }
            messageListHolder.imgHead.setTag(itemData.getContact().getAvatar_url());
            // The avatar URL is passed through the view's tag and is loaded only when its text
            // form is non-empty.
            if (!TextUtils.isEmpty(String.valueOf(messageListHolder.imgHead.getTag()))) {
                messageListHolder.imgHead.setImageURL(String.valueOf(messageListHolder.imgHead.getTag()));
            }
            messageListHolder.tvName.setText(itemData.getContact().getNonblank_name());
            messageListHolder.tvData.setText(TimeUtil.pubDate(itemData.getCreated_at()));
            messageListHolder.tvContext.setText(itemData.getContent());

            messageListHolder.msgRead.setVisibility(itemData.isIs_read() ? View.GONE : View.VISIBLE);
            if (itemData.isIs_read()) {
                // A read row reports "no unread" only while no unread row has been counted.
                // Example: binding read, unread, read in that order posts false, then true, then
                // nothing.
                if (isRead == 0) {
                    EventBus.getDefault().post(new MessageNotifyEvent(false));
                }
            } else {
                isRead += 1;
                EventBus.getDefault().post(new MessageNotifyEvent(true));
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }
        return new MessageListHolder(mLayoutInflater.inflate(R.layout.item_message_list, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return getItemData(position).getViewType();
    }

    class MessageListHolder extends BaseViewHolder {

        @BindView(R.id.imgHead)
        FrescoImage imgHead;
        @BindView(R.id.tvName)
        TextViewIcon tvName;
        @BindView(R.id.tvData)
        TextViewIcon tvData;
        @BindView(R.id.tvContext)
        TextViewIcon tvContext;
        @BindView(R.id.msgRead)
        View msgRead;

        public MessageListHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnItemClickListener must have been called before the first tap, because
                    // the listener is called here without a null check.
                    onItemClickListener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

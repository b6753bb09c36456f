/*
 * Renders chat messages as rows. Each item goes on the right if its sender id matches the
 * logged-in member, and on the left otherwise. Left-side content that AppUtils.isMsgNeed accepts
 * is treated as an embedded need: buildMsgForNeed parses it, its description is shown as clickable
 * text, and tapping it opens the need detail screen built from the entry's link. Tapping a left
 * avatar opens the sender's profile.
 */
package com.belrira.ppb.activity.message.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.MessageChatBean;
import com.belrira.ppb.bean.MsgNeedBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import java.util.List;

public class ChatAdapter extends BaseStandardAdapter<MessageChatBean.MessagesBean, BaseViewHolder> {


    public ChatAdapter(Context context) {
        super(context);
    }


    @Override
    protected void convert(BaseViewHolder holder, MessageChatBean.MessagesBean item) {
        // The cast holds because onCreateViewHolder only creates ChatHolder instances.
        ChatHolder chatHolder = (ChatHolder) holder;
        MemberBean memberBean = MyApplication.appConfigBean().getLoginBean().getMember();
        // Messages from the logged-in member show on the right with that member's own avatar; all
        // others show on the left with the sender's avatar.
        if (item.getSender().getId() == memberBean.getId()) {
            chatHolder.layoutLeft.setVisibility(View.GONE);
            chatHolder.layoutRight.setVisibility(View.VISIBLE);
            chatHolder.imgHeadRight.setImageURL(AppUtils.imgThumbnail(memberBean.getAvatar_url(), AppUtils.imgFormW200H200));
            chatHolder.tvRight.setText(item.getContent());
            chatHolder.tvDateRight.setText(item.getPublished_at());
            // The date shows only at adapter positions divisible by 5, such as 0, 5 and 10;
            // position 3 hides it, whatever the gap in time.
            chatHolder.tvDateRight.setVisibility(chatHolder.getAdapterPosition() % 5 == 0 ? View.VISIBLE : View.GONE);
        } else {
            chatHolder.layoutLeft.setVisibility(View.VISIBLE);
            chatHolder.layoutRight.setVisibility(View.GONE);
            chatHolder.imgHeadLeft.setImageURL(AppUtils.imgThumbnail(item.getSender().getAvatar_url(), AppUtils.imgFormW200H200));
            // If the parsed array is empty, tvLeft is not set by this branch.
            if (AppUtils.isMsgNeed(item.getContent())) {
                if (buildMsgForNeed(item.getContent()) != null)
                    chatHolder.tvLeft.setText(AppUtils.getClickableSpan(mContext, buildMsgForNeed(item.getContent()).getDescription()));
            } else {
                chatHolder.tvLeft.setText(item.getContent());
            }
            chatHolder.tvDateLeft.setText(item.getPublished_at());
            chatHolder.tvDateLeft.setVisibility(chatHolder.getAdapterPosition() % 5 == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatHolder(mLayoutInflater.inflate(R.layout.item_chat, parent, false));
    }

    /**
     * Takes the whole message content, removes the "<!--" and "-->" markers and parses the rest as
     * a JSON array; for example "<!--[{...}]-->" becomes "[{...}]". Returns the first element, or
     * null for an empty array.
     */
    public MsgNeedBean buildMsgForNeed(String needId) {
        List<MsgNeedBean> list = JSON.parseArray(needId.replace("<!--", "").replace("-->", ""), MsgNeedBean.class);
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    class ChatHolder extends BaseViewHolder {
        @BindView(R.id.layoutLeft)
        View layoutLeft;
        @BindView(R.id.imgHeadLeft)
        FrescoImage imgHeadLeft;
        @BindView(R.id.tvDateLeft)
        TextViewIcon tvDateLeft;
        @BindView(R.id.tvLeft)
        CineTextView tvLeft;

        @BindView(R.id.layoutRight)
        View layoutRight;
        @BindView(R.id.imgHeadRight)
        FrescoImage imgHeadRight;
        @BindView(R.id.tvDateRight)
        TextViewIcon tvDateRight;
        @BindView(R.id.tvRight)
        CineTextView tvRight;

        public ChatHolder(View view) {
            super(view);
        }

        @OnClick({R.id.imgHeadLeft, R.id.tvLeft})
        public void onClickHead(View view) {
            switch (view.getId()) {
                case R.id.imgHeadLeft:
                    Bundle bundle = new Bundle();
                    // The sender id goes in as a string, keyed by UserInfoActivity's class name.
                    bundle.putString(UserInfoActivity.class.getName(), String.valueOf(getItemData(getAdapterPosition()).getSender().getId()));
                    openActivity(mContext, UserInfoActivity.class, bundle);
                    break;
                case R.id.tvLeft:
                    if (AppUtils.isMsgNeed(getItemData(getAdapterPosition()).getContent())) {
                        MsgNeedBean msgNeedBean = buildMsgForNeed(getItemData(getAdapterPosition()).getContent());
                        if (msgNeedBean == null) {
                            break;
                        }
                        // The part of the link before the first ".show" is mapped by
                        // UserUtils.getUserType to the need type, which is used both as the URL
                        // path segment and as the type passed on.
                        String needType = UserUtils.getUserType(msgNeedBean.getLink().split(".show")[0]);
                        String title;
                        // Only "Lease" or "leases" selects the leases title; every other type gets
                        // the general title.
                        if (needType.equals("Lease") || needType.equals("leases")) {
                            title = mContext.getString(R.string.needs_detailed_leases);
                        } else {
                            title = mContext.getString(R.string.needs_detailed_title);
                        }
                        // Takes the text after the first "id:", removes "})" and trims it; for
                        // example a link ending "id: 42})" gives "42". Integer.valueOf below
                        // throws if what remains is not a number.
                        String id = msgNeedBean.getLink().split("id:")[1].replace("})", "").trim();
                        // For type "leases" and id "42", this gives URL_API + "/leases/42".
                        String url = HttpConfig.URL_API + "/" + needType + "/" + id;
                        // A new MemberBean carries only the sender's id, display name and avatar
                        // to the detail screen.
                        MemberBean memberBean = new MemberBean();
                        memberBean.setId(getItemData(getAdapterPosition()).getSender().getId());
                        memberBean.setNonblank_name(getItemData(getAdapterPosition()).getSender().getNonblank_name());
                        memberBean.setAvatar_url(getItemData(getAdapterPosition()).getSender().getAvatar_url());
                        IntentDataBean intentDataBean = new IntentDataBean(Integer.valueOf(id), needType, url, title, memberBean);
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable(NeedsDetailedActivity.class.getName(), intentDataBean);
                        openActivity(mContext, NeedsDetailedActivity.class, bundle1);
                    }
                    break;
            }
        }
    }


}

/*
 * Adapter for the notification list. Every row uses the same chat-style layout with a system
 * avatar, a date, a text bubble and optional action controls. convert uses detail_url and
 * notify_type to decide which of the divider, the action link and the bottom button bar are shown,
 * and what the bubble and buttons say. Taps on the bubble, the avatar and the two buttons go to
 * onClickHead. It tags the view with the notify type and hands it to the outside listener; for
 * bubble taps it also calls buildOpne, which opens a board, a profile or a web page built from
 * detail_url.
 */
package com.belrira.ppb.activity.message.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.MsgInformationBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.ConvertUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class MsgInfomationAdapter extends BaseStandardAdapter<MsgInformationBean.InformationBean, BaseViewHolder> {

    OnItemClickListener onItemClickListener;


    public MsgInfomationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgInformationBean.InformationBean itemData) {
        InfomationHolder infomationHolder = (InfomationHolder) holder;

        // Every row shows the same default system avatar, whatever the item.
        setImgHead(infomationHolder.imgHeadLeft, HttpConfig.DEF_HEAD_MSG_SYS, AppUtils.imgFormW200H200);


        infomationHolder.tvDateLeft.setText(TimeUtil.strToString(itemData.getCreated_at(), TimeUtil.TYPE_YY_MM_DD_HH_MM_SS));

        // The third slash-separated part of detail_url picks the link target. For "/api/boards/42"
        // the split gives ["", "api", "boards", "42"], so data[2] is "boards". The divider and
        // action link are shown here only when data[2] contains one of the five listed words, and
        // the switch below may override this.
        if (!TextUtils.isEmpty(itemData.getDetail_url())) {
            String[] data = itemData.getDetail_url().split("/");
            if (data[2].contains("boards") ||
                    data[2].contains("members") ||
                    data[2].contains("films") ||
                    data[2].contains("articles") ||
                    data[2].contains("videos")) {
                infomationHolder.line_horizontal.setVisibility(View.VISIBLE);
                infomationHolder.tvLeftClick.setVisibility(View.VISIBLE);
            } else {
                infomationHolder.line_horizontal.setVisibility(View.GONE);
                infomationHolder.tvLeftClick.setVisibility(View.GONE);
            }
        } else {
            infomationHolder.line_horizontal.setVisibility(View.GONE);
            infomationHolder.tvLeftClick.setVisibility(View.GONE);
        }

        // The bubble text defaults to the content. Only a processed follow_application that has a
        // result adds the bracketed result.
        String left = itemData.getContent();


        switch (itemData.getNotify_type()) {
            case "new_digg":
            // new_digg and new_reply show the open-post action only when a URL exists. Otherwise
            // the visibility chosen by the URL check above stays.
            case "new_reply":
                if (!TextUtils.isEmpty(itemData.getDetail_url())) {
                    infomationHolder.tvLeftClick.setText(mContext.getString(R.string.msg_open_post));
                    infomationHolder.line_horizontal.setVisibility(View.VISIBLE);
                    infomationHolder.tvLeftClick.setVisibility(View.VISIBLE);
                    infomationHolder.layoutBottom.setVisibility(View.GONE);
                }
                break;
            case "new_post":
                infomationHolder.tvLeftClick.setText(mContext.getString(R.string.msg_open_post));
                infomationHolder.line_horizontal.setVisibility(View.VISIBLE);
                infomationHolder.tvLeftClick.setVisibility(View.VISIBLE);
                infomationHolder.layoutBottom.setVisibility(View.GONE);
                break;
            // new_follower sets the link text to the actor's name but leaves its visibility as the
            // URL check decided.
            case "new_follower":
                infomationHolder.tvLeftClick.setText(mContext.getString(R.string.msg_item_msg_detailed, itemData.getActor().getNonblank_name()));
                infomationHolder.layoutBottom.setVisibility(View.GONE);
                break;
            case "follow_application":
                // A processed request appends the localized result, formatted through tv_brackets,
                // to the content and hides the button bar. An unprocessed request shows the bar so
                // the user can answer it.
                if (itemData.isProcessed()) {
                    if (TextUtils.isEmpty(itemData.getProcess_result_i18n())) {
                        left = itemData.getContent();
                    } else {
                        String tvB = mContext.getString(R.string.tv_brackets, itemData.getProcess_result_i18n());
                        left = itemData.getContent() + tvB;
                    }
                    infomationHolder.tvLeftClick.setText(mContext.getString(R.string.msg_item_msg_detailed, itemData.getActor().getNonblank_name()));
                    infomationHolder.line_horizontal.setVisibility(View.VISIBLE);
                    infomationHolder.tvLeftClick.setVisibility(View.VISIBLE);
                    infomationHolder.layoutBottom.setVisibility(View.GONE);
                } else {
                    infomationHolder.layoutBottom.setVisibility(View.VISIBLE);
                    infomationHolder.line_horizontal.setVisibility(View.VISIBLE);
                }
                break;
            case "new_work_verification":
                // For work verification, the processed result itself becomes the link text.
                // Unprocessed items show the yes/no bar without changing the divider.
                if (itemData.isProcessed()) {
                    infomationHolder.tvLeftClick.setText(itemData.getProcess_result_i18n());
                    infomationHolder.tvLeftClick.setVisibility(View.VISIBLE);
                    infomationHolder.layoutBottom.setVisibility(View.GONE);
                } else {
                    infomationHolder.layoutBottom.setVisibility(View.VISIBLE);
                }
                break;
            // Any other type hides all three optional parts, overriding the URL-based choice.
            default:
                infomationHolder.layoutBottom.setVisibility(View.GONE);
                infomationHolder.line_horizontal.setVisibility(View.GONE);
                infomationHolder.tvLeftClick.setVisibility(View.GONE);
                break;
        }

        // Button labels are reset on every bind because holders are reused: yes/no for work
        // verification, agree/ignore for everything else.
        if (itemData.getNotify_type().equals("new_work_verification")) {
            infomationHolder.tvLeftClickAgree.setText(R.string.tv_yes);
            infomationHolder.tvLeftClickCancel.setText(R.string.tv_no);
        } else {
            infomationHolder.tvLeftClickAgree.setText(R.string.tv_agree);
            infomationHolder.tvLeftClickCancel.setText(R.string.tv_lgnore);
        }

        infomationHolder.tvLeft.setText(left);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same item_chat layout, so viewType is ignored.
        return new InfomationHolder(mLayoutInflater.inflate(R.layout.item_chat, parent, false));
    }

    class InfomationHolder extends BaseViewHolder {

        @BindView(R.id.leftClick)
        LinearLayout leftClick;
        @BindView(R.id.layoutLeft)
        View layoutLeft;
        @BindView(R.id.imgHeadLeft)
        FrescoImage imgHeadLeft;
        @BindView(R.id.tvDateLeft)
        TextViewIcon tvDateLeft;
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.layoutRight)
        View layoutRight;
        @BindView(R.id.line_horizontal)
        View line_horizontal;
        @BindView(R.id.tvLeftClick)
        CineTextView tvLeftClick;
        @BindView(R.id.layoutBottom)
        View layoutBottom;
        @BindView(R.id.tvLeftClickAgree)
        CineTextView tvLeftClickAgree;
        @BindView(R.id.tvLeftClickCancel)
        CineTextView tvLeftClickCancel;

        /**
         * The views are used right after super(itemView), so they must already be bound by then.
         */
        public InfomationHolder(View itemView) {
            super(itemView);
            // INVISIBLE rather than GONE keeps the space of the right column in the row.
            layoutRight.setVisibility(View.INVISIBLE);
            // The bubble width is the screen width minus dp2px(120). For example, if dp2px(120) is
            // 360 on a 1080px screen, the width is 720px.
            leftClick.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(120.0F), ViewGroup.LayoutParams.WRAP_CONTENT));
            leftClick.setGravity(Gravity.START);
        }

        @OnClick({R.id.leftClick, R.id.imgHeadLeft, R.id.tvLeftClickAgree, R.id.tvLeftClickCancel})
        public void onClickHead(View view) {
            // The item is looked up again from the current adapter position, so the tag and the
            // listener see the row as it is now.
            String type = getItemData(getAdapterPosition()).getNotify_type();

            if (!TextUtils.isEmpty(type)) {
                // The notify type goes in the view's tag so the outside listener can tell an agree
                // tap on a follow request from one on a work verification.
                view.setTag(type);
            }
            onItemClickListener.onItemClick(view, getAdapterPosition());
            // Only bubble taps navigate here; avatar and button taps are left entirely to the
            // listener.
            if (view.getId() == R.id.leftClick) {
                buildOpne();
            }
        }

        /**
         * The path-based switch and the type-based switch below are independent, so one tap can
         * open two screens. For example, a new_post item with "/api/boards/42" opens the board
         * with id 42 and then a web page.
         */
        private void buildOpne() {

            MsgInformationBean.InformationBean itemData = getItemData(getAdapterPosition());

            if (!TextUtils.isEmpty(itemData.getDetail_url())) {
                String[] data = itemData.getDetail_url().split("/");
                switch (data[2]) {
                    case "boards":
                        Bundle bundle = new Bundle();
                        PublicBoardsBean.BoardsBean boardsBean = new PublicBoardsBean.BoardsBean();
                        // data[3] must be a number, because Integer.valueOf throws on anything
                        // else.
                        boardsBean.setId(Integer.valueOf(data[3]));
                        bundle.putSerializable(BoardDetailedActivity.class.getName(), boardsBean);
                        openActivity(mContext, BoardDetailedActivity.class, bundle);
                        break;
                    case "films":
                        Bundle bundleUser = new Bundle();
                        MemberBean memberBean = new MemberBean();
                        // A "films" path opens the profile of the logged-in member, taken from the
                        // app config rather than from an id in the URL.
                        memberBean.setId(Integer.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
                        bundleUser.putString(UserInfoActivity.class.getName(), String.valueOf(memberBean.getId()));
                        openActivity(mContext, UserInfoActivity.class, bundleUser);
                        break;
                }
            }
            if (!TextUtils.isEmpty(itemData.getNotify_type())) {
                switch (itemData.getNotify_type()) {
                    case "new_post":
                    case "new_reply":
                        if (!TextUtils.isEmpty(itemData.getDetail_url())) {
                            // Absolute URLs open as they are. Relative ones drop every "/api" and
                            // are appended to the base URL, so "/api/posts/7" becomes the base
                            // plus "/posts/7".
                            if (itemData.getDetail_url().startsWith("http")) {
                                openWebView(mContext, new WebBean(itemData.getDetail_url()));
                            } else {
                                String url_R = itemData.getDetail_url().replace("/api", "");
                                openWebView(mContext, new WebBean(HttpConfig.URL_CINEHELLO_107CINE + url_R));
                            }
                        }
                        break;
                    case "new_follower":
                    case "follow_application":
                        Bundle bundle = new Bundle();
                        // Follow-related items open the profile of the actor, using the actor's
                        // id.
                        bundle.putString(UserInfoActivity.class.getName(), String.valueOf(itemData.getActor().getId()));
                        openActivity(mContext, UserInfoActivity.class, bundle);
                        break;
                    case "new_digg":
                        if (!TextUtils.isEmpty(itemData.getDetail_url())) {
                            // Relative URLs get the same base prefix as new_post and new_reply.
                            if (itemData.getDetail_url().startsWith("http")) {
                                openWebView(mContext, new WebBean(itemData.getDetail_url()));
                            } else {
                                String url_R = itemData.getDetail_url().replace("/api", "");
                                openWebView(mContext, new WebBean(HttpConfig.URL_CINEHELLO_107CINE + url_R));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Lets the signed-in member switch push and message notifications on and off, and sends the server
 * copy of the settings after every change. init reads a MemberSettingsBean from the launching
 * intent, sets each toggle from it and only then attaches this activity as the toggles' listener.
 * It also requests the member's profile, and the reply in succeed hides the job-post row for
 * members without privileges. Each toggle change edits the bean, either a boolean flag or a key in
 * the notification blacklist, and then PUTs the whole bean as JSON.
 */
package com.belrira.ppb.activity.morning.set;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.morning.MemberSettingsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftTextRightTogglebutton;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MessagPushSetActivity extends BaseActivity implements LayoutLeftTextRightTogglebutton.ICheckedChangeListener {

    /**
     * Blacklist keys in the order the rows use them: index 0 for layoutZanCollect, 1 for
     * layoutCommentReply, 2 for layoutFollowReply, 3 for layoutFollowSet, 4 for layoutAddFriend
     * and 5 for layoutJobNeedFast. A row is on when its key is absent from the blacklist.
     */
    public static String[] SET_ARRAY = {"digger", "reply", "subscriber", "follower", "friend", "job"};

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.layoutMessagePush)
    LayoutLeftTextRightTogglebutton layoutMessagePush;
    @BindView(R.id.layoutZanCollect)
    LayoutLeftTextRightTogglebutton layoutZanCollect;
    @BindView(R.id.layoutCommentReply)
    LayoutLeftTextRightTogglebutton layoutCommentReply;
    @BindView(R.id.layoutFollowReply)
    LayoutLeftTextRightTogglebutton layoutFollowReply;
    @BindView(R.id.layoutFollowSet)
    LayoutLeftTextRightTogglebutton layoutFollowSet;
    @BindView(R.id.layoutAddFriend)
    LayoutLeftTextRightTogglebutton layoutAddFriend;
    @BindView(R.id.layoutHotContextPut)
    LayoutLeftTextRightTogglebutton layoutHotContextPut;
    @BindView(R.id.layoutWxService)
    LayoutLeftTextRightTogglebutton layoutWxService;
    @BindView(R.id.tvCenter)
    TextViewIcon tvCenter;
    @BindView(R.id.layoutJobNeedFast)
    LayoutLeftTextRightTogglebutton layoutJobNeedFast;
    @BindView(R.id.layoutLine)
    View layoutLine;
    @BindView(R.id.layoutJobNeedFastCard)
    View layoutJobNeedFastCard;

    /**
     * Holds the settings received from the intent; it stays null when none were passed, and then
     * no toggle is set up and no change is ever sent.
     */
    MemberSettingsBean memberSettingsBean;

    /**
     * Request code for the settings PUT; succeed has no case for it, so the response is not
     * handled here.
     */
    public final int NET_DATA_PUT = 1002;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_messag_push_set;
    }

    @Override
    public void init() {
        setToolbar(toolbar, R.string.msg_push_set_title);
        tvCenter.setText(getString(R.string.msg_push_set_push_community_title));
        // Fetches the logged-in member's profile, whose result arrives in succeed under
        // GetDataUtils.NET_DATA_USERINFO.
        GetDataUtils.getUserInfo(this, String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()), false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The bean is stored in the extras with this class's name as its key.
            memberSettingsBean = (MemberSettingsBean) bundle.getSerializable(this.getClass().getName());
            if (memberSettingsBean != null) {
                buildView();
                // Listeners are attached after buildView so the initial states set there do not
                // reach onCheckedChanged and trigger a PUT.
                setOnClickTogggle();
            }
        }
    }

    @Override
    public void succeed(Object obj, int NET_TYPE) {
        switch (NET_TYPE) {
            case GetDataUtils.NET_DATA_USERINFO:
                // Only members whose profile reports no privileges lose the separator and the
                // job-post row; a null parse leaves both visible.
                MemberBean item = JSON.parseObject(obj.toString(), MemberBean.class);
                if (item != null) {
                    if (!item.isHas_privileges()) {
                        layoutLine.setVisibility(View.GONE);
                        layoutJobNeedFastCard.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    private void putData() {
        // The full bean is serialized, so every setting goes out with each change, not only the
        // toggled one.
        String json = JSON.toJSONString(memberSettingsBean);
        postLoad(HttpConfig.URL_MEMBER_SETTINGS, json, NET_DATA_PUT, true, HttpManage.PUT);
    }

    private void setOnClickTogggle() {
        layoutMessagePush.setiCheckedChangeListener(this);
        layoutZanCollect.setiCheckedChangeListener(this);
        layoutCommentReply.setiCheckedChangeListener(this);
        layoutFollowReply.setiCheckedChangeListener(this);
        layoutFollowSet.setiCheckedChangeListener(this);
        layoutAddFriend.setiCheckedChangeListener(this);
        layoutHotContextPut.setiCheckedChangeListener(this);
        layoutWxService.setiCheckedChangeListener(this);
        layoutJobNeedFast.setiCheckedChangeListener(this);
    }

    private void buildView() {
        layoutMessagePush.setOnCheckedChangeListeners(memberSettingsBean.isAllow_message_send());
        // Blacklist rows start checked when their key is missing; for example, a list holding only
        // "reply" turns the comment row off and leaves the other blacklist rows on.
        layoutZanCollect.setOnCheckedChangeListeners(!memberSettingsBean.getNotify_type_black_list().contains(SET_ARRAY[0]));
        layoutCommentReply.setOnCheckedChangeListeners(!memberSettingsBean.getNotify_type_black_list().contains(SET_ARRAY[1]));
        layoutFollowReply.setOnCheckedChangeListeners(!memberSettingsBean.getNotify_type_black_list().contains(SET_ARRAY[2]));
        layoutFollowSet.setOnCheckedChangeListeners(!memberSettingsBean.getNotify_type_black_list().contains(SET_ARRAY[3]));
        layoutAddFriend.setOnCheckedChangeListeners(!memberSettingsBean.getNotify_type_black_list().contains(SET_ARRAY[4]));
        layoutJobNeedFast.setOnCheckedChangeListeners(!memberSettingsBean.getNotify_type_black_list().contains(SET_ARRAY[5]));
        // These two rows, like the private-message row, map straight to boolean flags instead of
        // the blacklist.
        layoutHotContextPut.setOnCheckedChangeListeners(memberSettingsBean.isAllow_notify_push());
        layoutWxService.setOnCheckedChangeListeners(memberSettingsBean.isAllow_wechat_notify());

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, String tvLeftString) {

        // Rows are told apart by comparing their left-hand label with string resources, so each
        // row's label must equal the resource checked here.
        if (memberSettingsBean != null) {
            //屏蔽私信 (allow_message_send）
            if (tvLeftString.equals(getString(R.string.msg_push_set_private_msg))) {
                memberSettingsBean.setAllow_message_send(isChecked);
            }


            //屏蔽赞和收藏 （notify_type_black_list） 赞和收藏
            if (tvLeftString.equals(getString(R.string.msg_push_set_zan_and_collect))) {
                // Turning a row off adds its key to the blacklist and turning it on removes the
                // key; for example, switching off likes adds "digger".
                if (!isChecked)
                    memberSettingsBean.getNotify_type_black_list().add(SET_ARRAY[0]);
                else
                    memberSettingsBean.getNotify_type_black_list().remove(SET_ARRAY[0]);
            }

            //屏蔽评论和回复 （notify_type_black_list）
            if (tvLeftString.equals(getString(R.string.msg_push_set_comment_and_reply))) {
                if (!isChecked)
                    memberSettingsBean.getNotify_type_black_list().add(SET_ARRAY[1]);
                else
                    memberSettingsBean.getNotify_type_black_list().remove(SET_ARRAY[1]);
            }

            //屏蔽我关注的人回复
            if (tvLeftString.equals(getString(R.string.msg_push_set_my_follow_and_reply))) {
                if (!isChecked)
                    memberSettingsBean.getNotify_type_black_list().add(SET_ARRAY[2]);
                else
                    memberSettingsBean.getNotify_type_black_list().remove(SET_ARRAY[2]);
            }

            //屏蔽关注设置
            if (tvLeftString.equals(getString(R.string.msg_push_set_follow))) {
                if (!isChecked)
                    memberSettingsBean.getNotify_type_black_list().add(SET_ARRAY[3]);
                else
                    memberSettingsBean.getNotify_type_black_list().remove(SET_ARRAY[3]);
            }

            //屏蔽新加好友系统提醒
            if (tvLeftString.equals(getString(R.string.msg_push_set_add_friend))) {
                if (!isChecked)
                    memberSettingsBean.getNotify_type_black_list().add(SET_ARRAY[4]);
                else
                    memberSettingsBean.getNotify_type_black_list().remove(SET_ARRAY[4]);
            }

            //屏蔽求职帖画像匹配推送
            if (tvLeftString.equals(getString(R.string.msg_push_set_push_community_job_need_post_push))) {
                if (!isChecked)
                    memberSettingsBean.getNotify_type_black_list().add(SET_ARRAY[5]);
                else
                    memberSettingsBean.getNotify_type_black_list().remove(SET_ARRAY[5]);
            }

            //屏蔽热点内容推送 （allow_notify_push）
            if (tvLeftString.equals(getString(R.string.msg_push_set_hot_content_push))) {
                memberSettingsBean.setAllow_notify_push(isChecked);
            }


            //关闭微信服务提醒 （allow_wechat_notify）
            if (tvLeftString.equals(getString(R.string.msg_push_set_push_wx_service))) {
                memberSettingsBean.setAllow_wechat_notify(isChecked);

            }

            // Runs after every callback while the bean exists, even when the label matched none of
            // the rows above.
            putData();
        }

    }
}

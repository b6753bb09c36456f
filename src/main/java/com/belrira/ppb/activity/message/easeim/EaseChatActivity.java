/*
 * Runs a one-to-one chat screen. It first fetches the peer's profile over HTTP, then attaches
 * MyEaseChatFragment with JSON describing both members and tints the background with the peer's
 * blurred avatar. Every network reply arrives in succeed, keyed by request code. The public entry
 * points buildOpen, getMsgLoadMore and sendFistMsgDef start card actions, history paging and the
 * opening message. The fields itemPos, pageInfoBean and msgInformationImBean carry state from a
 * request to its reply, so each reply acts on whatever value was set last.
 */
package com.belrira.ppb.activity.message.easeim;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListActivity;
import com.belrira.ppb.activity.message.easeim.fragment.MyEaseChatFragment;
import com.belrira.ppb.activity.message.easeim.utils.IMUtils;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.NeedOrderBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.UserInfoMemberBean;
import com.belrira.ppb.bean.morning.MsgInformationImBean;
import com.belrira.ppb.event.morning.MyPictureSelectRootPictreEvent;
import com.belrira.ppb.event.morning.RefrashImUnReadrEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.SoftHideKeyBoardUtil;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.util.morning.OpenPageUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.adapter.message.EMAMessage;
import com.hyphenate.easeui.bean.ChatMessageBean;
import com.hyphenate.easeui.bean.RefDataBean;
import com.hyphenate.easeui.ui.EaseChatFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network calls go through the inherited getLoad and postLoad. Each call is tagged with one of the
 * request codes below, and succeed switches on that code.
 */
public class EaseChatActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    public ToolbarNorm mToolbar;

    @BindView(R.id.layoutFragment)
    LinearLayout layoutFragment;

    @BindView(R.id.imgViewBg)
    FrescoImage imgViewBg;

    /**
     * Intent extra key for a serialized NeedOrderBean. When the bean is present, sendFistMsgDef
     * sends a job card instead of the plain default text.
     */
    public static final String NEED_ORDER = "NEED_ORDER";

    /**
     * Intent extra key that init reads for the optional plain-text opening message.
     */
    public static final String DEF_MSG_KEY = "";

    /**
     * Peer profile, set from the NET_USERINFO reply and null until then. sendMsgAttr, refreshView,
     * sendNeedOrderMsg and the no-message branch of getMsgLoadMore all dereference it.
     */
    public UserInfoMemberBean membersBean;

    /**
     * Opening text from the intent. sendFistMsgDef sends it only when no order bean was passed.
     */
    String defSendMsg;


    /**
     * Adapter position of the card last tapped in buildOpen. The card-action replies in succeed
     * update the message at this position.
     */
    int itemPos;

    /**
     * Paging cursor from the last history reply. Once it is set, getMsgLoadMore asks for its next
     * page instead of the page the caller passes.
     */
    PageInfoBean pageInfoBean;

    /**
     * Last history reply, kept so the handler can read its messages after succeed posts to it.
     */
    MsgInformationImBean msgInformationImBean;

    /**
     * Created in init but added to the layout only when the profile reply arrives, so its views
     * and conversation are not usable before then.
     */
    MyEaseChatFragment myEaseChatFragment;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_ease_chat;
    }

    /**
     * Optional order from the intent. Its member and job fill the card that sendNeedOrderMsg
     * builds.
     */
    NeedOrderBean needOrderBeans;

    /**
     * Request codes for the inherited loaders. The follow reply is matched in succeed by the
     * literal 9010, which has no constant here.
     */
    private final int NET_USERINFO = 1001;

    private final int NET_MSG_MORE = 1002;

    /**
     * Accept and decline of a follow request. Both replies mark the card as processed.
     */
    private final int NET_INFORMATION_ADD_ACCEPT = 1009;
    private final int NET_INFORMATION_DEL_ACCEPT = 1010;

    /**
     * Accept and decline of a work verification. One shared case in succeed handles both.
     */
    private final int NET_INFORMATION_STAGE_NAME_YES = 1011;
    private final int NET_INFORMATION_STAGE_NAME_NO = 1012;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        setToolbar(mToolbar);
        setToolbarRightMenu(R.string.tv_more_icon);
        myEaseChatFragment = new MyEaseChatFragment();
        if (getIntent().getExtras() != null) {
            needOrderBeans = (NeedOrderBean) getIntent().getSerializableExtra(NEED_ORDER);
            defSendMsg = getIntent().getStringExtra(DEF_MSG_KEY);
            // The MemberBean is stored under this class's name. Its name becomes a placeholder
            // title until refreshView replaces it with the profile name.
            MemberBean memberBean = (MemberBean) getIntent().getExtras().getSerializable(EaseChatActivity.class.getName());
            if (memberBean != null) {
                mToolbar.setMainTitle(memberBean.getNonblank_name());
                // getUserInfo sends the request only for a logged-in user.
                getUserInfo(memberBean);
            }
        }
    }

    @Override
    public void succeed(Object object, int requestCode) {
        if (myEaseChatFragment == null) {
            myEaseChatFragment = new MyEaseChatFragment();
        }
        switch (requestCode) {
            case NET_USERINFO:
                // The fragment's arguments must be set before the add transaction. They carry both
                // member descriptions from sendMsgAttr and the peer's IM user id.
                membersBean = JSON.parseObject(object.toString(), UserInfoMemberBean.class);
                if (membersBean != null) {
                    if (layoutFragment != null) {
                        Bundle b = new Bundle();
                        b.putString(EaseChatFragment.class.getName(), sendMsgAttr());
                        b.putString("userId", IMUtils.getImUserId(membersBean.getMember()));
                        myEaseChatFragment.setArguments(b);
                        // commitAllowingStateLoss lets the add go through even if the reply lands
                        // after the activity saved its state. The cost is that the transaction is
                        // not restored with that state.
                        getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment, myEaseChatFragment).commitAllowingStateLoss();

                        // refreshView reads membersBean.getMember(), so it runs only after the
                        // null check above.
                        refreshView();
                    }
                }
                break;
            case NET_MSG_MORE:
                msgInformationImBean = JSON.parseObject(object.toString(), MsgInformationImBean.class);
                if (msgInformationImBean != null) {
                    // The cursor is stored even when the page holds no messages, so the next
                    // request still moves past this page.
                    pageInfoBean = msgInformationImBean.getPage_info();
                    if (msgInformationImBean.getMessages().size() > 0) {
                        // Conversion is posted through the handler, which reads
                        // msgInformationImBean set two lines above.
                        handler.sendEmptyMessage(0);
                    } else {
                        CineToast.showShort(R.string.no_more_messages);
                    }
                } else {
                    CineToast.showShort(R.string.no_more_messages);
                }
                // The refresh spinner stops in every outcome of this case, including both
                // no-more-messages toasts.
                myEaseChatFragment.swipeRefreshLayout.setRefreshing(false);
                break;
            case NET_INFORMATION_ADD_ACCEPT:
                final PubSuccessBean pubSuccessBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (pubSuccessBean.isSuccess()) {
                    // itemPos is the position saved by the buildOpen call that sent this request.
                    EMMessage message = myEaseChatFragment.messageList.getItem(itemPos);
                    // The cast expects ref_data stored as a string, which is how cineMsgToImMsg
                    // and these cases write it.
                    RefDataBean refDataBean0 = JSON.parseObject((String) message.ext().get("ref_data"), RefDataBean.class);
                    refDataBean0.setProcessed(1);
                    message.setAttribute("ref_data", JSON.toJSONString(refDataBean0));
                    // Writes the changed attribute into the fragment's conversation, not just onto
                    // the in-memory message.
                    myEaseChatFragment.conversation.updateMessage(message);

                    // Sets the same attribute on the item the list returns for itemPos.
                    // refreshSeekTo then redraws that row and scrolls to it.
                    myEaseChatFragment.messageList.getItem(itemPos).setAttribute("ref_data", JSON.toJSONString(refDataBean0));
                    myEaseChatFragment.messageList.refreshSeekTo(itemPos);
                    // The confirmation toast names the applicant only when apply_member is
                    // present.
                    if (refDataBean0.getAction_data().getApply_member() != null) {
                        CineToast.showShort(getString(R.string.msg_already_agreed_toast, refDataBean0.getAction_data().getApply_member().getNonblank_name()));
                    }
                } else {
                    CineToast.showShort(pubSuccessBean.getMessage());
                }
                break;
            case NET_INFORMATION_DEL_ACCEPT:
                final PubSuccessBean pubSuccessBean2 = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (pubSuccessBean2.isSuccess()) {
                    EMMessage message = myEaseChatFragment.messageList.getItem(itemPos);
                    RefDataBean refDataBean0 = JSON.parseObject((String) message.ext().get("ref_data"), RefDataBean.class);
                    // Declining also sets processed to 1, so the card records the request as
                    // handled whichever button was pressed.
                    refDataBean0.setProcessed(1);
                    message.setAttribute("ref_data", JSON.toJSONString(refDataBean0));
                    myEaseChatFragment.conversation.updateMessage(message);

                    myEaseChatFragment.messageList.getItem(itemPos).setAttribute("ref_data", JSON.toJSONString(refDataBean0));
                    myEaseChatFragment.messageList.refreshSeekTo(itemPos);
                } else {
                    CineToast.showShort(pubSuccessBean2.getMessage());
                }
                break;
            // Unlike the follow cases, this case updates the conversation after the row refresh
            // and shows no toast on success.
            case NET_INFORMATION_STAGE_NAME_YES:
            case NET_INFORMATION_STAGE_NAME_NO:
                final PubSuccessBean pubSuccessBean5 = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (pubSuccessBean5.isSuccess()) {
                    EMMessage message = myEaseChatFragment.messageList.getItem(itemPos);
                    RefDataBean refDataBean5 = JSON.parseObject((String) message.ext().get("ref_data"), RefDataBean.class);
                    refDataBean5.setProcessed(1);
                    message.setAttribute("ref_data", JSON.toJSONString(refDataBean5));

                    myEaseChatFragment.messageList.getItem(itemPos).setAttribute("ref_data", JSON.toJSONString(refDataBean5));
                    myEaseChatFragment.messageList.refreshSeekTo(itemPos);


                    myEaseChatFragment.conversation.updateMessage(message);


                } else {
                    CineToast.showShort(pubSuccessBean5.getMessage());
                }
                break;
            // On success the card's type changes to new_follower_ok, so a later tap on it takes
            // that branch of buildOpen instead of following again. A failed reply shows nothing
            // here.
            case 9010://关注用戶成功信息
                final PubSuccessBean pubSuccessBean4 = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (pubSuccessBean4.isSuccess()) {
                    EMMessage message = myEaseChatFragment.messageList.getItem(itemPos);
                    RefDataBean refDataBean0 = JSON.parseObject((String) message.ext().get("ref_data"), RefDataBean.class);
                    refDataBean0.setProcessed(1);
                    refDataBean0.setMessage_type("new_follower_ok");
                    message.setAttribute("ref_data", JSON.toJSONString(refDataBean0));
                    myEaseChatFragment.conversation.updateMessage(message);

                    myEaseChatFragment.messageList.getItem(itemPos).setAttribute("ref_data", JSON.toJSONString(refDataBean0));
                    myEaseChatFragment.messageList.refreshSeekTo(itemPos);
                    CineSnackbarUtils.showSnackBarShort(mToolbar, R.string.follow_succeed2);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object object, int requestCode) {
        super.error(object, requestCode);
        finish();
    }

    /**
     * Shows the profile name in the title. The avatar-based background is applied only when the
     * avatar URL is non-empty.
     */
    private void refreshView() {
        mToolbar.setMainTitle(membersBean.getMember().getNonblank_name());
        if (!TextUtils.isEmpty(membersBean.getMember().getAvatar_url())) {
            imgViewBg.showUrlBlur(membersBean.getMember().getAvatar_url(), 1, 10);
            // An alpha of 220 out of 255 leaves the layout's background about 14% transparent
            // (35/255), so the blurred avatar shows through.
            layoutFragment.getBackground().setAlpha(220);
        }
    }

    /**
     * Built with no Looper argument, so it binds to the thread that creates the activity. Any
     * message it receives converts the latest history reply.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cineMsgToImMsg(msgInformationImBean.getMessages());
        }
    };

    /**
     * Rebuilds server history as local text messages. Image, audio and video bodies are replaced
     * by fixed placeholder texts, because only a text body is ever built. ref_data is rebuilt with
     * only action_data, message_type and text, so processed keeps the RefDataBean default.
     */
    private void cineMsgToImMsg(List<MsgInformationImBean.MessagesBean> messagesBeans) {
        List<EMMessage> emMessages = new ArrayList<>();
        for (MsgInformationImBean.MessagesBean info : messagesBeans) {
            // The low-level message is created only to wrap it. The server's from, to, id and time
            // then overwrite its fields.
            EMAMessage chatMessage = EMAMessage.createSendMessage(info.getFrom(), info.getTo(), null, EMMessage.ChatType.Chat.ordinal());
            EMMessage message = new EMMessage(chatMessage);
            message.setChatType(EMMessage.ChatType.Chat);
            message.setFrom(info.getFrom());
            message.setTo(info.getTo());
            message.setMsgId(info.getMsg_id());
            message.setMsgTime(info.getTimestamp());
            message.setStatus(EMMessage.Status.SUCCESS);
            // Any direction other than "incoming" becomes SEND.
            if (info.getDirection().equals("incoming")) {
                message.setDirection(EMMessage.Direct.RECEIVE);
            } else {
                message.setDirection(EMMessage.Direct.SEND);
            }
            // Only the first body's text is used. A message with no bodies is appended with no
            // body at all.
            if (info.getBodies().size() > 0) {
                String msgStr = info.getBodies().get(0).getMsg();
                if (info.getBody_type().equals("img")) {
                    msgStr = "[该图片消息已过期]";
                }
                if (info.getBody_type().equals("audio")) {
                    msgStr = "[该语音消息已过期]";
                }
                if (info.getBody_type().equals("video")) {
                    msgStr = "[该视频消息已过期]";
                }
                EMTextMessageBody txtBody = new EMTextMessageBody(msgStr);
                message.addBody(txtBody);
            }


            RefDataBean refDataBean0 = new RefDataBean();
            // When ref_data is missing, an empty RefDataBean is still stored, so later parsing of
            // ref_data finds an object.
            if (info.getExt().getRef_data() != null) {
                if (info.getExt().getRef_data().getAction_data() != null) {
                    refDataBean0.setAction_data(info.getExt().getRef_data().getAction_data());
                }
                refDataBean0.setMessage_type(info.getExt().getRef_data().getMessage_type());
                refDataBean0.setText(info.getExt().getRef_data().getText());
            }
            message.setAttribute("member", info.getExt().getMember());
            message.setAttribute("ref_data", JSON.toJSONString(refDataBean0));
            emMessages.add(message);


            // Each message is appended to the fragment's conversation one at a time. The local
            // list exists only to compute the seek position.
            myEaseChatFragment.conversation.appendMessage(message);
        }

        // Seeks to the last converted index; for example, 20 history messages give
        // refreshSeekTo(19).
        myEaseChatFragment.messageList.refreshSeekTo(emMessages.size() - 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the bus stops delivering to this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden after the base finish runs.
        hideKeyboard();
    }

    /**
     * Builds the profile URL by appending the member id to the homepages base, with the access
     * token as the only parameter. When the user is logged out, no request is sent and the chat
     * fragment is never attached.
     */
    public void getUserInfo(MemberBean memberBean) {

        if (MyApplication.appConfigBean().isLogin()) {
            String user_id = HttpConfig.URL_HOST_BOARDS_INTROS_HOMEPAGES + memberBean.getId();
            String[] keys = new String[]{
                    HttpConfig.ACCSEETOKEN
            };
            String[] values = new String[]{
                    MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()
            };
            getLoad(user_id, keys, values, NET_USERINFO, false);
        }

    }


    /**
     * Serializes both participants as JSON. The "from" side comes from the logged-in member in the
     * app config, and the "to" side from membersBean. It must therefore run only after the profile
     * reply, and both ids are converted to strings.
     */
    public String sendMsgAttr() {
        ChatMessageBean chatMessageBean = new ChatMessageBean();
        ChatMessageBean.FromBean from = new ChatMessageBean.FromBean();
        ChatMessageBean.ToBean to = new ChatMessageBean.ToBean();
        from.setAvatar_url(MyApplication.appConfigBean().getLoginBean().getMember().getAvatar_url());
        from.setId(String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
        from.setNonblank_name(MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name());
        from.setKind(MyApplication.appConfigBean().getLoginBean().getMember().getKind());
        from.setIs_vip(MyApplication.appConfigBean().getLoginBean().getMember().isIs_vip());
        from.setIs_authed(MyApplication.appConfigBean().getLoginBean().getMember().isIs_authed());
        to.setAvatar_url(membersBean.getMember().getAvatar_url());
        to.setId(String.valueOf(membersBean.getMember().getId()));
        to.setNonblank_name(membersBean.getMember().getNonblank_name());
        to.setKind(membersBean.getMember().getKind());
        to.setIs_vip(membersBean.getMember().isIs_vip());
        to.setIs_authed(membersBean.getMember().isIs_authed());
        chatMessageBean.setFrom(from);
        chatMessageBean.setTo(to);
        return JSON.toJSONString(chatMessageBean);
    }


    /**
     * Receives lists of IM messages posted on EventBus and forwards them to the fragment.
     */
    @Subscribe
    public void onEventLogin(List<EMMessage> list0) {
        CineLog.e("收到消息广播2");
        myEaseChatFragment.onMessageReceived(list0);
    }

    @OnClick(R.id.tvRight)
    public void onClickBn(View view) {
        if (view.getId() == R.id.tvRight) {
            myEaseChatFragment.showFunctionDialog();
        }
    }

    /**
     * Only the system bottom view reacts; it opens the system user list. Any other view is
     * ignored.
     */
    public void onItemClicks(View view) {
        if (view.getId() == R.id.viewSysBottom) {
            Bundle bundle = new Bundle();
            bundle.putInt(UserListActivity.TYPE_KEY, UserListActivity.TYPE_USERLIST_SYS);
            openActivity(UserListActivity.class, bundle);
        }
    }

    /**
     * The order bean takes priority: when it is present, the default text is never sent. If the
     * bean holds no order, nothing is sent at all. A JSONException from building the card is
     * printed and dropped.
     */
    public void sendFistMsgDef() {
        if (needOrderBeans != null) {
            try {
                if (needOrderBeans.getOrder() != null) {
                    sendNeedOrderMsg();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (!TextUtils.isEmpty(defSendMsg)) {
                myEaseChatFragment.sendTextMessage(defSendMsg);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Routes taps on card views. The position is saved before any check, so even an early return
     * leaves itemPos updated. Taps on the chat text only follow new_follower deep links; other
     * views are handled by message type and view id.
     */
    public void buildOpen(RefDataBean refDataBean0, View view, int pos) {
        itemPos = pos;
        if (refDataBean0.getAction_data() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_chatcontent:
                if (!TextUtils.isEmpty(refDataBean0.getMessage_type())) {
                    if (!TextUtils.isEmpty(refDataBean0.getMessage_type())) {
                        if (refDataBean0.getMessage_type().equals("new_follower")) {
                            OpenPageUtils.openPage(this, refDataBean0.getAction_data().getLink_target(), OpenPageUtils.FromType.DEEP_LINK);
                        }
                    }
                }
                break;
            default:
                if (!TextUtils.isEmpty(refDataBean0.getMessage_type())) {
                    switch (refDataBean0.getMessage_type()) {
                        case "job_need":
                            if (view.getId() == R.id.tvUserInfoJobNeedContent) {
                                String titleName = getString(R.string.needs_detailed_title);
                                // Builds the need-detail URL. For example, kind "Actor" is
                                // lowercased to "actor" and mapped by UserUtils.getUserType, then
                                // joined with the sid as URL_API/<mapped>/<sid>.
                                String apiUrl = HttpConfig.URL_API + "/" + UserUtils.getUserType(refDataBean0.getAction_data().getKind().toLowerCase()) + "/" + refDataBean0.getAction_data().getSid();
                                IntentDataBean intentDataBean = new IntentDataBean(refDataBean0.getAction_data().getSid(), refDataBean0.getAction_data().getKind(), apiUrl, titleName, null);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(NeedsDetailedActivity.class.getName(), intentDataBean);
                                OpenActivityUtils.openAct(this, NeedsDetailedActivity.class, bundle);
                                CineLog.e("点击影人卡片消息=" + intentDataBean.toString());
                            } else {
                                // Any other view on a job_need card opens the profile of the
                                // member in action_data's u_id.
                                Bundle bundle2 = new Bundle();
                                bundle2.putString(UserInfoActivity.class.getName(), String.valueOf(refDataBean0.getAction_data().getU_id()));
                                OpenActivityUtils.openAct(EaseChatActivity.this, UserInfoActivity.class, bundle2);
                            }
                            break;
                        case "new_follower_ok":
                        case "text":
                            // For these two types, only the tvLeftClick view opens the link
                            // target, as a deep link.
                            if (view.getId() == R.id.tvLeftClick) {
                                OpenPageUtils.openPage(this, refDataBean0.getAction_data().getLink_target(), OpenPageUtils.FromType.DEEP_LINK);
                            }
                            break;
                        case "new_follower":
                            // An empty link target does nothing. Otherwise the member to follow is
                            // taken from the target's id query parameter; for example, a target
                            // whose query is id=42 passes "42".
                            if (TextUtils.isEmpty(refDataBean0.getAction_data().getLink_target())) {
                                return;
                            }
                            Uri uri = Uri.parse(refDataBean0.getAction_data().getLink_target());
                            GetDataUtils.setFollowed(EaseChatActivity.this, uri.getQueryParameter("id"));
                            break;
                        case "action_add_friend"://关注審核
                            // The information id must be positive. Agree sends an accept and
                            // Cancel sends a decline; other views do nothing. A zero or negative
                            // id is only logged.
                            if (refDataBean0.getAction_data().getInformation_id() > 0) {
                                if (view.getId() == R.id.tvLeftClickAgree) {
                                    submitFollowApplication(true, refDataBean0.getAction_data().getInformation_id(), NET_INFORMATION_ADD_ACCEPT);
                                }
                                if (view.getId() == R.id.tvLeftClickCancel) {
                                    submitFollowApplication(false, refDataBean0.getAction_data().getInformation_id(), NET_INFORMATION_DEL_ACCEPT);
                                }
                            } else {
                                CineLog.e("消息id异常 id=" + refDataBean0.getAction_data().getInformation_id());
                            }
                            break;
                        case "new_work_verification":
                            // Same rule as the follow case, but with the work-verification request
                            // codes.
                            if (refDataBean0.getAction_data().getInformation_id() > 0) {
                                if (view.getId() == R.id.tvLeftClickAgree) {
                                    submitFollowApplication(true, refDataBean0.getAction_data().getInformation_id(), NET_INFORMATION_STAGE_NAME_YES);
                                }
                                if (view.getId() == R.id.tvLeftClickCancel) {
                                    submitFollowApplication(false, refDataBean0.getAction_data().getInformation_id(), NET_INFORMATION_STAGE_NAME_NO);
                                }
                            } else {
                                CineLog.e("消息id异常 id=" + refDataBean0.getAction_data().getInformation_id());
                            }
                            break;
                    }
                }
                break;
        }

    }

    /**
     * The caller's pageID is used only until the first history reply; after that, pageInfoBean's
     * next page wins. For example, a caller passing 1 with next_page 3 requests page 3.
     */
    public void getMsgLoadMore(int pageID, EMMessage message) {
        int defPageID = pageID;
        if (pageInfoBean != null) {
            defPageID = pageInfoBean.getNext_page();
        }
        String[] keys = null;
        String[] values = null;
        // With an anchor message, the contact id comes from its user name and time_before from its
        // timestamp. Without one, the contact id is the peer's member id, which needs membersBean.
        if (message != null) {
            keys = new String[]{
                    HttpConfig.ACCSEETOKEN,
                    HttpConfig.KEY_PAGE,
                    HttpConfig.KEY_PAGE_PER,
                    "contact_id",
                    "time_before",
            };
            values = new String[]{
                    MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),
                    String.valueOf(defPageID),
                    HttpConfig.KEY_PAGE_PER_VALUE,
                    IMUtils.getMemberId(message.getUserName()),
                    String.valueOf(message.getMsgTime()),
            };
        } else {
            keys = new String[]{
                    HttpConfig.ACCSEETOKEN,
                    HttpConfig.KEY_PAGE,
                    HttpConfig.KEY_PAGE_PER,
                    "contact_id",
            };
            values = new String[]{
                    MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),
                    String.valueOf(defPageID),
                    HttpConfig.KEY_PAGE_PER_VALUE,
                    String.valueOf(membersBean.getMember().getId()),
            };
        }
        getLoad(HttpConfig.URL_MSG_EASEMOB_COMPATIBLE, keys, values, NET_MSG_MORE, false);
    }

    public void sendNeedOrderMsg() throws JSONException {
        // The card text is a fixed greeting sent to the peer's IM id, so membersBean must already
        // be loaded.
        EMMessage message = EMMessage.createTxtSendMessage("你好，这是我的影人名片", IMUtils.getImUserId(membersBean.getMember()));

        RefDataBean refDataBean = new RefDataBean();
        RefDataBean.ActionDataBean actionDataBean = new RefDataBean.ActionDataBean();
        if (needOrderBeans.getOrder().getJob() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // The intro is the job title when one is present. Otherwise it is assembled from the
            // business prefixed by tv_find, then the area followed by tv_space, then the date
            // range.
            if (!TextUtils.isEmpty(needOrderBeans.getOrder().getJob().getTitle())) {
                stringBuilder.append(needOrderBeans.getOrder().getJob().getTitle());
            } else {
                if (!TextUtils.isEmpty(needOrderBeans.getOrder().getJob().getBusiness())) {
                    stringBuilder.append(getString(R.string.tv_find));
                    stringBuilder.append(needOrderBeans.getOrder().getJob().getBusiness());
                }
                if (!TextUtils.isEmpty(needOrderBeans.getOrder().getJob().getArea())) {
                    // The comma goes before the area only when the business part already added
                    // text.
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder.append("，");
                    }
                    stringBuilder.append(needOrderBeans.getOrder().getJob().getArea());
                    stringBuilder.append(getString(R.string.tv_space));
                }
                // The range is added only when both dates are present. Each date is formatted with
                // TimeUtil.TYPE_M_D and the two are joined by a hyphen.
                if (!TextUtils.isEmpty(needOrderBeans.getOrder().getJob().getBegan_at()) && !TextUtils.isEmpty(needOrderBeans.getOrder().getJob().getEnded_at())) {
                    stringBuilder.append(TimeUtil.strToString(needOrderBeans.getOrder().getJob().getBegan_at(), TimeUtil.TYPE_M_D));
                    stringBuilder.append("-");
                    stringBuilder.append(TimeUtil.strToString(needOrderBeans.getOrder().getJob().getEnded_at(), TimeUtil.TYPE_M_D));
                }
            }
            actionDataBean.setJob_need_intro(stringBuilder.toString());
        }
        // Member fields are copied whether or not a job exists, so the order's member must be
        // non-null.
        actionDataBean.setVideos_count(needOrderBeans.getOrder().getMember().getVideos_count());
        actionDataBean.setSignature(needOrderBeans.getOrder().getMember().getSignature());
        actionDataBean.setU_id(needOrderBeans.getOrder().getMember().getId());
        actionDataBean.setAll_films_count(needOrderBeans.getOrder().getMember().getAll_films_count());

        // Kind and sid are set only with a job. buildOpen's job_need branch uses them to build the
        // detail URL.
        if (needOrderBeans.getOrder().getJob() != null) {
            actionDataBean.setKind(needOrderBeans.getOrder().getJob().getType());
            actionDataBean.setSid(needOrderBeans.getOrder().getJob().getId());
        }
        actionDataBean.setNonblank_name(needOrderBeans.getOrder().getMember().getNonblank_name());
        actionDataBean.setAvatar_url(needOrderBeans.getOrder().getMember().getAvatar_url());

        refDataBean.setAction_data(actionDataBean);
        refDataBean.setMessage_type(MsgType.job_need.toString());
        message.setAttribute("member", sendMsgAttr());
        // Here ref_data is attached as a JSONObject, unlike the string form that the succeed cases
        // and cineMsgToImMsg write.
        message.setAttribute("ref_data", new JSONObject(JSON.toJSONString(refDataBean)));
        // The card is sent straight through the chat manager rather than through the fragment's
        // send methods.
        EMClient.getInstance().chatManager().sendMessage(message);
        CineLog.e("创建影人卡片消息=" + refDataBean.toString());
    }


    /**
     * Sends a PUT with the information id placed between the base URL and the process-follow
     * suffix; for example, id 57 gives URL_MSG_INFORMATION/57 plus the suffix. The accept flag is
     * added only when accepting, so a decline carries just the token.
     */
    private void submitFollowApplication(boolean accept, int id, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        if (accept) {
            params.put("accept", "true");
        }
        postLoad(HttpConfig.URL_MSG_INFORMATION + "/" + id + HttpConfig.URL_PROCESS_FOLLOW_APPLICAtioN, params, null, requestCode, false, HttpManage.PUT);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the fragment after the base class sees it. The
        // fragment field is set in init, before any result can arrive.
        myEaseChatFragment.onActivityResultBuild(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEvent(MyPictureSelectRootPictreEvent event) {
        // Stores whether the original picture was chosen in the fragment's isSendRootImg flag.
        myEaseChatFragment.isSendRootImg = event.isSendRootPicture();
        CineLog.e("是否选择了原图" + event.isSendRootPicture());

    }

    @Subscribe
    public void onEvent(RefrashImUnReadrEvent event) {

    }
}

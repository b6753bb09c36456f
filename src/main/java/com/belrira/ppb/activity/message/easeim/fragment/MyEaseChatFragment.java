/*
 * Extends the SDK chat screen with app-specific behaviour and registers itself as that screen's
 * helper so the base class calls back here. During setup it adds a video attach item, reads the
 * server blacklist asynchronously, and turns the CINE_MSG_BIG_XIONG conversation into a read-only
 * view with a bottom action bar. Bubble taps open a video player or a photo browser over every
 * image in the chat, and long taps open ContextMenuActivity, whose result code copies, deletes or
 * recalls the message in onActivityResult. Picker results for images and videos arrive through
 * onActivityResultBuild and are sent as chat messages. The more-options dialog reports, blocks or
 * unblocks, or opens ChatActivity, and isBlackUser is the shared state that the blacklist
 * callback, the dialog and the tip view keep in step.
 */
package com.belrira.ppb.activity.message.easeim.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.message.ChatActivity;
import com.belrira.ppb.activity.message.easeim.ContextMenuActivity;
import com.belrira.ppb.activity.message.easeim.EaseChatActivity;
import com.belrira.ppb.activity.message.easeim.PlayMsgVideoActivity;
import com.belrira.ppb.activity.message.easeim.ReportActivity;
import com.belrira.ppb.activity.message.easeim.utils.IMUtils;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MessagesListBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.easemob.IMConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CameraMorningUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.FileUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.widget.dialog.IMChatMoreDialogFragment;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.bean.RefDataBean;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyEaseChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper, IMChatMoreDialogFragment.OnItemClickimChatMoreDialog, View.OnClickListener {
    /**
     * Handled in onActivityResult, which expects the intent extras "dur" and "path".
     */
    private static final int REQUEST_CODE_SELECT_VIDEO = 11;
    /**
     * The result code that ContextMenuActivity returns under this request selects copy (1), delete
     * (2) or recall (4).
     */
    private static final int REQUEST_CODE_CONTEXT_MENU = 14;
    /**
     * Set to true when the server blacklist contains the current peer, and flipped by the block
     * item in OnItemMoreClick.
     */
    boolean isBlackUser;
    IMChatMoreDialogFragment imChatMoreDialogFragment;
    /**
     * Passed unchanged to sendPicByUri for every picked image.
     */
    public boolean isSendRootImg;

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
        // Item ID 4 is the value that onExtendMenuItemClick matches to open the video picker.
        inputMenu.registerExtendMenuItem(R.string.attach_video, R.string.msg_chat_video, 4, extendMenuItemClickListener);
        setChatFragmentHelper(this);
        // The callback may arrive off the main thread, so the tip view is shown through handlerTip
        // instead of being touched directly.
        EMClient.getInstance().contactManager().aysncGetBlackListFromServer(new EMValueCallBack<List<String>>() {

            @Override
            public void onSuccess(List<String> list) {
                if(list!=null){
                    for(String userName:list){
                        // Only an exact username match counts, and the loop stops at the first
                        // match.
                        if(userName.equals(toChatUsername)){
                            isBlackUser = true;
                            handlerTip.sendEmptyMessage(0);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }

        });
        getOldMsg();
    }

    private void getOldMsg() {

    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // The system-conversation layout is applied before the host activity is asked to send its
        // default first message.
        setBigXiong();
        if(getActivity() instanceof EaseChatActivity){
            CineLog.e("发送默认消息 开始");
            ((EaseChatActivity)getActivity()).sendFistMsgDef();
        }
    }

    private void setBigXiong(){
        if(toChatUsername.equals(IMConfig.CINE_MSG_BIG_XIONG)){
            // INVISIBLE hides the input bar but keeps its layout space, which leaves room for
            // viewSysBottom.
            inputMenu.setVisibility(View.INVISIBLE);
            if(getActivity() instanceof EaseChatActivity){
                ((EaseChatActivity)getActivity()).mToolbar.hideRight();
            }
            viewSysBottom.setVisibility(View.VISIBLE);
            // Taps on the bottom bar reach onClick, which forwards them to the host activity.
            viewSysBottom.setOnClickListener(this);
        }
    }
    // Shows the "blocked" tip on the UI thread
    Handler handlerTip = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            tvTipPb.setVisibility(View.VISIBLE);
        };
    };

    public void showFunctionDialog() {
        // The dialog is built only once, so isBlackUser is read at that moment; later toggles
        // update the dialog's button text directly.
        if (imChatMoreDialogFragment == null) {
            imChatMoreDialogFragment = new IMChatMoreDialogFragment(this,isBlackUser);
        }
        imChatMoreDialogFragment.show(getActivity().getSupportFragmentManager(), "BottomDialog");
    }

    @Override
    public void onAvatarClick(String userId) {
        // The system account's avatar opens nothing; any other avatar opens that user's profile,
        // keyed by the derived member ID.
        if(!userId.equals(IMConfig.CINE_MSG_BIG_XIONG)){
            Intent intent = new Intent(getContext(), UserInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(UserInfoActivity.class.getName(),IMUtils.getMemberId(userId));
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message,int position) {
        // Bubbles sent by the system account are never handled here, and false reports the click
        // as not handled.
        if(!message.getFrom().equals(IMConfig.CINE_MSG_BIG_XIONG)){
            if(message.getType()== EMMessage.Type.VIDEO){
                Intent intent = new Intent(getActivity(), PlayMsgVideoActivity.class);
                Bundle bundle = new Bundle();
                // The whole message is passed as a Parcelable, so the player reads the video body
                // from the message itself.
                bundle.putParcelable(PlayMsgVideoActivity.class.getName(),message);
                intent.putExtras(bundle);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                return true;
            }else {
                if(message.getType()== EMMessage.Type.IMAGE){
                    // Collects the remote URL of every image message in adapter order, and
                    // cPosition becomes the index of the tapped one among those images. For
                    // example, the messages text, image A, video, image B (tapped) give strings
                    // [A, B] and cPosition 1.
                    int cPosition = 0;
                    ArrayList<String> strings = new ArrayList<>();
                    if(messageList.messageAdapter!=null){
                        for(int i=0;i<messageList.messageAdapter.messages.length;i++){
                            EMMessage emMessage = messageList.messageAdapter.messages[i];
                            if(emMessage.getType()== message.getType()){
                                strings.add(((EMImageMessageBody)emMessage.getBody()).getRemoteUrl());
                                // The comparison is by reference, so the tapped message must be
                                // the same object the adapter holds; if none matches, the browser
                                // opens at index 0.
                                if(emMessage == message){
                                    cPosition = strings.size()-1;
                                }
                            }
                        }
                    }
                    AppUtils.openPhotoBrowseActivity(getActivity(),strings, cPosition,null);
                    return  true;
                }
            }
        }
        return false;
    }

    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return null;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        if(!message.getFrom().equals(IMConfig.CINE_MSG_BIG_XIONG)){
            // A chatType of 3 is sent as the ischatroom flag; the result returns through
            // REQUEST_CODE_CONTEXT_MENU.
            startActivityForResult(new Intent(getActivity(), ContextMenuActivity.class).putExtra("message", message)
                    .putExtra("ischatroom", chatType == 3), REQUEST_CODE_CONTEXT_MENU);
        }
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // The picker request codes 8006 (video, item 4) and 188 (image, item 2) are matched in
        // onActivityResultBuild; item 5 only shows a toast.
        switch (itemId) {
            case 4:
                CameraMorningUtils.openPhone((BaseActivity) getActivity(), 3, PictureMimeType.ofVideo(), true, 8006, false);
                break;
            case 2:
                CameraMorningUtils.openPhone((BaseActivity) getActivity(), 3, PictureMimeType.ofImage(), false, 188, true);
                break;
            case 5:
                CineToast.showShort("文件");
                break;
        }
        // false is returned for every item ID.
        return false;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {

    }

    @Override
    public void onMsgItemClick(EMMessage message,View view,int pos) {
        Map<String, Object> ext = message.ext();
        if (null != ext) {
            // The ext value "ref_data" holds a JSON string that is parsed into a RefDataBean and
            // handed to the host activity along with the tapped view and position.
            String ref_dataS = (String) ext.get("ref_data");
            if(!TextUtils.isEmpty(ref_dataS)){
                RefDataBean refDataBean = JSON.parseObject(ref_dataS, RefDataBean.class);
                if(refDataBean !=null){
                    if(getActivity() instanceof EaseChatActivity){
                        ((EaseChatActivity)getActivity()).buildOpen(refDataBean,view,pos);
                    }
                }
            }
        }
    }

    @Override
    public void loadMoreMsg(EMMessage emMessage) {
        // Inside EaseChatActivity, loading older messages is delegated to the activity; otherwise
        // the refresh spinner is stopped so it does not keep spinning.
        if(getActivity() instanceof EaseChatActivity){
            ((EaseChatActivity)getActivity()).getMsgLoadMore(1,emMessage);
        }else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void spanOnClicks(View view, String url) {
        WebViewUtils.openCineWebView(getContext(),new WebBean(url));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            switch (resultCode) {
                case 1: // 复制消息
                    // Copy assumes the message has a text body, because the body is cast to
                    // EMTextMessageBody.
                    clipboard.setPrimaryClip(ClipData.newPlainText(null,
                            ((EMTextMessageBody) contextMenuMessage.getBody()).getMessage()));
                    break;
                case 2: // 删除消息
                    // Delete removes the message from the local conversation, redraws the list and
                    // drops any ding receipt record for it.
                    conversation.removeMessage(contextMenuMessage.getMsgId());
                    messageList.refresh();
                    EaseDingMessageHelper.get().delete(contextMenuMessage);
                    break;
                case 4:
                    // Recall runs on a worker thread; the local notice message takes the recalled
                    // message's time, so it sorts into the same place, and it carries
                    // message_recall=true.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                final EMMessage msgNotification = EMMessage.createTxtSendMessage(" ", contextMenuMessage.getTo());
                                EMTextMessageBody txtBody = new EMTextMessageBody(getResources().getString(R.string.msg_recall_by_self));
                                // addBody replaces the placeholder body given to
                                // createTxtSendMessage with the localized recall text.
                                msgNotification.addBody(txtBody);
                                msgNotification.setMsgTime(contextMenuMessage.getMsgTime());
                                msgNotification.setLocalTime(contextMenuMessage.getMsgTime());
                                msgNotification.setAttribute("message_recall", true);
                                msgNotification.setStatus(EMMessage.Status.SUCCESS);
                                EMClient.getInstance().chatManager().recallMessage(contextMenuMessage);
                                EMClient.getInstance().chatManager().saveMessage(msgNotification);
                                messageList.refresh();
                            } catch (final HyphenateException e) {
                                e.printStackTrace();
                                // On failure the error is shown as a toast on the UI thread, or
                                // skipped if the fragment is no longer attached.
                                final Activity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity,e.getMessage(),Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();
                    // The ding record is deleted immediately on the calling thread, without
                    // waiting for the recall thread to finish.
                    EaseDingMessageHelper.get().delete(contextMenuMessage);
                    break;

                default:
                    break;
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_VIDEO) { // 发送视频消息
                if (data != null) {
                    int duration = data.getIntExtra("dur", 0);
                    String videoPath = data.getStringExtra("path");
                    // Each thumbnail gets a new file named "thvideo" plus the current time in
                    // milliseconds under the SDK image path.
                    File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                        ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        // The message is sent only after the JPEG thumbnail is written; any
                        // exception while writing skips the send.
                        sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void OnItemMoreClick(View view) {
        switch (view.getId()) {
            case R.id.tvClear:
                Intent intent = new Intent(getActivity(), ReportActivity.class);
                // This assumes the host is EaseChatActivity with a loaded membersBean, because the
                // cast and the member lookup are not guarded.
                intent.putExtra(ReportActivity.class.getName(),((EaseChatActivity)getActivity()).membersBean.getMember().getId());
                getActivity().startActivity(intent);
                break;
            case R.id.tvUserPb:
                try {
                    // The block toggle calls the SDK synchronously; isBlackUser, the button label
                    // and the tip are updated only after the call succeeds, so a
                    // HyphenateException leaves them unchanged.
                    if (isBlackUser) {
                        EMClient.getInstance().contactManager().removeUserFromBlackList(toChatUsername);
                        CineToast.showLong(getString(R.string.msg_dialog_pb_open_toast));
                        isBlackUser = false;
                        imChatMoreDialogFragment.tvUserPb.setText(getString(R.string.msg_dialog_pb));
                        tvTipPb.setVisibility(View.GONE);
                    } else {
                        EMClient.getInstance().contactManager().addUserToBlackList(toChatUsername, true);
                        CineToast.showLong(getString(R.string.msg_dialog_pb_toast));
                        isBlackUser = true;
                        imChatMoreDialogFragment.tvUserPb.setText(getString(R.string.msg_dialog_pb_open));
                        tvTipPb.setVisibility(View.VISIBLE);
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvUserJb:
                Intent intentUser = new Intent(getActivity(), ChatActivity.class);
                Bundle bundleUser = new Bundle();
                MessagesListBean.MessagesBean messagesBean = new MessagesListBean.MessagesBean();
                MessagesListBean.MessagesBean.ContactBean contactBean = new MessagesListBean.MessagesBean.ContactBean();
                // The peer's member ID must parse as an integer; ChatActivity receives a
                // MessagesBean whose contact carries only that ID.
                contactBean.setId(Integer.valueOf(IMUtils.getMemberId(toChatUsername)));
                messagesBean.setContact(contactBean);
                bundleUser.putSerializable(ChatActivity.class.getName(), messagesBean);
                intentUser.putExtras(bundleUser);
                getActivity().startActivity(intentUser);
                break;
        }
        // The dialog is dismissed after every item, including any ID not matched above.
        imChatMoreDialogFragment.dismiss();
    }

    @Override
    public void onClick(View view) {
        if(getActivity() instanceof EaseChatActivity)
        ((EaseChatActivity)getActivity()).onItemClicks(view);
    }
    @Override
    public void onCmdMessageReceived(final List<EMMessage> messages) {
        super.onCmdMessageReceived(messages);
        for (final EMMessage message : messages) {
            // Every message in the batch is cast to a command body.
            final EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
            final String action = cmdMsgBody.action();
            EMLog.i("EaseChatFragment", String.format("Receive cmd message: %s - %s", action, cmdMsgBody.isDeliverOnlineOnly()));
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Typing indicators count only when they come from the current peer:
                    // TypingBegin sets the toolbar title to the typing alert, and TypingEnd
                    // restores the peer's username.
                    if("TypingBegin".equals(action)&&message.getFrom().equals(toChatUsername)){
                        if(getActivity() instanceof EaseChatActivity)
                            ((EaseChatActivity)getActivity()).mToolbar.setTitle(getString(R.string.alert_during_typing));
                    }else if("TypingEnd".equals(action)&&message.getFrom().equals(toChatUsername)){
                        if(getActivity() instanceof EaseChatActivity)
                            ((EaseChatActivity)getActivity()).mToolbar.setTitle(toChatUsername);
                    }
                }
            });
        }
    }
    public void onActivityResultBuild(int requestCode, int resultCode, Intent data) {
        // The result code is not checked; a non-null data intent is the only gate. Each picked
        // image path is parsed as a URI and sent as a picture message.
        if (requestCode == 188&&data!=null) {
            List<LocalMedia> selectList = new ArrayList<>();
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            for (LocalMedia localMedia : selectList) {
                CineLog.e( localMedia.getPath());
                Uri uri = Uri.parse(localMedia.getPath());
                if(uri!=null)
                    sendPicByUri(uri,isSendRootImg);
            }
        }
        if (requestCode == 8006) {
            List<LocalMedia> selectList = new ArrayList<>();
            if(data!=null){
                selectList.addAll(PictureSelector.obtainMultipleResult(data));
                // Only the first selected item is sent as a video.
                String videoPath = selectList.get(0).getPath();
                if(!TextUtils.isEmpty(videoPath)){
                    double fileSize = FileUtils.getFileOrFilesSize(videoPath,3);
                    // The size comes from FileUtils.getFileOrFilesSize with unit argument 3 and
                    // must be below 10: 9.5 sends the video, while 10 or more shows the size toast
                    // instead.
                    if(fileSize<10){
                        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                        try {
                            FileOutputStream fos = new FileOutputStream(file);
                            Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                            ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();
                            // The duration is sent as 0 because the picker path never reads one.
                            sendVideoMessage(videoPath, file.getAbsolutePath(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        CineToast.showLong(R.string.msg_video_file_size_toast);
                    }
                }
            }
        }
    }
}

/*
 * Customises the conversation list so that each conversation opens the app's own chat screen and
 * can be deleted through a long-press menu. setUpView wires everything in order: it registers the
 * list for context menus, seeds the CINE_MSG_BIG_XIONG conversation if needed, then installs the
 * item-click handler. onCreateContextMenu and familyXiong decide whether a row gets a delete menu,
 * and onContextItemSelected carries out the delete and refreshes. initSysView, hasSysConversation
 * and addSysView share the inherited conversationList to decide whether to store a local welcome
 * message from the CINE_MSG_BIG_XIONG account.
 */
package com.belrira.ppb.activity.message.easeim.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.message.easeim.EaseChatActivity;
import com.belrira.ppb.activity.message.easeim.utils.IMUtils;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.easemob.IMConfig;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.ChatMessageBean;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;

public class EaseMessageListFragment extends EaseConversationListFragment{
    @Override
    public void setUpView() {
        super.setUpView();
        // Without this registration onCreateContextMenu is never invoked for long-pressed rows.
        registerForContextMenu(conversationListView);
        // Seeding runs before the click listener is set and reads conversationList as it stands at
        // this point.
        initSysView();
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                EMConversation emConversation = conversationListView.getItem(position);
                if (emConversation != null) {
                    String username = emConversation.conversationId();
                    // The conversation ID is the peer's chat username, so a match with the
                    // logged-in user means a chat with oneself, which gets a toast instead of a
                    // screen.
                    if (username.equals(EMClient.getInstance().getCurrentUser()))
                        CineToast.showLong(R.string.Cant_chat_with_yourself);
                    else {
                        // Only rows whose username maps to a member ID open a chat; rows with no
                        // member ID do nothing on tap.
                        if(!TextUtils.isEmpty(IMUtils.getMemberId(username))){
                            Intent intent = new Intent(getActivity(), EaseChatActivity.class);
                            Bundle bundle = new Bundle();
                            MemberBean membersBean = new MemberBean();
                            // The member ID has to be a decimal integer string for
                            // Integer.valueOf; the chat screen receives a MemberBean that carries
                            // only this ID.
                            membersBean.setId(Integer.valueOf(IMUtils.getMemberId(username)));
                            // EaseChatActivity reads the bean back from the extras under its own
                            // class name as the key.
                            bundle.putSerializable(EaseChatActivity.class.getName(),membersBean);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
        // The menu info's position indexes the same list adapter used for item clicks.
        EMConversation emConversation = conversationListView.getItem(adapterContextMenuInfo.position);
        if(emConversation != null){
            familyXiong(emConversation.conversationId(), menu);
        }
    }

    // The system conversation cannot be deleted, so it gets no context menu
    private void familyXiong(String conversationId, ContextMenu menu){
        // An empty conversation ID also gets no menu.
        if(!TextUtils.isEmpty(conversationId)){
            if(!conversationId.equals(IMConfig.CINE_MSG_BIG_XIONG)){
                getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
            }
        }
    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The menu info is read again here because the position is only known through the selected
        // item.
        EMConversation tobeDeleteCons = conversationListView.getItem(menuInfo.position);
        if (tobeDeleteCons == null) {
            // Returning true still consumes the selection when the row no longer resolves to a
            // conversation.
            return true;
        }
        if (item.getItemId() == R.id.delete_conversation) {
            // The true argument asks the SDK to remove the stored messages together with the
            // conversation.
            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), true);

        }
        // The refresh runs for every selected item, not only for deletes, so the list always
        // matches the SDK state afterwards.
        refresh();
        return true;
    }

    private boolean hasSysConversation(){
        for (EMConversation item : conversationList) {
            // Null entries are skipped; the first entry whose ID equals
            // EaseUserUtils.CINE_MSG_BIG_XIONG ends the scan.
            if (item != null && EaseUserUtils.CINE_MSG_BIG_XIONG.equals(item.conversationId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seeds the conversation unless a CINE_MSG_BIG_XIONG conversation is already in the list.
     * An empty list always seeds.
     */
    private void initSysView(){
        CineLog.e("手动添加一条大雄的消息 1");
        if(conversationList.size()>0){
            CineLog.e("手动添加一条大雄的消息 2");
            // If the first entry is null, nothing is seeded, whatever the rest of the list holds.
            if(conversationList.get(0)!=null){
                CineLog.e("手动添加一条大雄的消息 3");
                EMConversation conversation = conversationList.get(0);
                // The whole list is checked, so a CINE_MSG_BIG_XIONG conversation lower in the list
                // also stops a new seed.
                if(hasSysConversation()){
                }else {
                    CineLog.e("手动添加一条大雄的消息 4");
                    addSysView();
                }
            }
        }else {
            CineLog.e("手动添加一条大雄的消息 5");
            addSysView();
        }
        CineLog.e("手动添加一条大雄的消息 6");
    }
    private void addSysView(){
        CineLog.e("手动添加一条大雄的消息 7");
        // getConversation may return null for an ID with no conversation yet; the message is then
        // only saved, not inserted.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(EaseUserUtils.CINE_MSG_BIG_XIONG);
        // The message is built as a send to CINE_MSG_BIG_XIONG, and setFrom then makes that same
        // account its sender, so it displays as incoming from that account.
        EMMessage message = EMMessage.createTxtSendMessage(getString(R.string.msg_tv_big_hero_msg), EaseUserUtils.CINE_MSG_BIG_XIONG);
        message.setFrom(EaseUserUtils.CINE_MSG_BIG_XIONG);

        ChatMessageBean chatMessageBean = new ChatMessageBean();
        ChatMessageBean.ToBean toBean = new ChatMessageBean.ToBean();

        // In the "member" JSON, "to" holds the system account's default avatar and name, and
        // "from" holds the logged-in member's profile.
        toBean.setAvatar_url(HttpConfig.DEF_HEAD_MSG_SYS);
        toBean.setNonblank_name(getString(R.string.msg_tv_big_hero));

        chatMessageBean.setTo(toBean);

        ChatMessageBean.FromBean fromBean = new ChatMessageBean.FromBean();
        // Every from field reads the login bean's member, so this needs a logged-in session with a
        // loaded member.
        fromBean.setAvatar_url(MyApplication.appConfigBean().getLoginBean().getMember().getAvatar_url());
        fromBean.setId(String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
        fromBean.setNonblank_name(MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name());
        fromBean.setKind(MyApplication.appConfigBean().getLoginBean().getMember().getKind());
        fromBean.setIs_vip(MyApplication.appConfigBean().getLoginBean().getMember().isIs_vip());
        fromBean.setIs_authed(MyApplication.appConfigBean().getLoginBean().getMember().isIs_authed());
        chatMessageBean.setFrom(fromBean);
        // Marking the message SUCCESS keeps it from displaying as pending or failed, since it is
        // never actually sent.
        message.setStatus(EMMessage.Status.SUCCESS);
        message.setAttribute("member", JSON.toJSONString(chatMessageBean));
        if (conversation != null){
            conversation.insertMessage(message);
        }
        // saveMessage stores the message in the local database, so it persists even when the
        // conversation lookup above returned null.
        EMClient.getInstance().chatManager().saveMessage(message);
    }
}

/*
 * Walks the conversation list from the My tab, checks that the assistant row opens the system
 * notices and a chat row opens EaseChatActivity, then opens the notification's message screen,
 * which hosts the same list fragment, and delivers a new message. Chats are put in the IM client's
 * store with importMessages before any screen opens and are delivered live with receiveMessages.
 * Started intents are cleared before each click so that the next one read belongs to that click.
 * The second test opens the list twice and checks that the assistant's conversation still holds
 * one message.
 */
package com.belrira.ppb.messages;

import static com.belrira.ppb.messages.MessageSteps.find;
import static com.belrira.ppb.messages.MessageSteps.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.message.ChatActivity;
import com.belrira.ppb.activity.message.MessageActivity;
import com.belrira.ppb.activity.message.easeim.EaseChatActivity;
import com.belrira.ppb.activity.message.easeim.MessageListActivity;
import com.belrira.ppb.activity.message.easeim.fragment.EaseMessageListFragment;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.easemob.IMConfig;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the My page, open my conversations; the assistant's row opens the system notices; a
 * received chat is listed and opens its chat.
 * The message screen a notification opens lists them too, with what arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void receivedChatIsListedAndOpensTheChat() throws Exception {
        AppServer.get().reset();
        MessageSteps.login();
        // Puts the chat in the IM client's local store before the main screen starts, so the list
        // shows it on its first load.
        EMClient.getInstance().chatManager().importMessages(
                Collections.singletonList(MessageSteps.incomingText(102, "剧本发你邮箱了")));

        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) Launcher.start(new Intent(app, MainActivity.class));
        // Switches to the My tab, and the settle lets its fragment build its view before
        // layoutMessage is looked up.
        main.viewPager.setCurrentItem(MainActivity.MY_NUM);
        MessageSteps.settle();
        shadowOf(app).clearNextStartedActivities();
        main.myFragment.getView().findViewById(R.id.layoutMessage).performClick();
        // Read from the activity's shadow, since the click starts the intent from MainActivity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the My page opens the messages", next);
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());

        MessageListActivity messages = (MessageListActivity) Launcher.start(next);
        EaseMessageListFragment fragment = (EaseMessageListFragment)
                messages.getSupportFragmentManager().findFragmentById(R.id.fragment_list);
        EaseConversationList list = fragment.conversationListView;
        layout(list);
        assertNotNull("the last message of the chat shows", find(list, "剧本发你邮箱了"));

        // The assistant's row heads the list and opens the system notices.
        View assistant = find(list, messages.getString(R.string.msg_tv_big_hero));
        assertNotNull("the assistant's row shows", assistant);
        // Climbs to the list's direct child, because the click handler sits on the row view; this
        // relies on the label being inside the list.
        while (assistant.getParent() != list) {
            assistant = (View) assistant.getParent();
        }
        shadowOf(app).clearNextStartedActivities();
        assistant.performClick();
        Intent notices = shadowOf(messages).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), notices.getComponent().getClassName());
        ChatActivity sys = JobSteps.start(ChatActivity.class, notices);
        // The notice text is not registered by this test, so it comes from the server's default
        // data for api/v1/informations.
        assertNotNull("the notices are asked for", JobSteps.last(AppServer.get(), "GET", "api/v1/informations"));
        assertNotNull("a notice shows", JobSteps.findText(JobSteps.root(sys), "周默 关注了你"));

        // Scans the adapter for conversation id "cine_102"; -1 means not listed, and if ids
        // repeat, the last match wins.
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            EMConversation c = (EMConversation) list.getAdapter().getItem(i);
            if (c != null && "cine_102".equals(c.conversationId())) {
                position = i;
            }
        }
        assertTrue("the chat with member 102 is listed", position >= 0);
        shadowOf(app).clearNextStartedActivities();
        // getChildAt(position) is the row only while the first visible row is 0, which holds after
        // the layout at the top of the list; the position doubles as the item id.
        list.performItemClick(list.getChildAt(position), position, position);
        Intent chat = shadowOf(messages).getNextStartedActivity();
        assertNotNull("a row opens its chat", chat);
        assertEquals(EaseChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries a MemberBean keyed by EaseChatActivity's class name, whose id
        // must be the sender's.
        assertEquals(102, ((MemberBean) chat.getExtras().getSerializable(EaseChatActivity.class.getName())).getId());

        // A notification's click opens the message screen, which hosts the list too; a message the
        // IM delivers meanwhile shows there.
        Bundle pushed = new Bundle();
        pushed.putBoolean(OpenActivityUtils.KEY_CLICK_PUSH_NOTIFICATION, true);
        // With KEY_CLICK_PUSH_NOTIFICATION set to true, this starts MessageActivity from the
        // application context.
        OpenActivityUtils.openNotitficationMsg(pushed);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        MessageActivity screen = (MessageActivity) Launcher.start(open);
        // The list fragment is nested: it lives in the child fragment manager of the fragment in
        // fragment_message.
        Fragment tab = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_message);
        EaseConversationList hosted = ((EaseMessageListFragment) tab.getChildFragmentManager()
                .findFragmentById(R.id.fragment_list)).conversationListView;
        // Delivered after the screen is up, so the list must refresh on arrival rather than only
        // when it opens.
        EMClient.getInstance().chatManager().receiveMessages(
                Collections.singletonList(MessageSteps.incomingText(103, "下周二试镜")));
        MessageSteps.settle();
        layout(hosted);
        assertNotNull("the earlier chat is listed", find(hosted, "剧本发你邮箱了"));
        assertNotNull("the new message shows", find(hosted, "下周二试镜"));
    }

    @Test
    public void reopeningTheListSeedsTheAssistantOnce() throws Exception {
        // With a chat newer than the assistant's message on top, opening the list again adds no second assistant message.
        AppServer.get().reset();
        MessageSteps.login();
        EMMessage later = MessageSteps.incomingText(102, "剧本发你邮箱了");
        // One minute ahead, so this chat stays newer than the assistant message that opening the
        // list adds.
        later.setMsgTime(System.currentTimeMillis() + 60_000);
        EMClient.getInstance().chatManager().importMessages(Collections.singletonList(later));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class);

        Launcher.start(open);
        // The same intent starts a second list activity while the first stays alive, so both
        // openings run the seeding step.
        Launcher.start(open);

        EMConversation assistant = EMClient.getInstance().chatManager().getConversation(IMConfig.CINE_MSG_BIG_XIONG);
        // A second seeding would raise the count to 2.
        assertEquals("one assistant message", 1, assistant.getAllMsgCount());
    }
}

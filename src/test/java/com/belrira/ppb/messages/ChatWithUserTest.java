/*
 * Follows a one-to-one IM chat from the intent AppUtils.openChatActivity starts, through sending
 * and receiving, to reopening. The activity is built from that intent with a Robolectric
 * controller, so the test can drive its lifecycle and tear it down in close. The chat fragment
 * appears only after the profile request is answered, so each start is followed by settle. The
 * sent message is checked in the list view, in the IM client's conversation store (its body,
 * status and the member JSON in its ext), and again after the activity is rebuilt.
 */
package com.belrira.ppb.messages;

import static com.belrira.ppb.messages.MessageSteps.find;
import static com.belrira.ppb.messages.MessageSteps.layout;
import static com.belrira.ppb.messages.MessageSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.activity.message.easeim.EaseChatActivity;
import com.belrira.ppb.util.AppUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.server.BackendStandIn;

/** Open the chat with member 102 as AppUtils.openChatActivity does, send a text, see it stay and the answer arrive. */
@RunWith(RobolectricTestRunner.class)
public class ChatWithUserTest {
    /**
     * The intro answer for member 102; nonblank_name supplies the title checked later, and
     * avatar_url is left empty.
     */
    private static final String PROFILE = "{\"id\":102,\"member\":{\"id\":102,"
            + "\"nonblank_name\":\"周远\",\"kind\":\"personal\",\"avatar_url\":\"\"}}";
    /**
     * Kept so that close can end the lifecycle; it is replaced when the chat is reopened, so only
     * the last activity is torn down there.
     */
    private ActivityController<EaseChatActivity> controller;

    @After
    public void close() {
        // Null when the test failed before building the activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void sentTextShowsInConversationAndStays() throws Exception {
        BackendStandIn server = AppServer.get();
        server.reset();
        MessageSteps.login();
        // Registered before the chat starts, because the profile answer is what adds the chat
        // fragment with its input.
        server.answer("GET", "api/v1/homepages/intros/102", 200, PROFILE);

        AppUtils.openChatActivity(RuntimeEnvironment.getApplication(), 102, "周远");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(EaseChatActivity.class.getName(), intent.getComponent().getClassName());

        // openChatActivity only records an intent under Robolectric; the activity is built from
        // that same intent, so it gets the extras the app would pass.
        controller = Robolectric.buildActivity(EaseChatActivity.class, intent);
        EaseChatActivity chat = controller.setup().get();
        // Lets the profile request answer on its background thread and the fragment get added.
        settle();
        assertNotNull("the profile was asked for", server.last("api/v1/homepages/intros/102"));

        View root = chat.getWindow().getDecorView();
        assertNotNull("the chat shows its title", find(root, "周远"));
        EditText input = root.findViewById(R.id.et_sendmessage);
        assertNotNull("the chat fragment is added after the profile arrives", input);
        input.setText("明天几点开机？");
        root.findViewById(R.id.btn_send).performClick();
        settle();

        View list = ((EaseChatMessageList) chat.findViewById(R.id.message_list)).getListView();
        // The rows are made only after a layout pass, so find would see an empty list without it.
        layout(list);
        assertNotNull("the sent text shows in the conversation", find(list, "明天几点开机？"));

        // The conversation id is "cine_" plus the member id, the same form incomingText uses for
        // senders.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("cine_102");
        assertNotNull(conversation);
        List<EMMessage> all = conversation.getAllMessages();
        EMMessage last = all.get(all.size() - 1);
        assertEquals("明天几点开机？", ((EMTextMessageBody) last.getBody()).getMessage());
        assertEquals(EMMessage.Status.SUCCESS, last.status());
        // The ext entry "member" is a JSON string holding from and to objects; from is 101, the
        // member that MessageSteps.login signs in.
        JSONObject member = JSON.parseObject((String) last.ext().get("member"));
        assertEquals("101", member.getJSONObject("from").getString("id"));
        assertEquals("102", member.getJSONObject("to").getString("id"));

        // The answer the IM delivers shows in the open conversation.
        EMClient.getInstance().chatManager().receiveMessages(
                Collections.singletonList(MessageSteps.incomingText(102, "九点，片场见")));
        // Lets the delivered message reach the open chat's list before it is laid out again.
        settle();
        layout(list);
        assertNotNull("the answer shows in the open conversation", find(list, "九点，片场见"));

        // Reopened, the chat shows the stored message again.
        controller.pause().stop().destroy();
        server.answer("GET", "api/v1/homepages/intros/102", 200, PROFILE);
        // The same intent is reused; the message shown after the rebuild comes from the IM
        // client's store, since nothing resends it.
        controller = Robolectric.buildActivity(EaseChatActivity.class, intent);
        EaseChatActivity again = controller.setup().get();
        settle();
        View list2 = ((EaseChatMessageList) again.findViewById(R.id.message_list)).getListView();
        layout(list2);
        assertNotNull("the message stays in the conversation", find(list2, "明天几点开机？"));
    }
}

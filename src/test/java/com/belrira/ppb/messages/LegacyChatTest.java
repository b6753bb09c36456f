/*
 * Opens the server-backed ChatActivity for member 102 with a list row built as MessageFragment
 * hands it over. On start it asks for the dialogue, and on send it trims the input, posts it as
 * JSON to api/v1/messages and shows it without waiting for a reload. The profile and post answers
 * are registered before the start; the dialogue text comes from the server's default data, since
 * this test registers no answer for it.
 */
package com.belrira.ppb.messages;

import static com.belrira.ppb.messages.MessageSteps.find;
import static com.belrira.ppb.messages.MessageSteps.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.message.ChatActivity;
import com.belrira.ppb.bean.MessagesListBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** The server-side chat with member 102 shows the dialogue and posts what I write. */
@RunWith(RobolectricTestRunner.class)
public class LegacyChatTest {

    @Test
    public void dialogueShowsAndSendPostsTheMessage() throws Exception {
        BackendStandIn server = AppServer.get();
        server.reset();
        MessageSteps.login();
        server.answer("GET", "api/v1/homepages/intros/102", 200, "{\"id\":102,\"member\":{\"id\":102,"
                + "\"nonblank_name\":\"周默\",\"kind\":\"personal\",\"avatar_url\":\"\"}}");
        // The post answer reports success, which the activity receives before it shows the sent
        // message.
        server.answer("POST", "api/v1/messages", 200, "{\"success\":true,\"message\":\"发送成功\"}");

        // A row of the message list, as MessageFragment's list hands it over.
        MessagesListBean.MessagesBean row = new MessagesListBean.MessagesBean();
        row.setViewType(-1);
        MessagesListBean.MessagesBean.ContactBean contact = new MessagesListBean.MessagesBean.ContactBean();
        contact.setId(102);
        contact.setNonblank_name("周默");
        row.setContact(contact);
        Bundle bundle = new Bundle();
        // The row travels as a serializable extra keyed by ChatActivity's class name; the
        // contact's id 102 is the receiver of what is sent.
        bundle.putSerializable(ChatActivity.class.getName(), row);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtras(bundle);
        ChatActivity chat = (ChatActivity) Launcher.start(intent);

        // Not registered in this test, so the answer and the text checked below come from the
        // server's default dialogue data.
        assertNotNull("the dialogue was asked for", server.last("api/v1/messages/dialogue/102"));
        View list = chat.findViewById(R.id.swipe_target);
        layout(list);
        assertNotNull("the dialogue shows", find(list, "剧本发我看看"));

        EditText input = chat.findViewById(R.id.edInput);
        // The surrounding spaces test trimming: "  周三见面聊  " must be posted as "周三见面聊".
        input.setText("  周三见面聊  ");
        chat.findViewById(R.id.btSend).performClick();
        MessageSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/messages");
        assertNotNull("the message was posted", sent);
        assertEquals("POST", sent.method);
        // The body is JSON with the text under content and the contact's id as an int under
        // receiver_id.
        JSONObject body = JSON.parseObject(sent.body);
        assertEquals("周三见面聊", body.getString("content"));
        assertEquals(102, body.getIntValue("receiver_id"));
        // A new layout pass makes the row for the added message.
        layout(list);
        assertNotNull("the sent message shows at once", find(list, "周三见面聊"));
    }
}

package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.my.MySetActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** Unbind WeChat from the settings screen, after confirming. */
@RunWith(RobolectricTestRunner.class)
public class UnbindWechatTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void boundWechatIsUnboundAfterConfirming() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.login().setMobile("13900005555");
        JSONObject member = AccountSteps.json(AccountSteps.seed("api/v1/sessions.POST.json")).getJSONObject("member");
        // The seeded member is reused with is_wechat_bound forced true, and the unbind label is
        // found before any click, so the screen reads this profile on start.
        member.put("is_wechat_bound", true);
        server.answer("GET", "api/v1/members/infos", 200, member.toJSONString());
        server.answer("PUT", "api/v1/members/unbind_wechat", 200, "{\"success\":true,\"message\":\"已解除绑定\"}");
        MySetActivity settings = AccountSteps.start(MySetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySetActivity.class));
        assertNotNull(AccountSteps.findText(settings.getWindow().getDecorView(), "解除微信绑定"));

        settings.findViewById(R.id.layoutBindUnWx).performClick();
        // The latest dialog must be the one opened by the row click; had none been shown it would
        // be null and the next line would throw.
        AlertDialog confirm = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountSteps.settle();

        BackendStandIn.Request put = server.last("api/v1/members/unbind_wechat");
        assertNotNull(put);
        assertEquals("PUT", put.method);
        // The member id is sent as a form field named id, while the token stays in the query
        // string.
        assertEquals("101", put.fields.get("id"));
        assertEquals("seed-token-5f1c2a", put.query.get("access_token"));
        // The label is searched by text across the whole window, so it does not depend on which
        // view in the row holds it.
        assertNotNull("the row offers binding again", AccountSteps.findText(settings.getWindow().getDecorView(), "绑定微信"));
    }
}

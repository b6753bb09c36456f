/*
 * Covers the organisation login path: from the login sheet the test ticks the agreement and
 * follows the organisation link. That opens the login-and-bind screen in organisation mode, which
 * shows an e-mail field and hides the SMS code button. A missing password is refused by a toast
 * before anything is sent. E-mail and password then go out as a session POST with no login type,
 * and the org-kind member ends logged in with the screen closed.
 */
package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.morning.login.MLoginAndBindActivity;
import com.belrira.ppb.app.MyApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/** Organisation mode: the login sheet's "organisation login" link, e-mail and password. */
@RunWith(RobolectricTestRunner.class)
public class OrgLoginTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
        // isOrg is a static flag that outlives the activity, so it is cleared here to keep later
        // tests in phone mode.
        MLoginAndBindActivity.isOrg = false;
    }

    @Test
    public void organisationLogsInWithEmailAndPassword() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.guest();
        JSONObject member = AccountSteps.json(AccountSteps.seed("api/v1/sessions.POST.json")).getJSONObject("member");
        // Marking the seed member as kind Org makes the session answer describe an organisation.
        member.put("kind", "Org");
        server.answer("POST", "api/v1/sessions.json", 200, "{\"success\":true,\"member\":" + member.toJSONString() + "}");
        LoginNewActivity sheet = AccountSteps.start(LoginNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class));
        // The agreement and the link are found by their visible text prefixes, so changed wording
        // breaks these lookups.
        JobSteps.tap(AccountSteps.findText(JobSteps.root(sheet), "我已阅读并同意"));
        JobSteps.tap(AccountSteps.findText(JobSteps.root(sheet), "机构登录"));
        Intent next = shadowOf(sheet).getNextStartedActivity();
        assertEquals(MLoginAndBindActivity.class.getName(), next.getComponent().getClassName());
        MLoginAndBindActivity org = AccountSteps.start(MLoginAndBindActivity.class, next);

        TextView login = org.findViewById(R.id.edPhone);
        assertEquals("请输入邮箱", login.getHint().toString());
        // In organisation mode the code button is hidden, as there is no SMS code to request.
        assertEquals(View.GONE, org.findViewById(R.id.btGetCode).getVisibility());
        login.setText("studio@example.org");
        org.findViewById(R.id.btNext).performClick();
        AccountSteps.settle();
        // The e-mail alone is refused with the password toast, and nothing is sent.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("api/v1/sessions.json"));

        ((TextView) org.findViewById(R.id.edCouponCode)).setText("org-pass-1");
        org.findViewById(R.id.btNext).performClick();
        AccountSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/sessions.json");
        assertNotNull(sent);
        assertEquals("studio@example.org", sent.fields.get("member[login]"));
        assertEquals("org-pass-1", sent.fields.get("member[password]"));
        // Phone login sends login_type, and its absence marks the password path.
        assertNull("no SMS login type for organisations", sent.fields.get("login_type"));
        assertTrue(MyApplication.appConfigBean().isLogin());
        // The screen simply finishes, with no bind-phone step after it.
        assertTrue("an organisation just closes the login", org.isFinishing());
    }
}

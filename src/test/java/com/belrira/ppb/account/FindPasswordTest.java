/*
 * Opens the password-recovery screen from the older login screen's link while the app holds a
 * guest token. The test fills the form with a five-digit number, which must be refused with a
 * toast and no request. Only the number is then corrected, and the test checks the PUT's form
 * fields, the access token in the query, the success toast and the screen closing.
 */
package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.FindPasswordActivity;
import com.belrira.ppb.activity.login.LoginActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/** Recover a password, from the older login screen's "forgot password". */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void wrongNumberIsRefusedThenResetIsSent() throws Exception {
        BackendStandIn server = AccountSteps.server();
        // A guest only has the seed access token, and that is enough for the reset request.
        AccountSteps.guest();
        server.answer("PUT", "api/v1/members/forget_password", 200, "{\"success\":true}");
        LoginActivity login = AccountSteps.start(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.btFindPsd).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(FindPasswordActivity.class.getName(), next.getComponent().getClassName());
        FindPasswordActivity find = AccountSteps.start(FindPasswordActivity.class, next);

        // "12345" is too short to count as a mobile, so every other field is valid and only the
        // number causes the refusal.
        type(find, R.id.tvPhoneNum, "12345");
        type(find, R.id.edCaptcha, "8642");
        type(find, R.id.tvNewPsd, "newpass22");
        type(find, R.id.tvNewPsdCon, "newpass22");
        find.findViewById(R.id.tvSubmit).performClick();
        AccountSteps.settle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("api/v1/members/forget_password"));

        // Only the number changes; the code and both password fields keep their earlier values.
        type(find, R.id.tvPhoneNum, "13800001111");
        find.findViewById(R.id.tvSubmit).performClick();
        AccountSteps.settle();

        BackendStandIn.Request put = server.last("api/v1/members/forget_password");
        assertNotNull(put);
        assertEquals("PUT", put.method);
        assertEquals("13800001111", put.fields.get("mobile"));
        assertEquals("8642", put.fields.get("code"));
        // The new password is sent once, under the member[password] key, even though the form has
        // it twice.
        assertEquals("newpass22", put.fields.get("member[password]"));
        // The token travels in the query string here, not among the form fields.
        assertEquals("seed-token-5f1c2a", put.query.get("access_token"));
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(find.isFinishing());
    }

    /**
     * Sets a view's text directly, without key events.
     */
    private static void type(FindPasswordActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}

/*
 * Drives the change-password screen against the BackendStandIn server. Each test logs in through
 * AccountSteps, opens RefreshPasswordActivity directly by intent, fills its three text fields with
 * the local type helper and clicks submit. The first test shows that mismatched new passwords
 * raise a toast and send nothing, and that matching ones send a single PUT and close the screen.
 * The second test checks two local refusals, an empty old password and a short new one, and shows
 * the screen stays open.
 */
package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.set.RefreshPasswordActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/** Change the password from the settings' "change password" screen. */
@RunWith(RobolectricTestRunner.class)
public class RefreshPasswordTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void checksFieldsThenPutsNewPasswordAndCloses() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.login();
        // The canned 200 success reply is what the later success toast and the isFinishing check
        // depend on; it is registered before the screen starts.
        server.answer("PUT", "api/v1/members/101/change_password", 200, "{\"success\":true,\"message\":\"ok\"}");
        RefreshPasswordActivity screen = AccountSteps.start(RefreshPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefreshPasswordActivity.class));

        type(screen, R.id.tvOldPsd, "oldpass11");
        type(screen, R.id.tvNewPsd, "newpass22");
        type(screen, R.id.tvNewPsdCon, "newpass23");
        screen.findViewById(R.id.tvSubmit).performClick();
        // Called after a submit so the toast and request log are read only once AccountSteps has
        // let the click's follow-up work run.
        AccountSteps.settle();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // last() returns null when no request to this path was recorded, which proves the mismatch
        // check runs before any network call.
        assertNull("nothing is sent while the fields disagree", server.last("api/v1/members/101/change_password"));

        // Only the confirmation field is retyped; the other two keep their text, so the second
        // submit carries oldpass11, newpass22 and newpass22.
        type(screen, R.id.tvNewPsdCon, "newpass22");
        screen.findViewById(R.id.tvSubmit).performClick();
        AccountSteps.settle();

        BackendStandIn.Request put = server.last("api/v1/members/101/change_password");
        assertEquals("PUT", put.method);
        assertEquals("oldpass11", put.fields.get("member[password_old]"));
        assertEquals("newpass22", put.fields.get("member[password]"));
        assertEquals("newpass22", put.fields.get("member[password_confirmation]"));
        // The access token travels in the query string, not the form fields, so it is read from
        // put.query.
        assertEquals("seed-token-5f1c2a", put.query.get("access_token"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shortPasswordIsRefused() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.login();
        RefreshPasswordActivity screen = AccountSteps.start(RefreshPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefreshPasswordActivity.class));
        // With every field empty, the first rule to fail is the missing old password; the toast is
        // read without settle, so it is raised without any server round trip.
        screen.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.tvOldPsd, "oldpass11");
        // "short12" has seven characters, one under the eight-character minimum the toast names,
        // and both new fields agree, so only the length rule can fail.
        type(screen, R.id.tvNewPsd, "short12");
        type(screen, R.id.tvNewPsdCon, "short12");
        AccountSteps.resetClicks();
        screen.findViewById(R.id.tvSubmit).performClick();
        AccountSteps.settle();

        assertEquals("密码不能少于8位", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("api/v1/members/101/change_password"));
        // A refusal leaves the screen open for correction rather than finishing it.
        org.junit.Assert.assertFalse(screen.isFinishing());
    }

    /**
     * Sets text straight on the view instead of simulating key input; any TextWatchers on the
     * field still fire.
     */
    private static void type(RefreshPasswordActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}

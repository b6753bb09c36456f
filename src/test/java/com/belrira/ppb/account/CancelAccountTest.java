/*
 * Checks that cancelling the account from settings asks for a password in an alert dialog, and
 * that an empty password only toasts. A filled-in password then posts the log-off with the
 * password and the seed access token as form fields. The member ends up logged out and the
 * settings screen finishes.
 */
package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.my.MySetActivity;
import com.belrira.ppb.app.MyApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/** Cancel the account from the settings screen, confirming with the password. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void passwordIsAskedThenAccountIsClosedAndLoggedOut() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.login();
        // The log-off answer is a plain success, which the screen must treat as a finished
        // cancellation.
        server.answer("POST", "api/v1/members/log_off", 200, "{\"success\":true}");
        MySetActivity settings = AccountSteps.start(MySetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySetActivity.class));

        settings.findViewById(R.id.layoutCancelOut).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the password is asked for", dialog);
        // Pressing confirm with an empty password must toast and must not send the request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountSteps.settle();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("api/v1/members/log_off"));

        ((TextView) dialog.findViewById(R.id.cineEditText)).setText("secret-99");
        // The same dialog is reused, so it has to stay open after the refused first confirm.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountSteps.settle();

        BackendStandIn.Request logOff = server.last("api/v1/members/log_off");
        assertNotNull(logOff);
        assertEquals("POST", logOff.method);
        assertEquals("secret-99", logOff.fields.get("password"));
        // The access token is sent as a form field, taken from the token seed that login
        // installed.
        assertEquals("seed-token-5f1c2a", logOff.fields.get("access_token"));
        assertFalse(MyApplication.appConfigBean().isLogin());
        // Success clears the login flag and closes settings.
        assertTrue(settings.isFinishing());
    }
}

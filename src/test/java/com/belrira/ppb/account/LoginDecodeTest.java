/*
 * Starts the QR-login confirmation sheet with a scanned token passed under the activity's class
 * name as the extra key. Opening the sheet reports the token at once, and pressing the login
 * button posts the same token to the login endpoint. On success the sheet closes. When the server
 * refuses with a message, that message is shown in the sheet and the sheet stays open even after a
 * refused confirm.
 */
package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.login.LoginDecodeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** Confirm a web login by scanning its QR code (opened as OpenPageUtils' qrcode_sign_in page does). */
@RunWith(RobolectricTestRunner.class)
public class LoginDecodeTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void postsScannedTokenThenConfirmsLogin() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.login();
        server.answer("POST", "api/v1/qrcodes/token", 200, "{\"success\":true}");
        server.answer("POST", "api/v1/qrcodes/login", 200, "{\"success\":true}");
        // The extra key is the activity's own class name, as the sheet reads it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginDecodeActivity.class)
                .putExtra(LoginDecodeActivity.class.getName(), "qr-7788");

        LoginDecodeActivity sheet = AccountSteps.start(LoginDecodeActivity.class, intent);

        BackendStandIn.Request scan = server.last("api/v1/qrcodes/token");
        assertNotNull("the scanned token is reported on open", scan);
        assertEquals("qr-7788", scan.fields.get("qrcode_token"));
        // Reporting the token alone does not close the sheet; only a confirmed login does.
        assertFalse(sheet.isFinishing());

        sheet.findViewById(R.id.btLogin).performClick();
        AccountSteps.settle();

        BackendStandIn.Request login = server.last("api/v1/qrcodes/login");
        assertEquals("POST", login.method);
        assertEquals("qr-7788", login.fields.get("qrcode_token"));
        assertTrue("the sheet closes once the other device is signed in", sheet.isFinishing());
    }

    @Test
    public void expiredCodeShowsMessageAndKeepsSheetOpen() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.login();
        // A refusal comes back as HTTP 200 with success false and a message, not as an error
        // status.
        server.answer("POST", "api/v1/qrcodes/token", 200, "{\"success\":false,\"message\":\"二维码已过期\"}");
        server.answer("POST", "api/v1/qrcodes/login", 200, "{\"success\":false,\"message\":\"二维码已过期\"}");
        LoginDecodeActivity sheet = AccountSteps.start(LoginDecodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginDecodeActivity.class)
                        .putExtra(LoginDecodeActivity.class.getName(), "qr-old"));
        // The refusal message must appear in a visible TextView somewhere in the sheet's window.
        assertNotNull(AccountSteps.findText(sheet.getWindow().getDecorView(), "二维码已过期"));

        sheet.findViewById(R.id.btLogin).performClick();
        AccountSteps.settle();

        // The login is still attempted with the old token even after the open-time report was
        // refused.
        assertEquals("qr-old", server.last("api/v1/qrcodes/login").fields.get("qrcode_token"));
        assertFalse("a refused login leaves the sheet open", sheet.isFinishing());
    }
}

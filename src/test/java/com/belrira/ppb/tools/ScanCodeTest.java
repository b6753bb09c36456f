/*
 * Walks the scan flow through the permission and activity-result round trips Robolectric records.
 * Opening the scanner first starts the system permission request; the granted result then starts
 * ScanKitActivity for a result. Fed back to MainActivity, the scanner's result starts the member
 * profile screen with the id from the scanned link. The steps must keep this order, because each
 * started intent is taken off a shadow's queue before the next one is read.
 */
package com.belrira.ppb.tools;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.util.CodeScanUtils;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The scan entry asks for the camera, then starts the scanner for request 2021; the scanned app link comes back to
 * MainActivity, which opens the page it names (here a member's profile).
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeTest {

    @Test
    public void scannedLinkOpensItsPage() throws Exception {
        JobSteps.server();
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        // The scan is opened from this activity, so both results below are delivered to it.
        MainActivity main = (MainActivity) Launcher.start(new Intent(app, MainActivity.class));

        // The camera is asked for first; the scanner starts once the user allows it.
        CodeScanUtils.openScanCodeAct(main);
        JobSteps.settle();
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the permissions are asked for", ask);
        // A runtime permission request goes out as an intent for result whose extra under this key
        // lists the permissions asked for; the camera must be among them.
        String[] asked = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.CAMERA));
        // Both steps are needed: the grant makes later permission checks on the application pass,
        // and the result delivers the answer to the pending request.
        shadowOf(app).grantPermissions(asked);
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.length]));
        JobSteps.settle();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the scanner starts", scan);
        assertEquals(ScanKitActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The request code is checked because the result below is routed back under this same
        // intent and code.
        assertEquals(2021, scan.requestCode);

        // The scanner is built from the intent MainActivity sent, so it sees the extras it was
        // started with.
        Activity scanner = Robolectric.buildActivity(ScanKitActivity.class, scan.intent).setup().get();
        EditText code = editText(JobSteps.root(scanner));
        // The link names the profiles page and member 102; the profile screen's extra must carry
        // that id at the end.
        code.setText("cinehello://app.link/open?page=profiles&id=102");
        JobSteps.findText(JobSteps.root(scanner), "完成").performClick();
        // Empties the application's started-activity queue, so the intent read after the result is
        // the one MainActivity starts for the link and not one left by the scanner.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        // Hands the scanner's result code and data to MainActivity as the answer to the scan
        // request.
        shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the scanned page opens", next);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra(UserInfoActivity.class.getName()));
    }

    /**
     * Depth-first search for the first EditText in the view tree, children in order; it gives null
     * when the tree has none, and the setText call above would then throw.
     */
    private static EditText editText(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText found = editText(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

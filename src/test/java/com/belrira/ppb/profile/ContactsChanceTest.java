package com.belrira.ppb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.user.ContactsChanceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * "people I may know" opens (as the message list's pop-up opens it) with its four lists; with
 * no suggestions yet, the recommended list offers to use my phone's contacts: they are read from
 * the contacts provider and uploaded, and the recommended list is asked for again and shows who
 * the server found.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsChanceTest {

    /** The phone's contacts: one with a number (王导, 13800000001), one without. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Phone-number queries are told apart from the contact list by URI path; every other
            // URI gets the two contact rows below.
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                // Only a selection ending in "=1" (spaces ignored) yields a number, so contact id
                // 1 gets one phone and any other id an empty cursor: "contact_id = 1" matches,
                // "contact_id = 2" does not, and a selection that binds the id through args ends
                // in "=?" and gets no row.
                if (selection != null && selection.replace(" ", "").endsWith("=1")) {
                    phones.addRow(new Object[]{"13800000001"});
                }
                return phones;
            }
            MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            // The second row has HAS_PHONE_NUMBER 0, which is why the upload below is expected to
            // hold exactly one contact.
            contacts.addRow(new Object[]{1, "王导", 1});
            contacts.addRow(new Object[]{2, "没号码", 0});
            return contacts;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void uploadsContactsAndShowsWhoTheyAre() throws Exception {
        BackendStandIn server = JobSteps.server();
        // Clearing the granted flag means the screen starts as if the address book was never
        // uploaded.
        JobSteps.login().setIs_address_book_granted(false);
        // The provider must be registered under ContactsContract.AUTHORITY before the activity
        // starts, so the screen's contacts queries reach PhoneContacts.
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // One page template serves both list answers; %s takes the members array, first empty and
        // later with one member.
        String page = "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},\"members\":%s}";
        server.answer("GET", "api/v1/networks/by_kind", 200, String.format(page, "[]"));
        server.answer("POST", "api/v1/address_books", 200, "{\"success\":true}");

        ContactsChanceActivity shown = JobSteps.start(ContactsChanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactsChanceActivity.class));
        // The first by_kind request made while the screen opens must be for the recommended kind.
        assertEquals("the recommended list is asked for", "recommendSQ", firstKind(server));

        // The answer is replaced before the click, so only list requests made after it get the
        // member; before records the request count so the reload can be shown to come later.
        server.answer("GET", "api/v1/networks/by_kind", 200, String.format(page,
                "[{\"id\":103,\"nonblank_name\":\"陈一帆\",\"business_name\":\"剪辑师\",\"follow_status\":\"no_relation\"}]"));
        int before = server.requests().size();
        // The contacts prompt is found by its string resource text and clicked.
        JobSteps.findText(JobSteps.root(shown), shown.getString(R.string.post_titlt_add_edrm)).performClick();
        Thread.sleep(500);
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/address_books");
        assertNotNull("the contacts are uploaded", sent);
        JSONObject contact = JSON.parseObject(sent.body).getJSONArray("address_book").getJSONObject(0);
        // One entry only: the contact without a phone number is left out of the upload.
        assertEquals(1, JSON.parseObject(sent.body).getJSONArray("address_book").size());
        assertEquals("王导", contact.getString("real_name"));
        // The number is read from mobiles[0].code, the field the upload body puts it under.
        assertEquals("13800000001", contact.getJSONArray("mobiles").getJSONObject(0).getString("code"));
        BackendStandIn.Request again = JobSteps.last(server, "GET", "api/v1/networks/by_kind");
        assertEquals("the recommended list is asked for again", "recommendSQ", again.query.get("kind"));
        // The reload's position in the request log must be past the count taken before the click,
        // so it cannot be the request made at startup.
        assertEquals(true, server.requests().indexOf(again) > before);
        assertNotNull("who the server found shows", JobSteps.findText(JobSteps.root(shown), "陈一帆"));
    }

    /**
     * Returns the kind of the earliest recorded by_kind request, or null when none was made; later
     * list requests are ignored.
     */
    private static String firstKind(BackendStandIn server) {
        for (BackendStandIn.Request r : server.requests()) {
            if (r.path.equals("api/v1/networks/by_kind")) return r.query.get("kind");
        }
        return null;
    }
}

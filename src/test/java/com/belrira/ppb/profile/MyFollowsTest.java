/*
 * Checks both follow-list screens against BackendStandIn, which replies to each method and path
 * with the body registered by answer and logs every request it gets. Each test logs in, registers
 * its replies, starts the screen and then reads the logged requests and the views. The followers
 * test follows both listed members with one batch request. The other-member test checks that the
 * unfollow DELETE goes out only after the dialog's positive button. Rows are always found by the
 * member's shown name, never by position.
 */
package com.belrira.ppb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import android.app.AlertDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListActivity;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.activity.follow.MyFollowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.server.BackendStandIn;

/**
 * My follow lists open on the followers page (as the "My" tab's follower counter opens
 * them); the page shows my followers, the tab titles get the counts of members/statistics, and
 * "follow all" sends one batch follow with the followers' ids. Unfollowing asks first.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFollowsTest {

    @Test
    public void followersShowAndAllAreFollowed() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The page_info reports next_page 0 and total_page 1, so this single reply holds the whole
        // list: members 102 and 103, both marked as followers.
        server.answer("GET", "api/v1/members/followers", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},\"members\":["
                        + "{\"id\":102,\"nonblank_name\":\"周默\",\"business_name\":\"导演\",\"follow_status\":\"follower\"},"
                        + "{\"id\":103,\"nonblank_name\":\"陈一帆\",\"business_name\":\"剪辑师\",\"follow_status\":\"follower\"}]}");
        // The batch follow reply is registered before the screen starts, so the later click finds
        // an answer waiting.
        server.answer("POST", "api/v1/follows/batch_create", 200, "{\"success\":true}");

        // The int extra under the activity's class name picks the starting page; 1 is the
        // followers page, as the current-item check below confirms.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFollowActivity.class)
                .putExtra(MyFollowActivity.class.getName(), 1);
        MyFollowActivity shown = JobSteps.start(MyFollowActivity.class, intent);

        assertNotNull("the followers were asked for", server.last("api/v1/members/followers"));
        assertEquals(1, shown.viewPager.getCurrentItem());
        assertNotNull("a follower shows", JobSteps.findText(shown.byFollowUserFragment.getView(), "周默"));
        // The followers tab title must carry 58, the follower count that MyTabTest reads from
        // members/statistics; the title itself is the failure message, so a wrong title shows in
        // the report.
        assertTrue(shown.getTabTitle()[1], shown.getTabTitle()[1].contains("58"));

        shown.btPut.performClick();
        JobSteps.settle();
        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/follows/batch_create");
        assertNotNull("the batch follow is sent", sent);
        // The batch body nests the ids as followable.members, and the size check of 2 rules out a
        // repeated or missing id.
        JSONArray ids = JSON.parseObject(sent.body).getJSONObject("followable").getJSONArray("members");
        assertEquals(2, ids.size());
        assertTrue(ids.contains(102) && ids.contains(103));
    }

    /** Unfollowing from another member's follow list (their profile's counter) asks first, then sends the DELETE. */
    @Test
    public void unfollowAsksFirst() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The only followed member, 103, comes back with follow_status followed, so its row should
        // start in the already-followed state.
        server.answer("GET", "api/v1/members/follows", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},\"members\":["
                        + "{\"id\":103,\"nonblank_name\":\"陈一帆\",\"business_name\":\"剪辑师\",\"follow_status\":\"followed\"}]}");
        // The DELETE path carries the id of the member being unfollowed.
        server.answer("DELETE", "api/v1/follows/103", 200, "{\"success\":true}");

        // TYPE_HE_FOLLOW with a MemberBean for member 102 asks for that member's follows, so the
        // request must carry member_id 102 rather than the logged-in member's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.TYPE_KEY, UserListActivity.TYPE_HE_FOLLOW)
                .putExtra(UserListActivity.class.getName(), JSON.parseObject(MemberProfileTest.MEMBER_102, MemberBean.class));
        UserListActivity shown = JobSteps.start(UserListActivity.class, intent);
        assertEquals("102", server.last("api/v1/members/follows").query.get("member_id"));
        TextView follow = JobSteps.rowOf(JobSteps.findText(JobSteps.root(shown), "陈一帆")).findViewById(R.id.tvFollow);
        assertEquals(shown.getString(R.string.my_follow_follow_already), follow.getText().toString());

        follow.performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull("the unfollow is asked first", ask);
        // Checking for the DELETE while the dialog is still open proves the click alone sends
        // nothing.
        assertNull("nothing is sent before the answer", JobSteps.last(server, "DELETE", "api/v1/follows/103"));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JobSteps.settle();
        assertNotNull("the unfollow is sent", JobSteps.last(server, "DELETE", "api/v1/follows/103"));
        // The row is looked up again after the reply, so the check reads whatever view now shows
        // member 103.
        follow = JobSteps.rowOf(JobSteps.findText(JobSteps.root(shown), "陈一帆")).findViewById(R.id.tvFollow);
        assertEquals(shown.getString(R.string.board_user_list_follow), follow.getText().toString());
    }
}

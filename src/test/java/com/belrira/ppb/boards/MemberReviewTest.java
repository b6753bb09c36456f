/*
 * Checks the membership review screens against scripted backend answers: the list screen's waiting
 * tab, opening an applicant, refusing them, and loading a second page of applicants. Both tests
 * log in, take the second seeded board and pass it under ManageUserListActivity's class name. The
 * waiting tab is picked from the fragment manager by its TYPE_KEY argument, since the screen
 * builds several tabs. The applicant intent captured from the list is then used to start
 * ManageUserInfoActivity directly, so that page receives exactly the extras the list produced.
 */
package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.ManageUserInfoActivity;
import com.belrira.ppb.activity.board.user.ManageUserListActivity;
import com.belrira.ppb.activity.board.user.UserListActivity;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import java.time.Duration;
import stubs.server.BackendStandIn;

/**
 * Membership review: the review screen's "waiting" tab asks for the board's pending
 * applications, lists the applicants, and a row's button opens the applicant with its application id.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberReviewTest {

    @Test
    public void listsPendingApplicantsAndOpensOne() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(1);
        // The answer holds one pending application, id 31, for member 103. A next_page of 0 makes
        // it the only page.
        server.answer("GET", "api/v1/boards/member_applications", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},\"member_applications\":"
                        + "[{\"id\":31,\"status\":\"pending\",\"intro\":\"做了八年灯光\","
                        + "\"member\":{\"id\":103,\"nonblank_name\":\"许青禾\",\"name\":\"许青禾\"}}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageUserListActivity.class);
        intent.putExtra(ManageUserListActivity.class.getName(), board);
        ManageUserListActivity shown = JobSteps.start(ManageUserListActivity.class, intent);

        BackendStandIn.Request pending = null;
        // The screen may also ask this path for other statuses, so the request is chosen by its
        // status query. If several match, the last one is kept.
        for (BackendStandIn.Request r : server.requests()) {
            if (r.path.equals("api/v1/boards/member_applications") && "pending".equals(r.query.get("status"))) pending = r;
        }
        assertNotNull("the pending applications were asked for", pending);
        // 502 is the id of the second seeded board.
        assertEquals("502", pending.query.get("board_id"));

        View waitPage = null;
        // The tab is matched on its argument value, not its position. A fragment without arguments
        // is skipped.
        for (Fragment f : shown.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null
                    && f.getArguments().getSerializable(UserListActivity.TYPE_KEY) == UserListType.AUDIT_WAIT) {
                waitPage = f.getView();
            }
        }
        assertNotNull("the waiting tab is built", waitPage);
        View name = JobSteps.findText(waitPage, "许青禾");
        assertNotNull("the applicant shows", name);

        // rowOf climbs from the name to its list row, so the button clicked belongs to that
        // applicant's row and not another's.
        JobSteps.rowOf(name).findViewById(R.id.tvFollow).performClick();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the applicant opens", next);
        assertEquals(ManageUserInfoActivity.class.getName(), next.getComponent().getClassName());
        MemberBean applicant = (MemberBean) next.getSerializableExtra(ManageUserInfoActivity.class.getName());
        assertEquals(103, applicant.getId());
        // The member id comes from the nested member, while the audit id is the application's own
        // id, 31. The refusal later uses that id in its PUT path.
        assertEquals(31, applicant.getAuditId());
        assertEquals("待审核", next.getStringExtra(ManageUserInfoActivity.KEY_TITLE));

        // The applicant's page: refusing asks first, then sends the refusal and says so.
        server.answer("GET", "api/v1/homepages/intros/103", 200,
                "{\"id\":3,\"intro\":\"做了八年灯光\",\"member\":{\"id\":103,\"nonblank_name\":\"许青禾\",\"kind\":\"Person\"}}");
        // These answers are registered before start because the applicant page asks for the intro
        // and boards while opening.
        server.answer("GET", "api/v1/members/103/boards", 200, "{\"boards\":[]}");
        server.answer("PUT", "api/v1/boards/member_applications/31", 200,
                "{\"id\":31,\"status\":\"rejected\",\"member\":{\"id\":103,\"nonblank_name\":\"许青禾\"}}");
        ManageUserInfoActivity review = JobSteps.start(ManageUserInfoActivity.class, next);
        RecyclerView page = review.findViewById(R.id.swipe_target);
        // A RecyclerView binds only rows near the viewport, so the list is scrolled to its last
        // item to create the approve and refuse buttons before the test searches for them.
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        JobSteps.settle();
        assertNotNull("approve shows", JobSteps.findText(JobSteps.root(review), "通过"));
        JobSteps.tap(JobSteps.findText(JobSteps.root(review), "拒绝"));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull("the refusal is asked", JobSteps.findText(ask.getWindow().getDecorView(), "确定拒绝许青禾的申请吗？"));
        // button1 is the dialog's positive button. The refusal is sent only after this
        // confirmation.
        ask.findViewById(android.R.id.button1).performClick();
        // The message is a snackbar, gone after its 2.75 s: looked for in short steps of app time.
        View told = null;
        // The loop runs at most 100 steps of 20 ms app time, 2 s in all, which is within the
        // message's lifetime. It stops as soon as the text is seen, so idling never runs past the
        // message.
        for (int i = 0; i < 100 && told == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            told = JobSteps.findText(JobSteps.root(review), "已拒绝许青禾的申请");
        }
        // The refusal goes out as the form field application[status] with the value rejected.
        assertEquals("rejected", JobSteps.last(server, "PUT", "api/v1/boards/member_applications/31").fields.get("application[status]"));
        assertNotNull("the refusal is told", told);
    }

    @Test
    public void loadingMoreAddsTheNextPageOfApplicants() throws Exception {
        // Loading more in the waiting tab keeps the applicants shown and adds the next page's.
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(1);
        // The placeholders are, in order: current page, next page, application id, member id, and
        // the name twice, once for nonblank_name and once for name.
        String page = "{\"page_info\":{\"current_page\":%d,\"next_page\":%d,\"total_page\":2},\"member_applications\":"
                + "[{\"id\":%d,\"status\":\"pending\",\"member\":{\"id\":%d,\"nonblank_name\":\"%s\",\"name\":\"%s\"}}]}";
        // The first page is current 1 and next 2, out of a total of 2.
        server.answer("GET", "api/v1/boards/member_applications", 200, String.format(page, 1, 2, 31, 103, "许青禾", "许青禾"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageUserListActivity.class);
        intent.putExtra(ManageUserListActivity.class.getName(), board);
        ManageUserListActivity shown = JobSteps.start(ManageUserListActivity.class, intent);
        View waitPage = null;
        for (Fragment f : shown.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null
                    && f.getArguments().getSerializable(UserListActivity.TYPE_KEY) == UserListType.AUDIT_WAIT) {
                waitPage = f.getView();
            }
        }

        // The answer for this path is replaced before loading more, so the next request gets page
        // 2. Its next_page of 0 ends the list.
        server.answer("GET", "api/v1/boards/member_applications", 200, String.format(page, 2, 0, 32, 104, "顾南", "顾南"));
        // As pulling past the list's end does.
        ((SwipeToLoadLayout) waitPage.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        JobSteps.settle();

        // A page query of 2 shows the screen moved its page counter on from 1.
        assertEquals("2", server.last("api/v1/boards/member_applications").query.get("page"));
        // Both names showing proves the new page was appended to the list rather than replacing
        // it.
        assertNotNull("the first page stays", JobSteps.findText(waitPage, "许青禾"));
        assertNotNull("the next page is added", JobSteps.findText(waitPage, "顾南"));
    }
}

/*
 * Fills in the join application across its two screens and checks what is posted. The form starts
 * with the second seeded board, and its "more" row starts MoreApplyActivity. That captured intent
 * is started directly, so the more page gets whatever extras the form gave it. After the more page
 * submits and finishes, the test fills the form's required rows the way the pickers leave them,
 * then submits. The posted fields must carry the board id plus the school and company typed on the
 * more page.
 */
package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.apply.ApplyActivity;
import com.belrira.ppb.activity.board.apply.MoreApplyActivity;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * Apply to join, more details: the application form's "more" page keeps the school and
 * company it is given, and the application then sends them with the required fields.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreApplyTest {

    @Test
    public void moreDetailsGoOutWithTheApplication() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(1);
        server.answer("POST", "api/v1/boards/member_applications", 200, "{\"id\":9,\"status\":\"pending\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyActivity.class);
        intent.putExtra(BoardDetailedActivity.class.getName(), board);
        ApplyActivity form = JobSteps.start(ApplyActivity.class, intent);
        form.findViewById(R.id.layoutMore).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(MoreApplyActivity.class.getName(), next.getComponent().getClassName());

        MoreApplyActivity more = JobSteps.start(MoreApplyActivity.class, next);
        ((LayoutLeftRightEditText) more.findViewById(R.id.edCollege)).getEdRight().setText("北京电影学院");
        ((LayoutLeftRightEditText) more.findViewById(R.id.edCompany)).getEdRight().setText("远山影业");
        more.findViewById(R.id.btSubmit).performClick();
        // The more page finishes on submit. Its values must still reach the post, since the form's
        // own submit is the only request made.
        assertTrue("the page closes", more.isFinishing());

        ((LayoutLeftRightEditText) form.findViewById(R.id.edName)).getEdRight().setText("林晓");
        // Mobile and years carry no tag. Work and city carry the chosen ids, 12 and 110000, as
        // tags, matching how a picker leaves them.
        picked(form, R.id.tvMobile, "13800000000", null);
        picked(form, R.id.tvWork, "摄影指导", 12);
        picked(form, R.id.tvCity, "北京", 110000);
        picked(form, R.id.tvYear, "8", null);
        JobSteps.settle();
        form.findViewById(R.id.btSubmit).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/boards/member_applications");
        assertNotNull("the application is sent", sent);
        assertEquals("POST", sent.method);
        // 502 is the id of the second seeded board, which was passed in the intent.
        assertEquals("502", sent.fields.get("board_id"));
        assertEquals("北京电影学院", sent.fields.get("education[school]"));
        assertEquals("远山影业", sent.fields.get("career[company]"));
    }

    /** What a picker leaves on a form row: its text and, for work and city, the chosen id. */
    private static void picked(ApplyActivity form, int id, String text, Integer tag) {
        // The row's right-hand text and its view tag hold the picker's result. Passing null clears
        // any tag.
        LayoutLeftRightImg row = form.findViewById(id);
        row.getTvRight().setText(text);
        row.setTag(tag);
    }
}

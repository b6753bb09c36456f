/*
 * Opens another member's profile the way a feed header does and checks what loads and that
 * following works. The test scripts the info, profile and follow answers and starts
 * UserInfoActivity with the id as a string extra. It then checks that the info request carried
 * that id and the profile request asked for preview mode, and that the name, intro and film title
 * show. Clicking follow must post the id and turn the button text to the followed string.
 */
package com.belrira.ppb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * Another member's profile (seed 102 周默) opens as a feed header opens it (the id as a
 * string under the class name): the header, the "about" tab with intro and films; "follow" sends the
 * follow and the button turns to "followed".
 */
@RunWith(RobolectricTestRunner.class)
public class MemberProfileTest {

    /**
     * Seeded member whose follow_status is no_relation, so the button is expected to start with
     * the plain follow label.
     */
    static final String MEMBER_102 = "{\"id\":102,\"nonblank_name\":\"周默\",\"name\":\"周默\",\"kind\":\"personal\","
            + "\"business_name\":\"导演\",\"career_years\":12,\"city\":\"上海\",\"signature\":\"纪录片导演\","
            + "\"follow_status\":\"no_relation\",\"following_count\":7,\"follows_count\":12,\"activities_count\":3}";

    @Test
    public void showsProfileAndFollows() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/members/infos", 200, MEMBER_102);
        server.answer("GET", "api/v1/members/102/profile", 200,
                "{\"info\":{\"intro\":\"拍了十年纪录片。\",\"educations\":[]},"
                        + "\"films_group\":[{\"name\":\"2023\",\"films\":[{\"id\":2002,\"title\":\"归途\",\"release_at\":\"2023-05-01\",\"filmographies\":[]}]}],"
                        + "\"videos\":[],\"interviews\":{\"pics\":[]},\"links\":[],\"businesses\":[]}");
        server.answer("POST", "api/v1/follows", 200, "{\"success\":true}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)
                .putExtra(UserInfoActivity.class.getName(), "102");
        UserInfoActivity shown = JobSteps.start(UserInfoActivity.class, intent);

        // The info request passes the member id as a query parameter.
        assertEquals("102", server.last("api/v1/members/infos").query.get("id"));
        // The profile is loaded with mode=preview.
        assertEquals("preview", JobSteps.last(server, "GET", "api/v1/members/102/profile").query.get("mode"));
        assertNotNull("the name shows", JobSteps.findText(JobSteps.root(shown), "周默"));
        assertNotNull("the intro shows", JobSteps.findText(JobSteps.root(shown), "拍了十年纪录片。"));
        assertNotNull("the film shows", JobSteps.findText(JobSteps.root(shown), "归途"));
        TextView follow = shown.findViewById(R.id.tvFollow);
        assertEquals(shown.getString(R.string.board_user_list_follow), follow.getText().toString());

        follow.performClick();
        JobSteps.settle();
        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/follows");
        assertNotNull("the follow is sent", sent);
        // The follow is sent as a form field id, holding the string "102".
        assertEquals("102", sent.fields.get("id"));
        // The label changes once the follow answer has been handled, with no reload of the
        // profile.
        assertEquals(shown.getString(R.string.my_follow_follow_already), follow.getText().toString());
    }
}

/*
 * Checks member 102's two profile pages, the older PpbUserInfoActivity and the newer
 * NewUserInfoActivity. Both are started with a MemberBean extra and load the relation and the full
 * profile from BackendStandIn. Follow is checked on both through the posted id field and the
 * button's new text. On the older page, the recommendation count then starts
 * RecommendUserActivity, which is run from that same intent to check that its first page loads.
 */
package com.belrira.ppb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.user.NewUserInfoActivity;
import com.belrira.ppb.activity.user.PpbUserInfoActivity;
import com.belrira.ppb.activity.user.RecommendUserActivity;
import com.belrira.ppb.bean.MemberBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * The older profile page of member 102 asks for the relation and the full profile, shows
 * the header and the recommendation count; "follow" is sent and shown; the count opens the
 * recommendations, whose first page shows. The newer page of the same member follows too.
 */
@RunWith(RobolectricTestRunner.class)
public class PpbUserInfoTest {

    @Test
    public void showsFollowsAndOpensRecommendations() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // Both relation flags are false, so the follow button starts in the not-followed state.
        server.answer("GET", "api/v1/follows/102/relations", 200, "{\"relations\":{\"is_followed\":false,\"is_follower\":false}}");
        // comments_count 2 is what fills the recommendation count, formatted into the
        // userinfo_recommend_cound string as "2".
        server.answer("GET", "api/v1/members/102/infos", 200,
                "{\"id\":102,\"nonblank_name\":\"周默\",\"businesses\":\"导演\",\"comments_count\":2}");
        server.answer("POST", "api/v1/follows", 200, "{\"success\":true}");
        server.answer("GET", "api/v1/members/102/recommend", 200, "{\"page_info\":{\"current_page\":1,\"next_page\":0,"
                + "\"total_page\":1},\"comments\":[{\"employer\":{\"id\":103,\"nonblank_name\":\"陈一帆\"},"
                + "\"publication\":{\"business\":\"剪辑师\"}}]}");
        // Only the id and the name are set on the bean; the id drives the request paths and the
        // name must match the one shown.
        MemberBean member = new MemberBean();
        member.setId(102);
        member.setNonblank_name("周默");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PpbUserInfoActivity.class)
                .putExtra(PpbUserInfoActivity.class.getName(), member);
        Activity profile = JobSteps.start(PpbUserInfoActivity.class, intent);
        assertEquals("周默", ((TextView) profile.findViewById(R.id.tvName)).getText().toString());
        TextView recommendations = profile.findViewById(R.id.tvRecommendCount);
        assertEquals(profile.getString(R.string.userinfo_recommend_cound, "2"), recommendations.getText().toString());
        TextView follow = profile.findViewById(R.id.tvFollowed);

        follow.performClick();
        JobSteps.settle();
        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/follows");
        assertNotNull("the follow is sent", sent);
        // The follow goes out as a form field named id, not as a JSON body.
        assertEquals("102", sent.fields.get("id"));
        // The older page switches to the my_follow_follow_already_tv text; the newer page uses
        // my_follow_follow_already instead.
        assertEquals(profile.getString(R.string.my_follow_follow_already_tv), follow.getText().toString());

        ClickDebounce.reset();
        recommendations.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(RecommendUserActivity.class.getName(), next.getComponent().getClassName());
        Activity list = JobSteps.start(RecommendUserActivity.class, next);
        // The recommendation list asks for page 1 first, passed as the page query parameter.
        assertEquals("1", JobSteps.last(server, "GET", "api/v1/members/102/recommend").query.get("page"));
        assertNotNull("a recommendation shows", JobSteps.findText(JobSteps.root(list), "陈一帆"));
    }

    @Test
    public void newerPageFollows() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/follows/102/relations", 200, "{\"relations\":{\"is_followed\":false,\"is_follower\":false}}");
        server.answer("GET", "api/v1/members/102/infos", 200,
                "{\"id\":102,\"nonblank_name\":\"周默\",\"follow_status\":\"none\"}");
        server.answer("POST", "api/v1/follows", 200, "{\"success\":true}");
        MemberBean member = new MemberBean();
        member.setId(102);
        member.setNonblank_name("周默");

        Activity profile = JobSteps.start(NewUserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewUserInfoActivity.class).putExtra(NewUserInfoActivity.class.getName(), member));
        assertNotNull("the relation is asked for", JobSteps.last(server, "GET", "api/v1/follows/102/relations"));
        assertEquals("周默", ((TextView) profile.findViewById(R.id.tvName)).getText().toString());

        TextView follow = profile.findViewById(R.id.tvFollow);
        follow.performClick();
        JobSteps.settle();
        assertEquals("102", JobSteps.last(server, "POST", "api/v1/follows").fields.get("id"));
        assertEquals(profile.getString(R.string.my_follow_follow_already), follow.getText().toString());
    }
}

package com.belrira.ppb.films;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmVideoDetailsActivity;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.view.widget.dialog.CineRepliesFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * Job 47: a film video (3001 of member 102) opens as a video card does, with its header row and its
 * comments; a like goes out and the count rises; the comment sheet sends a comment on the film.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmVideoTest {

    @Test
    public void showsVideoLikesAndComments() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/film_videos/3001", 200, "{\"id\":3001,\"title\":\"归途 正片\",\"status\":\"normal\","
                + "\"description\":\"一次回乡的长镜头。\",\"follows_count\":5,\"is_followed\":false,\"shares_count\":2,"
                + "\"member\":{\"id\":102,\"nonblank_name\":\"周默\"},"
                + "\"medium\":{\"id\":41,\"local_asset_url\":\"" + server.url() + "static/videos/3001.m3u8\"}}");
        server.answer("GET", "api/v0/members/102/filmographies", 200, "[]");
        server.answer("GET", "api/v1/film_video_replies", 200, "{\"replies\":[{\"id\":71,\"content\":\"镜头很美\",\"is_anonymous\":false,\"is_followed\":false,\"follows_count\":0,"
                + "\"created_at\":\"2026-12-01T10:00:00+08:00\",\"member\":{\"id\":103,\"nonblank_name\":\"陈一帆\"},"
                + "\"attachments\":[{\"asset_url\":\"" + server.url() + "static/images/reply_71.png\"}]}]}");
        server.answer("POST", "api/v1/film_videos/3001/add_favorite", 200, "{\"success\":true}");
        server.answer("POST", "api/v1/film_video_replies", 200, "{\"success\":true}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmVideoDetailsActivity.class);
        intent.putExtra(FilmVideoDetailsActivity.class.getName(), new IntentDataBean(3001));
        FilmVideoDetailsActivity shown = JobSteps.start(FilmVideoDetailsActivity.class, intent);

        assertNotNull("the film is asked for", JobSteps.last(server, "GET", "api/v1/film_videos/3001"));
        assertNotNull("the title shows", JobSteps.findText(JobSteps.root(shown), "归途 正片"));
        BackendStandIn.Request replies = JobSteps.last(server, "GET", "api/v1/film_video_replies");
        assertNotNull("the comments are asked for", replies);
        assertEquals("3001", replies.query.get("commentable_id"));
        androidx.recyclerview.widget.RecyclerView list = shown.getFilmVideoFragment().recyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        JobSteps.settle();
        assertNotNull("a comment shows", JobSteps.findText(JobSteps.root(shown), "镜头很美"));

        shown.layoutTool.findViewById(R.id.layoutZan).performClick();
        JobSteps.settle();
        assertNotNull("the like is sent", JobSteps.last(server, "POST", "api/v1/film_videos/3001/add_favorite"));
        assertEquals("6", shown.tvZanCount.getText().toString());

        shown.layoutTool.findViewById(R.id.edInput).performClick();
        JobSteps.settle();
        CineRepliesFragment sheet = (CineRepliesFragment) shown.getSupportFragmentManager().findFragmentByTag("BottomDialog");
        assertNotNull("the comment sheet opens", sheet);
        ((EditText) sheet.getView().findViewById(R.id.cineEditText)).setText("想看幕后");
        sheet.getView().findViewById(R.id.tvSubmit).performClick();
        JobSteps.settle();
        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/film_video_replies");
        assertNotNull("the comment is sent", sent);
        JSONObject reply = JSON.parseObject(sent.body).getJSONObject("reply");
        assertEquals("想看幕后", reply.getString("content"));
        assertEquals(3001, reply.getIntValue("commentable_id"));
        assertEquals("Film", reply.getString("commentable_type"));
    }
}

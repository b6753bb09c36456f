/*
 * Runs FilmVideoDetailsActivity for film video 3001 against scripted replies for the film, its
 * member's filmographies and its comments. Tests open the screen with an IntentDataBean, scroll
 * the fragment's list to its last row so the comment row is bound, then tap controls in layoutTool
 * and read the JSON bodies the server recorded. reply() drives the CineRepliesFragment sheet,
 * found under the tag "BottomDialog", optionally through a gallery pick. sheetAfterTurning opens a
 * sheet, recreates the activity through an ActivityController and returns whatever sheet is left.
 * The @After hook clears a static set by the share path.
 */
package com.belrira.ppb.films;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmVideoDetailsActivity;
import com.belrira.ppb.activity.morning.post.PostLinkActivity;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.util.CameraMorningUtils;
import com.belrira.ppb.view.widget.dialog.CineRepliesFragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.BackendStandIn;

/**
 * A film video (3001 of member 102) opens as a video card does, with its header row and its
 * comments; a like goes out and the count rises; the comment sheet sends a comment on the film.
 * A sheet left open while the screen turns closes instead of stopping the app.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmVideoTest {

    /** The share tap leaves the film for the link screen in a static; later tests start without it. */
    @After
    public void noFilmForLinkScreen() {
        PostLinkActivity.filmEditDataBean = null;
    }

    @Test
    public void showsVideoLikesAndComments() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // follows_count 5 is the like count before the tap, and the medium's url points at the
        // scripted server.
        server.answer("GET", "api/v1/film_videos/3001", 200, "{\"id\":3001,\"title\":\"归途 正片\",\"status\":\"normal\","
                + "\"description\":\"一次回乡的长镜头。\",\"follows_count\":5,\"is_followed\":false,\"shares_count\":2,"
                + "\"member\":{\"id\":102,\"nonblank_name\":\"周默\"},"
                + "\"medium\":{\"id\":41,\"local_asset_url\":\"" + server.url() + "static/videos/3001.m3u8\"}}");
        // An empty filmography list is enough for the screen to load.
        server.answer("GET", "api/v0/members/102/filmographies", 200, "[]");
        // One reply with one image attachment gives a comment row with a picture.
        server.answer("GET", "api/v1/film_video_replies", 200, "{\"replies\":[{\"id\":71,\"content\":\"镜头很美\",\"is_anonymous\":false,\"is_followed\":false,\"follows_count\":0,"
                + "\"created_at\":\"2026-12-01T10:00:00+08:00\",\"member\":{\"id\":103,\"nonblank_name\":\"陈一帆\"},"
                + "\"attachments\":[{\"asset_url\":\"" + server.url() + "static/images/reply_71.png\"}]}]}");
        server.answer("POST", "api/v1/film_videos/3001/add_favorite", 200, "{\"success\":true}");
        server.answer("POST", "api/v1/film_video_replies", 200, "{\"success\":true}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmVideoDetailsActivity.class);
        intent.putExtra(FilmVideoDetailsActivity.class.getName(), new IntentDataBean(3001));
        FilmVideoDetailsActivity shown = JobSteps.start(FilmVideoDetailsActivity.class, intent);

        // Opening the screen requests the film by the id in the IntentDataBean.
        assertNotNull("the film is asked for", JobSteps.last(server, "GET", "api/v1/film_videos/3001"));
        assertNotNull("the title shows", JobSteps.findText(JobSteps.root(shown), "归途 正片"));
        BackendStandIn.Request replies = JobSteps.last(server, "GET", "api/v1/film_video_replies");
        assertNotNull("the comments are asked for", replies);
        // The comments request names the film through the commentable_id query parameter.
        assertEquals("3001", replies.query.get("commentable_id"));
        androidx.recyclerview.widget.RecyclerView list = shown.getFilmVideoFragment().recyclerView;
        // Scrolling to the last item binds the comment row so its text can be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        JobSteps.settle();
        assertNotNull("a comment shows", JobSteps.findText(JobSteps.root(shown), "镜头很美"));

        shown.layoutTool.findViewById(R.id.layoutZan).performClick();
        JobSteps.settle();
        assertNotNull("the like is sent", JobSteps.last(server, "POST", "api/v1/film_videos/3001/add_favorite"));
        // The count goes from follows_count 5 to 6 after one successful like.
        assertEquals("6", shown.tvZanCount.getText().toString());

        shown.layoutTool.findViewById(R.id.edInput).performClick();
        JobSteps.settle();
        // The sheet is a fragment added under the tag "BottomDialog".
        CineRepliesFragment sheet = (CineRepliesFragment) shown.getSupportFragmentManager().findFragmentByTag("BottomDialog");
        assertNotNull("the comment sheet opens", sheet);
        ((EditText) sheet.getView().findViewById(R.id.cineEditText)).setText("想看幕后");
        sheet.getView().findViewById(R.id.tvSubmit).performClick();
        JobSteps.settle();
        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/film_video_replies");
        assertNotNull("the comment is sent", sent);
        // The comment body is JSON with its fields under "reply".
        JSONObject reply = JSON.parseObject(sent.body).getJSONObject("reply");
        assertEquals("想看幕后", reply.getString("content"));
        assertEquals(3001, reply.getIntValue("commentable_id"));
        // The comment is tied to the film by id 3001 and type "Film".
        assertEquals("Film", reply.getString("commentable_type"));
    }

    @Test
    public void replyImageShowsAndStaysWithItsOwnReply() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The token list is static, so clearing it keeps tokens from earlier tests out of this
        // reply.
        CameraMorningUtils.qiNiuTokenBeans.clear();
        // Permissions are granted so the sheet's image tap opens the gallery directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        server.answer("GET", "api/v1/film_videos/3001", 200, "{\"id\":3001,\"title\":\"归途 正片\",\"status\":\"normal\",\"member\":{\"id\":102}}");
        server.answer("GET", "api/v0/members/102/filmographies", 200, "[]");
        server.answer("GET", "api/v1/film_video_replies", 200, "{\"replies\":[{\"id\":71,\"content\":\"镜头很美\",\"is_anonymous\":false,\"is_followed\":false,\"follows_count\":0,"
                + "\"created_at\":\"2026-12-01T10:00:00+08:00\",\"member\":{\"id\":103,\"nonblank_name\":\"陈一帆\"},\"attachments\":[{\"asset_url\":\"" + server.url() + "static/images/reply_71.png\"}]}]}");
        // object_id 7701 from this token reply becomes the first comment's resource id.
        server.answer("POST", "api/v1/boards/resources/qiniu_upload_token", 200,
                "{\"success\":true,\"path\":\"replies/101\",\"key\":\"r1.jpg\",\"token\":\"tok-r\",\"object_id\":7701}");
        server.answer("POST", "api/v1/film_video_replies", 200, "{\"success\":true}");
        // A temporary file stands as the gallery's picked image.
        File picture = File.createTempFile("still", ".jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3, 4});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmVideoDetailsActivity.class);
        intent.putExtra(FilmVideoDetailsActivity.class.getName(), new IntentDataBean(3001));
        FilmVideoDetailsActivity shown = JobSteps.start(FilmVideoDetailsActivity.class, intent);

        // the comment's picture shows under it
        androidx.recyclerview.widget.RecyclerView list = shown.getFilmVideoFragment().recyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        JobSteps.settle();
        // The image container is looked up inside the row holding the comment's text.
        ViewGroup images = JobSteps.rowOf(JobSteps.findText(JobSteps.root(shown), "镜头很美")).findViewById(R.id.viewImageContent);
        assertEquals(View.VISIBLE, images.getVisibility());
        assertTrue("the picture is in it", images.getChildCount() > 0);

        // a comment with a picture, then one without: only the first carries the picture
        reply(shown, "剧照一张", picture);
        // The first comment sends resource_ids as the string "[7701]", the id from the token
        // reply.
        assertEquals("[7701]", JSON.parseObject(JobSteps.last(server, "POST", "api/v1/film_video_replies").body).getJSONObject("reply").getString("resource_ids"));
        reply(shown, "再补一句", null);
        JSONObject second = JSON.parseObject(JobSteps.last(server, "POST", "api/v1/film_video_replies").body).getJSONObject("reply");
        assertEquals("再补一句", second.getString("content"));
        // The second comment has no resource_ids at all, so the earlier picture is not carried
        // over.
        assertNull("no picture on the second comment", second.get("resource_ids"));
    }

    @Test
    public void shareSheetOpenWhileTheScreenTurns() throws Exception {
        // The share control opens a sheet under the same tag as the comment sheet.
        assertNull("the rebuilt sheet closes", sheetAfterTurning(R.id.layoutShare));
    }

    @Test
    public void commentSheetOpenWhileTheScreenTurns() throws Exception {
        // The comment input opens the sheet that is checked after the turn.
        assertNull("the rebuilt sheet closes", sheetAfterTurning(R.id.edInput));
    }

    /** Opens film 3001, taps {@code control}, turns the screen; the sheet then found, if any. */
    private static androidx.fragment.app.Fragment sheetAfterTurning(int control) throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/film_videos/3001", 200, "{\"id\":3001,\"title\":\"归途 正片\",\"status\":\"normal\",\"member\":{\"id\":102}}");
        server.answer("GET", "api/v0/members/102/filmographies", 200, "[]");
        // An empty reply list keeps the screen simple for the turn test.
        server.answer("GET", "api/v1/film_video_replies", 200, "{\"replies\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmVideoDetailsActivity.class);
        intent.putExtra(FilmVideoDetailsActivity.class.getName(), new IntentDataBean(3001));
        // setup() runs the activity through create, start and resume.
        ActivityController<FilmVideoDetailsActivity> screen = Robolectric.buildActivity(FilmVideoDetailsActivity.class, intent).setup();
        JobSteps.settle();
        screen.get().findViewById(control).performClick();
        JobSteps.settle();
        // The sheet has to be open before the turn, or the null check below proves nothing.
        assertNotNull("the sheet opens", screen.get().getSupportFragmentManager().findFragmentByTag("BottomDialog"));
        // recreate() destroys the activity and builds a new instance, as a configuration change
        // does.
        screen.recreate();
        JobSteps.settle();
        // The lookup runs on the new instance that screen.get() now returns.
        return screen.get().getSupportFragmentManager().findFragmentByTag("BottomDialog");
    }

    /** Opens the comment sheet, picks {@code picture} in the gallery when given, and sends {@code text}. */
    private static void reply(FilmVideoDetailsActivity shown, String text, File picture) throws Exception {
        // Each reply opens a fresh sheet from the input control.
        shown.layoutTool.findViewById(R.id.edInput).performClick();
        JobSteps.settle();
        CineRepliesFragment sheet = (CineRepliesFragment) shown.getSupportFragmentManager().findFragmentByTag("BottomDialog");
        if (picture != null) {
            // fiv starts the gallery pick for a result.
            sheet.getView().findViewById(R.id.fiv).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(shown).getNextStartedActivityForResult();
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(new LocalMedia(picture.getPath(), 0, 1, "image/jpeg"));
            // The pick result passes the chosen files as a list of LocalMedia under the library's
            // selection extra.
            shadowOf(shown).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
            JobSteps.settle();
        }
        ((EditText) sheet.getView().findViewById(R.id.cineEditText)).setText(text);
        // tvSubmit sends the text and any picked image.
        sheet.getView().findViewById(R.id.tvSubmit).performClick();
        JobSteps.settle();
    }
}

/*
 * Follows a local video from the link-video entry screen into CreateFilmActivity. Picking the
 * video asks the media token route and uploads the file under the token's path joined to its key.
 * Sending the filled form then posts fields carrying the token's object_id as the medium id. The
 * created film's edit data is read back, and the entry screen closes. The second test opens
 * FilmStyleActivity with a film bean and checks that a feature in the film's list is drawn in the
 * selected colour while the others are not.
 */
package com.belrira.ppb.films;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateFilmActivity;
import com.belrira.ppb.activity.board.create.FilmStyleActivity;
import com.belrira.ppb.activity.morning.film.AddLinkVideoActivity;
import com.belrira.ppb.bean.FilmEditDataBean;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.BackendStandIn;

/**
 * "upload a local video" opens the film form; the picked video goes up at once through the
 * Qiniu SDK stand-in with a media token; the form (name, type, director, year, role from the pickers)
 * is sent with the uploaded medium's id, and the entry screen closes on success.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateFilmTest {

    @Test
    public void uploadsVideoAndCreatesFilm() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        // The categories feed the film type picker, and its accepted choice later goes out as
        // film_cate_id 1, the first entry.
        server.answer("GET", "api/v1/films/cates", 200, "[{\"id\":1,\"name\":\"电影\"},{\"id\":2,\"name\":\"短片\"}]");
        // This department tree feeds the role picker.
        server.answer("GET", "api/v1/businesses/tree", 200,
                "[{\"id\":10,\"name\":\"摄影部门\",\"children\":[{\"id\":12,\"name\":\"摄影指导\"}]}]");
        // object_id 7701 is later sent as the film's medium id, and path and key make up the
        // upload key.
        server.answer("POST", "api/v1/media/qiniu_upload_token", 200,
                "{\"success\":true,\"path\":\"films/101\",\"key\":\"v1.mp4\",\"token\":\"tok-v\",\"object_id\":7701}");
        // The film id 3005 in this reply is what the follow-up GET of films/3005/edit uses.
        server.answer("POST", "api/v1/films", 200, "{\"success\":true,\"film\":{\"id\":3005}}");
        server.answer("GET", "api/v1/films/3005/edit", 200, "{\"id\":3005,\"title\":\"归途 花絮\",\"director\":\"林晓\"}");

        AddLinkVideoActivity entry = JobSteps.start(AddLinkVideoActivity.class, new Intent(app, AddLinkVideoActivity.class));
        // Tapping the local-video entry only starts CreateFilmActivity, which the test then starts
        // itself from the recorded intent.
        entry.findViewById(R.id.tvOpenSelectVideo).performClick();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(CreateFilmActivity.class.getName(), next.getComponent().getClassName());
        CreateFilmActivity form = JobSteps.start(CreateFilmActivity.class, next);

        // Tapping the video area starts an ACTION_GET_CONTENT pick.
        form.findViewById(R.id.layoutVideo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File video = new File(app.getCacheDir(), "behind.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 1, 2, 3, 4});
        // The pick result alone starts the token request and the upload, before any form field is
        // filled.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        JobSteps.settle();
        // The token request is expected to carry the filename "xxx.mp4", not the picked file's own
        // name.
        assertEquals("filename", "xxx.mp4", JobSteps.last(server, "POST", "api/v1/media/qiniu_upload_token").fields.get("filename"));
        BackendStandIn.Request upload = JobSteps.last(server, "POST", "qiniu/upload");
        assertNotNull("the video is uploaded", upload);
        // Key = token path + "/" + token key, here "films/101" + "/" + "v1.mp4".
        assertEquals("films/101/v1.mp4", upload.fields.get("key"));
        assertArrayEquals(Files.readAllBytes(video.toPath()), upload.fileBytes.get("file"));

        ((LayoutLeftRightEditText) form.findViewById(R.id.tvName)).getEdRight().setText("归途 花絮");
        ((LayoutLeftRightEditText) form.findViewById(R.id.tvDirector)).getEdRight().setText("林晓");
        // Each picker is opened, and tv_finish accepts its current choice, so type, year and role
        // are all set.
        for (int picker : new int[]{R.id.tvFilmType, R.id.tvYear, R.id.tvWorksType}) {
            form.findViewById(picker).performClick();
            form.findViewById(R.id.tv_finish).performClick();
            JobSteps.settle();
        }
        // tvRight sends the form.
        form.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/films");
        assertNotNull("the film is sent", sent);
        assertEquals("归途 花絮", sent.fields.get("film[title]"));
        // The medium id 7701 comes from the token reply's object_id, so the film points at the
        // uploaded video.
        assertEquals("7701", sent.fields.get("film[medium_ids][]"));
        assertEquals("1", sent.fields.get("film[film_cate_id]"));
        // The edit GET for 3005 shows the id was taken from the create reply.
        assertNotNull("the new film is read back", JobSteps.last(server, "GET", "api/v1/films/3005/edit"));
        // The entry screen, not just the form, is expected to be finishing once the film exists.
        assertTrue("the entry screen closes once the film exists", entry.isFinishing());
    }

    @Test
    public void styleScreenPreselectsTheFilmsFeatures() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The tags reply lists two features, only one of which is in the film's feature_list.
        server.answer("GET", "api/v1/films/null/tags", 200, "{\"genres\":[{\"name\":\"剧情\"}],"
                + "\"regions\":[{\"name\":\"香港\"},{\"name\":\"大陆\"}],\"features\":[{\"name\":\"黑白\"},{\"name\":\"彩色\"}]}");
        // The bean's feature_list has only the first feature, so only that one should show as
        // selected.
        FilmEditDataBean film = JSON.parseObject("{\"id\":2001,\"genre_list\":[\"剧情\"],\"region_list\":[\"香港\"],"
                + "\"feature_list\":[\"黑白\"]}", FilmEditDataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmStyleActivity.class)
                .putExtra(FilmStyleActivity.class.getName(), film);
        FilmStyleActivity style = JobSteps.start(FilmStyleActivity.class, intent);

        // White text marks a selected tag.
        int white = style.getColor(R.color.colorFFFFFF);
        assertEquals("the film's feature is selected", white, JobSteps.findText(JobSteps.root(style), "黑白").getCurrentTextColor());
        // The other feature keeps the unselected colour.
        assertNotEquals(white, JobSteps.findText(JobSteps.root(style), "彩色").getCurrentTextColor());
    }
}

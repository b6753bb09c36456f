/*
 * Covers the photo post path into PostImgOrVideoActivity. Its picked media sit in the static
 * CameraMorningUtils.selectList and its upload tokens in CameraMorningUtils.qiNiuTokenBeans, and
 * both are cleared before each test. One test goes from the main screen's menu through
 * CameraActivity into the post screen and checks the token request, the upload fields and the
 * album JSON. Others fill selectList through pickPhoto or by hand. They check the grid's add cell
 * after a delete, that a refused upload posts no album, and that a failed earlier token reply
 * leaves no old ids for the next post.
 */
package com.belrira.ppb.films;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.morning.camera.CameraActivity;
import com.belrira.ppb.activity.morning.post.PostImgOrVideoActivity;
import com.belrira.ppb.util.CameraMorningUtils;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.BackendStandIn;

/**
 * The "+" menu's 拍摄 opens the camera; the photo taken comes back to the main screen, which
 * opens the post screen; "post" asks an upload token, the photo's bytes go up through the Qiniu SDK
 * stand-in to the stand-in's upload route under the token's path/key, then the album is posted with
 * the token's resource id and the text. When the upload host refuses the file, no album is posted;
 * a refused token leaves nothing behind for the next try.
 */
@RunWith(RobolectricTestRunner.class)
public class PostPhotoTest {

    /** The selection and the tokens are static in the app (one process, one post at a time); each test starts with none. */
    @Before
    public void noSelection() {
        CameraMorningUtils.selectList.clear();
        CameraMorningUtils.qiNiuTokenBeans.clear();
    }

    @Test
    public void takesPhotoUploadsAndPosts() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        // Granting storage, audio and camera lets the menu start the camera without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The token's path and key build the upload key, and its object_id 5501 becomes the
        // album's resource id.
        server.answer("POST", "api/v1/boards/resources/qiniu_upload_token", 200,
                "{\"success\":true,\"path\":\"posts/101\",\"key\":\"p1.jpg\",\"token\":\"tok-1\",\"object_id\":5501}");
        server.answer("POST", "api/v1/posts/albums", 200, "{\"success\":true}");

        MainActivity main = JobSteps.start(MainActivity.class, new Intent(app, MainActivity.class));
        // showPutView opens the "+" menu whose items are then found by text.
        main.showPutView();
        ((View) JobSteps.findText(JobSteps.root(main), "拍摄").getParent()).performClick();
        ShadowActivity.IntentForResult toCamera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());

        CameraActivity camera = JobSteps.start(CameraActivity.class, toCamera.intent);
        // Tapping the shutter label saves a photo and sets the result.
        JobSteps.findText(JobSteps.root(camera), "●").performClick();
        // The camera reports an image through the CAMERA_IMG result code, with the saved file
        // under "path".
        assertEquals(CameraMorningUtils.CAMERA_IMG, shadowOf(camera).getResultCode());
        Intent shot = shadowOf(camera).getResultIntent();
        File photo = new File(shot.getStringExtra("path"));
        assertTrue("the photo is saved", photo.length() > 0);

        // Feeding the result back to the main screen makes it start the post screen.
        shadowOf(main).receiveResult(toCamera.intent, CameraMorningUtils.CAMERA_IMG, shot);
        Intent toPost = shadowOf(main).getNextStartedActivity();
        assertEquals(PostImgOrVideoActivity.class.getName(), toPost.getComponent().getClassName());
        PostImgOrVideoActivity post = JobSteps.start(PostImgOrVideoActivity.class, toPost);
        ((EditText) post.findViewById(R.id.edContent)).setText("收工合影");
        post.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();

        BackendStandIn.Request token = JobSteps.last(server, "POST", "api/v1/boards/resources/qiniu_upload_token");
        assertNotNull("an upload token is asked for", token);
        // The token request sends the photo's file name as "filename".
        assertEquals(photo.getName(), JSON.parseObject(token.body).getString("filename"));
        BackendStandIn.Request upload = JobSteps.last(server, "POST", "qiniu/upload");
        assertNotNull("the photo is uploaded", upload);
        // Upload key = "posts/101" + "/" + "p1.jpg".
        assertEquals("posts/101/p1.jpg", upload.fields.get("key"));
        assertEquals("tok-1", upload.fields.get("token"));
        assertArrayEquals("the photo's bytes arrive", Files.readAllBytes(photo.toPath()), upload.fileBytes.get("file"));
        BackendStandIn.Request album = JobSteps.last(server, "POST", "api/v1/posts/albums");
        assertNotNull("the album is posted after the upload", album);
        JSONObject sent = JSON.parseObject(album.body).getJSONObject("post");
        // resource_ids holds only 5501, the object_id from the token reply.
        assertEquals("[5501]", sent.getJSONArray("resource_ids").toJSONString());
        assertEquals("收工合影", sent.getString("content"));
        // Success closes the post screen.
        assertTrue("the post screen closes", post.isFinishing());
    }

    /** With all nine photos picked there is no add cell; deleting one brings it back after the eight left. */
    @Test
    public void deletingFromAFullGridBringsBackTheAddCell() throws Exception {
        JobSteps.server();
        Application app = RuntimeEnvironment.getApplication();
        // Nine picks fill the grid, so it shows no add cell.
        for (int i = 0; i < 9; i++) {
            pickPhoto("p" + i + ".jpg");
        }
        PostImgOrVideoActivity post = JobSteps.start(PostImgOrVideoActivity.class, new Intent(app, PostImgOrVideoActivity.class));
        androidx.recyclerview.widget.RecyclerView grid = post.findViewById(R.id.recyclerView);
        // told starts at the item count and follows each removal and insertion the adapter
        // announces.
        final int[] told = {grid.getAdapter().getItemCount()};
        grid.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
        });
        // Delete the first photo's cell.
        grid.getChildAt(0).findViewById(R.id.tvDel).performClick();
        JobSteps.settle();
        assertEquals(8, CameraMorningUtils.selectList.size());
        // For example, 9 photo cells become 8 photos plus the add cell, so one removal and one
        // insertion must be announced to keep told equal to 9.
        assertEquals("the grid is told of the cells it now has", grid.getAdapter().getItemCount(), told[0]);
        // The add cell sits at index 8, right after the eight photos left.
        assertEquals(View.VISIBLE, grid.getChildAt(8).findViewById(R.id.tvAdd).getVisibility());
    }

    @Test
    public void failedUploadPostsNothing() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        server.answer("POST", "api/v1/boards/resources/qiniu_upload_token", 200,
                "{\"success\":true,\"path\":\"posts/101\",\"key\":\"p2.jpg\",\"token\":\"old-token\",\"object_id\":5502}");
        // The upload route refuses with 401, while the token still succeeds.
        server.answer("POST", "qiniu/upload", 401, "{\"error\":\"expired token\"}");
        File photo = new File(app.getCacheDir(), "p2.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // As the picker's result does (CameraMorningUtils.onActivityResult): the picked photo joins the selection.
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setPictureType("image/jpeg");
        // The media goes straight into the static selection, with path and compress path both set
        // to the file.
        CameraMorningUtils.selectList.add(media);

        PostImgOrVideoActivity post = JobSteps.start(PostImgOrVideoActivity.class, new Intent(app, PostImgOrVideoActivity.class));
        post.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();
        // The upload is tried once the token arrives.
        assertNotNull("the upload is tried", JobSteps.last(server, "POST", "qiniu/upload"));
        // A refused upload must not post the album.
        assertEquals("no album is posted", null, JobSteps.last(server, "POST", "api/v1/posts/albums"));
        // The screen stays open so the user can try again.
        assertTrue("the post screen stays", !post.isFinishing());
    }

    @Test
    public void failedTokenLeavesNothingForTheNextTry() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        // Each token request in this test answers object_id 5503.
        server.answer("POST", "api/v1/boards/resources/qiniu_upload_token", 200,
                "{\"success\":true,\"path\":\"posts/101\",\"key\":\"p3.jpg\",\"token\":\"tok-3\",\"object_id\":5503}");
        server.answer("POST", "api/v1/posts/albums", 200, "{\"success\":true}");
        // Two photos need two tokens.
        pickPhoto("p3.jpg");
        pickPhoto("p4.jpg");
        PostImgOrVideoActivity post = JobSteps.start(PostImgOrVideoActivity.class, new Intent(app, PostImgOrVideoActivity.class));
        // An earlier try of the two photos: one token came, the other was refused.
        post.succeed("{\"success\":true,\"path\":\"posts/101\",\"key\":\"p0.jpg\",\"token\":\"tok-0\",\"object_id\":5500}",
                CameraMorningUtils.NET_DATA_QINIU_TOKEN);
        // Then a failed reply, so only one of the two tokens came back.
        post.succeed("{\"success\":false,\"message\":\"busy\"}", CameraMorningUtils.NET_DATA_QINIU_TOKEN);

        // The new post must ask tokens afresh and not reuse the leftover one.
        post.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();
        BackendStandIn.Request album = JobSteps.last(server, "POST", "api/v1/posts/albums");
        assertNotNull("the album is posted", album);
        // Both ids are 5503 from the new replies, and 5500 from the earlier try is gone.
        assertEquals("[5503,5503]", JSON.parseObject(album.body).getJSONObject("post").getJSONArray("resource_ids").toJSONString());
    }

    /** As the picker's result does: a photo file of that name joins the selection. */
    private static void pickPhoto(String name) throws Exception {
        // Each name gets its own file in the cache dir.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        // Only the path and picture type are set, with no compress path.
        media.setPath(photo.getPath());
        media.setPictureType("image/jpeg");
        CameraMorningUtils.selectList.add(media);
    }
}

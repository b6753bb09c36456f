/*
 * Records a finished download the way the download service leaves one, then follows it through the
 * offline screens. The download is a folder named by the MD5 of the playlist address inside the
 * member's video folder, plus a saved M3U8Task with the live id, title, community id and name, and
 * member id. The group list must show the community, and tapping it must start LocalLiveActivity.
 * Tapping the video's cover must then start LiveActivity with id 9 and the community flag.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.activity.morning.download.LocalGroupActivity;
import com.belrira.ppb.activity.morning.download.LocalLiveActivity;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.util.download.MyM3U8Downloader;
import java.io.File;
import jaygoo.library.m3u8downloader.bean.M3U8Task;
import jaygoo.library.m3u8downloader.utils.MD5Utils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Offline side ("my downloads" has no starter in the app, so LocalGroupActivity is started by its
 * intent): a finished download, as DownLoadM3u8Service records it (its folder under the member's video
 * folder and its saved task), shows under its community; the community opens LocalLiveActivity with its
 * videos, and a video opens the live page for that id.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineListTest {

    @Test
    public void finishedDownloadIsListedByCommunityAndOpensItsLive() throws Exception {
        JobSteps.server();
        JobSteps.login();
        String url = "http://127.0.0.1/live/9/index.m3u8";
        M3U8Task task = new M3U8Task(url);
        // Id 9 becomes the live id the video opens later; pId and pName group the video under its
        // community.
        task.setId(9);
        task.setTitle("纪录片里的光");
        task.setpId(1);
        task.setpName("影视人会员");
        task.setMemberId(101);
        // MyM3U8Downloader.path joined with the member id gives the member's folder; the subfolder
        // name is the MD5 of the same address the task was built from.
        File folder = new File(MyM3U8Downloader.path + 101, MD5Utils.encode(url));
        folder.mkdirs();
        // Fails early if the directory could not be made on the test file system.
        assertTrue("made " + folder, folder.isDirectory());
        MyM3U8Downloader.saveDownLoadInfo(task);

        Application app = RuntimeEnvironment.getApplication();
        LocalGroupActivity groups = JobSteps.start(LocalGroupActivity.class, new Intent(app, LocalGroupActivity.class));
        TextView community = JobSteps.findText(JobSteps.root(groups), "影视人会员");
        assertNotNull("the community of the download shows", community);
        // The name view itself has no listener, so the tap goes to the nearest ancestor that has
        // one.
        assertTrue(tappable(community).performClick());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("its videos opened", next);
        assertEquals(LocalLiveActivity.class.getName(), next.getComponent().getClassName());

        LocalLiveActivity videos = JobSteps.start(LocalLiveActivity.class, next);
        TextView video = JobSteps.findText(JobSteps.root(videos), "纪录片里的光");
        assertNotNull("the downloaded video shows", video);
        // The cover image inside the video's row takes the tap that opens the live page.
        assertTrue(JobSteps.rowOf(video).findViewById(com.belrira.ppb.R.id.imgCover).performClick());
        Intent play = shadowOf(app).getNextStartedActivity();
        assertNotNull("the video opens", play);
        assertEquals(LiveActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(9, play.getIntExtra(LiveActivity.class.getName(), 0));
        assertTrue(play.getBooleanExtra(LiveActivity.COMMUNITY_LIVE_KEY, false));
    }

    /** The nearest view from v up that reacts to a tap (the row inside the swipe list's wrapper). */
    private static View tappable(View v) {
        View at = v;
        while (!at.hasOnClickListeners() && at.getParent() instanceof View) at = (View) at.getParent();
        // If no ancestor has a listener, the loop stops at the topmost View and returns it.
        return at;
    }
}

/*
 * Answers a two-segment HLS playlist on the test backend, grants storage, and opens live 9 through
 * LiveTest.openLive with its replay pointing at that playlist. Tapping the player's download
 * button must fetch the playlist. After pending work settles, a pending job for
 * DownLoadM3u8Service must exist.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.service.DownLoadM3u8Service;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * On a live's replay the player's download button reads the replay's playlist
 * from the server, checks the free space and hands the video to DownLoadM3u8Service.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadTest {

    @Test
    public void downloadButtonReadsThePlaylistAndQueuesTheVideo() throws Exception {
        BackendStandIn server = JobSteps.server();
        // A finished playlist: two 10-second segments closed by EXT-X-ENDLIST.
        server.answer("GET", "live/9/index.m3u8", 200, "#EXTM3U\n#EXT-X-TARGETDURATION:10\n"
                + "#EXTINF:10.0,\nseg0.ts\n#EXTINF:10.0,\nseg1.ts\n#EXT-X-ENDLIST\n");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The replay address is built from server.url(), so the player's download reads the
        // playlist answered above.
        LiveActivity live = LiveTest.openLive(server, "replayable", server.url() + "live/9/index.m3u8");

        assertTrue(live.getGSYVideoPlayer().findViewById(R.id.tvDownload).performClick());
        // Runs the queued playlist read and space check, so the job exists before the scheduler is
        // queried.
        JobSteps.settle();

        assertNotNull("the playlist was read", JobSteps.last(server, "GET", "live/9/index.m3u8"));
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(DownLoadM3u8Service.JOB_ID);
        assertNotNull("the video went to the download service", job);
        assertEquals(DownLoadM3u8Service.class.getName(), job.getService().getClassName());
    }
}

/*
 * Checks how DownloadUtillKt.startDownLoad routes work to the app's JobIntentService classes, and
 * that the two download services write their files. JobQueue shadows the platform job scheduler
 * and keeps each enqueued job and its work item in two parallel lists. runNextJob takes the oldest
 * entry from both lists, checks its target service, and runs onHandleWork on a fresh service
 * instance on its own thread. Downloads are fetched from the BackendStandIn server, and waitFor
 * polls for each expected file while pumping the main looper.
 */
package com.belrira.ppb.tools;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import androidx.core.app.JobIntentService;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.bean.DownloadFileBean;
import com.belrira.ppb.enums.DownLoadLibTypeEnum;
import com.belrira.ppb.service.DownLoadM3u8Service;
import com.belrira.ppb.service.DownLoadService;
import com.belrira.ppb.service.SaveLocalNetDataService;
import com.belrira.ppb.util.download.DownloadUtillKt;
import com.liulishuo.filedownloader.services.FileDownloadService;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import jaygoo.library.m3u8downloader.M3U8Downloader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowStatFs;
import stubs.server.BackendStandIn;

/**
 * A download is handed to its background service as the app hands it (DownloadUtill's
 * startDownLoad, behind the film page's and the library's download buttons): an .m3u8 link to
 * DownLoadM3u8Service, which saves the playlist's segments and a local playlist; any other link to
 * DownLoadService, which saves the file under the app's folder on the device storage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServicesTest.JobQueue.class)
public class ServicesTest {

    /** The system's job queue: keeps the work the app enqueues, which Robolectric's own drops. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobQueue extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * These static lists outlive a single test. JOBS and WORK each grow by one entry per
         * enqueue, so index 0 of both comes from the same call. downloadsPlaylistAndFile clears
         * them first because earlier tests also enqueue work.
         */
        static final List<JobInfo> JOBS = new ArrayList<>();
        static final List<JobWorkItem> WORK = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            JOBS.add(job);
            WORK.add(work);
            // Passing the call on keeps the job pending in the scheduler, which is where
            // eachServiceKeepsItsOwnQueuedWork reads it with getPendingJob.
            return super.enqueue(job, work);
        }
    }

    /** Runs the next queued work in a new instance of its service, off the main thread, as the system does. */
    private static void runNextJob(Class<? extends JobIntentService> expected) throws Exception {
        // This fails if the oldest queued job targets another service, and remove(0) throws if
        // nothing was queued.
        assertEquals("the work goes to " + expected.getSimpleName(), expected.getName(),
                JobQueue.JOBS.remove(0).getService().getClassName());
        Intent work = JobQueue.WORK.remove(0).getIntent();
        // create() runs the service's onCreate, so the service has its context and setup before
        // any work is handed to it.
        JobIntentService service = Robolectric.buildService(expected).create().get();
        // onHandleWork is protected in JobIntentService, so it is reached by reflection, and the
        // call dispatches to the subclass's override.
        Method handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        Thread worker = new Thread(() -> {
            try {
                handle.invoke(service, work);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        worker.start();
        // join waits at most ten seconds. Work that runs longer does not fail here, and the test
        // relies on waitFor afterwards.
        worker.join(10000);
    }

    private static void waitFor(File file) throws Exception {
        // Pumps in 200 ms steps at most 60 times, about 12 seconds, and returns without failing.
        // The caller asserts that the file exists afterwards.
        for (int i = 0; i < 60 && !file.exists(); i++) {
            Launcher.pump(200);
        }
    }

    /** A playlist, a file and a page's data saved for later, handed over together, each stay queued for its own service. */
    @Test
    public void eachServiceKeepsItsOwnQueuedWork() throws Exception {
        JobSteps.server();
        Application app = RuntimeEnvironment.getApplication();
        DownloadUtillKt.startDownLoad(app, new DownloadFileBean(2001, "http://127.0.0.1/films/2001/index.m3u8", "远山", null, false));
        DownloadUtillKt.startDownLoad(app, new DownloadFileBean(88, "http://127.0.0.1/files/schedule.pdf",
                "schedule.pdf", DownLoadLibTypeEnum.COMMUNITY_LIB, false));
        // SaveLocalNetDataService is a Kotlin class, so its enqueue helper and its job id are
        // reached through the Companion object.
        SaveLocalNetDataService.Companion.enqueueWork(app, new Intent());
        android.app.job.JobScheduler jobs = (android.app.job.JobScheduler) app.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
        // Each service enqueues under its own job id, so the three pending jobs coexist, and each
        // id resolves to its own service.
        assertEquals(DownLoadM3u8Service.class.getName(), jobs.getPendingJob(DownLoadM3u8Service.JOB_ID).getService().getClassName());
        assertEquals(DownLoadService.class.getName(), jobs.getPendingJob(DownLoadService.JOB_ID).getService().getClassName());
        assertEquals(SaveLocalNetDataService.class.getName(), jobs.getPendingJob(SaveLocalNetDataService.Companion.getJOB_ID()).getService().getClassName());
    }

    @Test
    public void downloadsPlaylistAndFile() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // Drops jobs left by startDownLoad calls in earlier tests, so runNextJob starts with this
        // test's work.
        JobQueue.JOBS.clear();
        JobQueue.WORK.clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        // Registers block counts with free and available space for the storage root, so space
        // checks on it see room for the files.
        ShadowStatFs.registerStats(storage, 100000, 90000, 90000);
        // The downloader's own service, bound in-process as the system would bind it.
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // Routes bindService for the downloader's separate-process service to the binder of an
        // in-process instance, so its downloads run inside the test.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(bind));

        // The playlist lists two segments, so the saved folder must hold exactly two files besides
        // the local playlist.
        server.answer("GET", "media/films/2001/index.m3u8", 200,
                "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nseg0.ts\n#EXTINF:1.5,\nseg1.ts\n#EXT-X-ENDLIST\n");
        server.answer("GET", "media/films/2001/seg0.ts", 200, "segment-zero");
        server.answer("GET", "media/films/2001/seg1.ts", 200, "segment-one");
        String playlist = server.url() + "media/films/2001/index.m3u8";
        DownloadUtillKt.startDownLoad(app, new DownloadFileBean(2001, playlist, "远山", null, false));
        runNextJob(DownLoadM3u8Service.class);

        // The downloader derives the local playlist's path from the remote playlist url, and the
        // folder that holds it also holds the segments.
        File local = new File(M3U8Downloader.getInstance().getM3U8Path(playlist));
        waitFor(local);
        assertTrue("the local playlist is saved", local.exists());
        // Leaves out the local playlist by its name, so only the two segments are counted.
        File[] saved = local.getParentFile().listFiles((dir, name) -> !name.equals(M3U8Downloader.LOCAL_M3U8));
        assertEquals("both segments are saved", 2, saved.length);

        server.answer("GET", "files/schedule.pdf", 200, "call sheet, day 3");
        DownloadUtillKt.startDownLoad(app, new DownloadFileBean(88, server.url() + "files/schedule.pdf",
                "schedule.pdf", DownLoadLibTypeEnum.COMMUNITY_LIB, false));
        runNextJob(DownLoadService.class);

        // DownLoadService saves under a ppb folder on the external storage, using the bean's file
        // name.
        File file = new File(storage, "ppb/schedule.pdf");
        waitFor(file);
        assertTrue("the file is saved on the device storage", file.exists());
        assertEquals("call sheet, day 3", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}

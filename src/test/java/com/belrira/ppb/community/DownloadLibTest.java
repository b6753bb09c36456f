/*
 * Drives the resource download screen end to end in a fixed order. It registers a canned answer
 * for resource 311, grants storage, and launches the screen with the resource in the extras. A tap
 * must then schedule DownLoadService's job, after which progress events are posted on the default
 * EventBus as the service would post them. Labels, the progress bar and the file path are read
 * after each step. The order matters: the button reads as open, and the path shows, only once a
 * progress of 100 arrives for the same resource.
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
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.download.DownLoadLibActivity;
import com.belrira.ppb.bean.DownloadFileBean;
import com.belrira.ppb.bean.community.ItemsBean;
import com.belrira.ppb.enums.DownLoadLibTypeEnum;
import com.belrira.ppb.event.morning.DownLoadFileProgressEvent;
import com.belrira.ppb.service.DownLoadService;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * The "resource_download" page opens DownLoadLibActivity with the resource's sid; it loads the
 * resource and shows its name, size and a download button. The button hands the file to DownLoadService;
 * the service's progress shows on the bar, and at 100 the button opens the file and its path shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadLibTest {

    @Test
    public void resourceDownloadsThroughTheServiceAndThenOpens() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The file address points back at the test backend, and the same string is used in the
        // canned answer and in the progress bean further down.
        String fileUrl = server.url() + "files/lib/311/shot-list.pdf";
        server.answer("GET", "api/v1/containers/download_libs/311", 200, "{\"title\":\"分镜表模板\",\"package_url\":\"\","
                + "\"resource_size\":\"1.2MB\",\"resource_name\":\"shot-list.pdf\",\"resource_description\":\"常用分镜表\","
                + "\"resource_icon\":\"\",\"resource_id\":311,\"resource_forbid_download\":false,\"resource_url\":\"" + fileUrl + "\"}");
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the launch, so the download path does not hinge on a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        // As OpenPageUtils opens the page "resource_download": an ItemsBean with the sid.
        ItemsBean item = new ItemsBean();
        item.setSid(311);
        Bundle extras = new Bundle();
        // The bean goes under the activity's class name, which is the key the screen reads its
        // extra from.
        extras.putSerializable(DownLoadLibActivity.class.getName(), item);
        DownLoadLibActivity screen = JobSteps.start(DownLoadLibActivity.class,
                new Intent(app, DownLoadLibActivity.class).putExtras(extras));

        assertNotNull(JobSteps.last(server, "GET", "api/v1/containers/download_libs/311"));
        assertEquals("shot-list.pdf", ((TextView) screen.findViewById(R.id.tvLibInfoName)).getText().toString());
        assertEquals("1.2MB", ((TextView) screen.findViewById(R.id.tvLibSize)).getText().toString());
        TextView button = screen.findViewById(R.id.tvOpenOrDownload);
        assertEquals("下载", button.getText().toString());

        assertTrue(screen.findViewById(R.id.viewOpenOrDownload).performClick());
        // Lets queued work run, so the job is already scheduled when the JobScheduler is read.
        JobSteps.settle();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Looked up by the service's fixed job id; a null here means the tap never reached the
        // service.
        JobInfo job = jobs.getPendingJob(DownLoadService.JOB_ID);
        assertNotNull("the file went to the download service", job);
        assertEquals(DownLoadService.class.getName(), job.getService().getClassName());

        // The service's progress, as it posts it for this resource.
        DownloadFileBean file = new DownloadFileBean(311, fileUrl, "shot-list.pdf", DownLoadLibTypeEnum.COMMUNITY_LIB, false);
        // A progress of 40 only moves the bar; the button keeps its download label until 100
        // arrives.
        EventBus.getDefault().post(new DownLoadFileProgressEvent(40, file));
        assertEquals(40, ((android.widget.ProgressBar) screen.findViewById(R.id.progressBar)).getProgress());
        EventBus.getDefault().post(new DownLoadFileProgressEvent(100, file));
        assertEquals("打开", button.getText().toString());
        // The expected path is the external storage root, then the ppb folder, then the file name
        // from the canned answer.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ppb/shot-list.pdf";
        TextView shownPath = screen.findViewById(R.id.tvLibSdPath);
        assertEquals(View.VISIBLE, shownPath.getVisibility());
        assertEquals("文件路径：" + path, shownPath.getText().toString());
    }
}

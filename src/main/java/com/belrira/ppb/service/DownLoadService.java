/*
 * Downloads a single file described by a DownloadFileBean passed in the Intent extras. startData
 * chooses a folder under the SD card base: the photo path, plus the secret sub-path for hidden
 * beans. It creates that folder and fills in the local path if the bean has none. downloadFile
 * then passes the bean to FileDownloaderManage with a listener. The listener turns byte counts
 * into whole percentages and posts them as DownLoadFileProgressEvent on EventBus, posting 100 on
 * completion. It shows toasts when space runs short or the storage is full.
 */
package com.belrira.ppb.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.DownloadFileBean;
import com.belrira.ppb.event.morning.DownLoadFileProgressEvent;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.SDCardUtils;
import com.belrira.ppb.util.download.FileDownloaderManage;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownLoadService extends JobIntentService {

    /**
     * JobIntentService needs a distinct job id per service class; the M3U8 service uses 3.
     */
    public static final int JOB_ID = 1;
    /**
     * Set by each handled Intent. The progress and completion callbacks use the bean captured when
     * their download was started.
     */
    DownloadFileBean downloadFileBean;
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        CineLog.e("DownLoadService onCreate");
    }
    /**
     * This empty subscriber lets EventBus.register succeed. It also receives this service's own
     * progress events.
     */
    @Subscribe
    public void onEvent(DownLoadFileProgressEvent loadFileProgress) {

    }
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context,DownLoadService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Any exception is printed and swallowed, for example a ClassCastException when the extra
        // is not a DownloadFileBean, so the job just ends.
        try {
            Bundle bundle = intent.getExtras();
            if(bundle!=null){
                downloadFileBean = (DownloadFileBean) bundle.getSerializable(getClass().getName());
                if(downloadFileBean!=null){
                    CineLog.e("DownLoadService onHandleIntent");
                    startData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startData() {
        String path = CineSpUtils.PATH_PHOTO;
        // Hidden beans have PATH_SECRET appended to PATH_PHOTO, which puts them in a separate
        // folder.
        if(downloadFileBean.isHide()){
            path = path + CineSpUtils.PATH_SECRET;
        }
        File file = new File(SDCardUtils.getSDCardBaseDir()+ File.separator+path);
        if(!file.exists()){
            // mkdir creates only the last directory level, so the parent path must already exist.
            file.mkdir();
        }

        // A local path the caller already set is kept. Otherwise the path becomes folder + "/" +
        // name; for example, folder "/x/photo" and name "a.jpg" give "/x/photo/a.jpg".
        if(TextUtils.isEmpty(downloadFileBean.getLocalPath())){
            downloadFileBean.setLocalPath(file.getPath()+"/"+downloadFileBean.getName());
            CineLog.e("下载路径"+file.getPath()+"/"+downloadFileBean.getName());

        }
        downloadFile();
    }

    @Override
    public void onDestroy() {
        CineLog.e("下载退出");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void downloadFile() {
        if(downloadFileBean!=null) {
            final DownloadFileBean bean = downloadFileBean;

            FileDownloaderManage.getInterest().startDownLoadFileSingle(downloadFileBean, new FileDownloadListener() {

                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    CineLog.d("等待，已进入下载队列");
                    CineLog.d("视频大小="+totalBytes);
                    // When free space is below totalBytes plus 1024, a long toast asking the user
                    // to free storage is shown.
                    if(SDCardUtils.getSDCardFreeSize()<(totalBytes+1024)){
                        paused(task,soFarBytes,totalBytes);
                        CineToast.showLong(R.string.load_sd_card_free_size);
                    }

                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    // The division is done in double and the result is truncated, so 512 of 2048
                    // gives 25 and 1 of 3 gives 33. A totalBytes of 0 gives NaN, which casts to 0,
                    // or Infinity, which casts to Integer.MAX_VALUE.
                    int percent=(int)(soFarBytes/(double)totalBytes*100);
                    CineLog.d("发送下载进度广播"+percent+"\n"+task.getUrl());
                    EventBus.getDefault().post(new DownLoadFileProgressEvent(percent,bean));
                }

                @Override
                protected void blockComplete(BaseDownloadTask task) {
                }


                @Override
                protected void completed(BaseDownloadTask task) {
                    // Completion always reports exactly 100, whatever the last progress event
                    // said.
                    EventBus.getDefault().post(new DownLoadFileProgressEvent(100,bean));
                }


                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                }


                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    // The out-of-space exception adds a toast; every error, that one included, is
                    // logged with its message.
                    if(e instanceof FileDownloadOutOfSpaceException){
                        CineToast.showLong("手机存储空间不够，请释放空间后下载");
                    }
                    CineLog.e("下载失败"+e.getMessage());
                }

                @Override
                protected void warn(BaseDownloadTask task) {
                    // Posts one progress event if the small-file so-far count is below the
                    // total.
                    continueDownLoad(task);
                }
            });
        }
    }
    /**
     * When the so-far and total counts are equal, nothing is posted.
     */
    private void continueDownLoad(BaseDownloadTask task){
        if (task.getSmallFileSoFarBytes()!=task.getSmallFileTotalBytes()){
            setPercent(task);
        }
    }
    private void setPercent(BaseDownloadTask task){
        // The same truncating formula as progress() is used, but the event carries the
        // downloadFileBean field rather than the captured bean. It therefore names whichever bean
        // the latest Intent set.
        int progress=(int)(task.getSmallFileSoFarBytes()/(double)task.getSmallFileTotalBytes()*100);
        EventBus.getDefault().post(new DownLoadFileProgressEvent(progress,downloadFileBean));
    }
}

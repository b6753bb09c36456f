/*
 * Runs queued jobs that each carry an M3U8Task and start an HLS download of it through the
 * M3U8Downloader library. onHandleWork reads the task from the Intent extras and hands it to
 * downLoad. downLoad shows a toast and returns if the URL is already the current task or a file
 * already exists for it; otherwise it saves the task info and starts the download. The service
 * registers on EventBus for its lifetime. The shared listener re-saves the info and posts the task
 * on EventBus when a download succeeds.
 */
package com.belrira.ppb.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import com.belrira.ppb.R;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.download.DownLoadType;
import com.belrira.ppb.util.download.MyM3U8Downloader;

import jaygoo.library.m3u8downloader.M3U8Downloader;
import jaygoo.library.m3u8downloader.OnM3U8DownloadListener;
import jaygoo.library.m3u8downloader.bean.M3U8Task;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownLoadM3u8Service extends JobIntentService {
    public static final int JOB_ID = 3;
    String Tag = "DownLoadM3u8Service";
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(M3U8Task m3U8Task) {

    }
    /**
     * Callers must put the M3U8Task in the extras under this class's fully qualified name, because
     * that is the key onHandleWork reads.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context,DownLoadM3u8Service.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Bundle bundle = intent.getExtras();
        if(bundle!=null){
            // A missing bundle, or a missing entry under the class-name key, ends the job without
            // doing anything.
            M3U8Task m3U8Task = (M3U8Task) bundle.getSerializable(getClass().getName());
            if(m3U8Task!=null){
                downLoad(m3U8Task);
            }
        }
    }
    private void downLoad(M3U8Task m3U8Task) {
        if(m3U8Task==null){
            return;
        }
        // This runs before any M3U8Downloader query, with the task's local path.
        MyM3U8Downloader.init(m3U8Task.getLocalPath());
        // If this URL is already the current task, only the "downloading" toast from resources is
        // shown.
        if(!M3U8Downloader.getInstance().isCurrentTask(m3U8Task.getUrl())){

            String m3u8Url;
            Uri content_url = Uri.parse(m3U8Task.getUrl());

            m3u8Url = "https://" + content_url.getHost() + content_url.getPath();

            // view type 9000 marks a cache download rather than a regular one
            if (M3U8Downloader.getInstance().checkM3U8IsExist(m3u8Url)) {
                // Types other than VideoFilm get an "already downloaded" toast; VideoFilm gets
                // "already cached".
                if(m3U8Task.getViewType()!=DownLoadType.VideoFilm) {
                    CineToast.showShort("本视频已下载");
                }else {
                    CineToast.showShort("本视频已缓存");
                }
                CineLog.e(Tag,"本地有下载文件="+M3U8Downloader.getInstance().getM3U8Path(m3u8Url));
                return;
            } else {
                // The info is saved before the download starts. The shared listener is set again
                // on each new download.
                MyM3U8Downloader.saveDownLoadInfo(m3U8Task);
                M3U8Downloader.getInstance().download(m3U8Task);
                M3U8Downloader.getInstance().setOnM3U8DownloadListener(onM3U8DownloadListener);
                if(m3U8Task.getViewType()!=DownLoadType.VideoFilm) {
                    CineToast.showShort("加入到下载队列，可以在我的-我的下载查看");
                }else {
                    CineToast.showShort("加入到缓存队列");
                }
            }
        }else {
            CineToast.showShort(getString(R.string.tv_download_ing_toast));
        }

    }

    /**
     * Beyond logging, only onDownloadSuccess acts: it saves the finished task's info and posts the
     * task on EventBus.
     */
    private OnM3U8DownloadListener onM3U8DownloadListener =new OnM3U8DownloadListener() {

        @Override
        public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
            super.onDownloadItem(task, itemFileSize, totalTs, curTs);
        }

        @Override
        public void onDownloadSuccess(M3U8Task task) {
            super.onDownloadSuccess(task);
            CineLog.e(Tag,"onDownloadSuccess");
            MyM3U8Downloader.saveDownLoadInfo(task);
            EventBus.getDefault().post(task);
        }

        @Override
        public void onDownloadPending(M3U8Task task) {
            super.onDownloadPending(task);
            CineLog.e(Tag,"onDownloadPending"+task.toString());
        }

        @Override
        public void onDownloadPause(M3U8Task task) {
            super.onDownloadPause(task);
            CineLog.e(Tag,"onDownloadPause");
        }

        @Override
        public void onDownloadProgress(final M3U8Task task) {
            super.onDownloadProgress(task);
            CineLog.e(Tag,"onDownloadProgress");

        }

        @Override
        public void onDownloadPrepare(final M3U8Task task) {
            super.onDownloadPrepare(task);
            CineLog.e(Tag,"onDownloadPrepare");

        }

        @Override
        public void onDownloadError(final M3U8Task task, Throwable errorMsg) {
            super.onDownloadError(task, errorMsg);
            CineLog.e(Tag,"onDownloadError");
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register in onCreate, so the service stops receiving
        // events once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

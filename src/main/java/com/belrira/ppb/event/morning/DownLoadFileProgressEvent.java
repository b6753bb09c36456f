/*
 * Pairs a progress value with the download it belongs to; both are fixed by the constructor, which
 * does not check that progress stays within 0 to 100.
 */
package com.belrira.ppb.event.morning;

import com.belrira.ppb.bean.DownloadFileBean;

/**
 * Progress (0 to 100) of a file download.
 */
public class DownLoadFileProgressEvent {

    private int progress;
    private DownloadFileBean downloadFileBean;

    public DownLoadFileProgressEvent(int progress, DownloadFileBean downloadFileBean) {
        this.progress = progress;
        this.downloadFileBean = downloadFileBean;
    }

    public int getProgress() {
        return progress;
    }

    public DownloadFileBean getDownloadFileBean() {
        return downloadFileBean;
    }
}

/*
 * Starts single-file downloads through the FileDownloader library. The shared instance takes a
 * bean holding the source link and local path, plus a caller's listener, and builds one task
 * tagged with the link. For beans typed EVENT_USER_LIST, it first copies every header from
 * HttpManage.getHead() onto the task, then starts it.
 */
package com.belrira.ppb.util.download;

import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.DownloadFileBean;
import com.belrira.ppb.net.HttpManage;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.Map;

public class FileDownloaderManage {

    private static FileDownloaderManage interest;

    public static FileDownloaderManage getInterest(){
        if(interest==null)interest = new FileDownloaderManage();
        return interest;
    }

    public void startDownLoadFileSingle(DownloadFileBean downloadFileBean, FileDownloadListener fileDownloadListener){
        // Setup runs again on every call so that getImpl() below always has the application
        // context, even if nothing else has initialised the library.
        FileDownloader.setup(MyApplication.getInstance());
        FileDownloader.disableAvoidDropFrame();
        BaseDownloadTask task =  FileDownloader
                .getImpl()
                .create(downloadFileBean.getLink())
                .setPath(downloadFileBean.getLocalPath())
                .setTag(downloadFileBean.getLink())
                .setListener(fileDownloadListener);
        // A null type or any other enum value adds no headers; the switch only acts on
        // EVENT_USER_LIST.
        if(downloadFileBean.getDownLoadLibTypeEnum()!=null){
            switch (downloadFileBean.getDownLoadLibTypeEnum()){
                case EVENT_USER_LIST:
                    for (Map.Entry<String,String> entry:HttpManage.getHead().entrySet()){
                        task.addHeader(entry.getKey(),entry.getValue());
                    }
                    break;
            }
        }
        // Starting comes last so the headers added above are part of the request.
        task.start();
    }

}

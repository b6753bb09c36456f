/*
 * Points the M3U8 downloader library at a save directory for the logged-in member, and stores an
 * M3U8 task as JSON in shared preferences under a key derived from its URL.
 */
package com.belrira.ppb.util.download;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.SDCardUtils;

import java.io.File;

import jaygoo.library.m3u8downloader.M3U8DownloaderConfig;
import jaygoo.library.m3u8downloader.bean.M3U8Task;
import jaygoo.library.m3u8downloader.utils.MD5Utils;

public class MyM3U8Downloader {


    /**
     * Computed once when the class loads, from the SD card base directory joined to the video
     * folder name.
     */
    public static final String path = SDCardUtils.getSDCardBaseDir() + File.separator + CineSpUtils.PATH_Video;

    public static void init(String targetSubDir){

        // The save directory is path plus the member id, with targetSubDir appended when
        // non-empty. The strings are concatenated with no separator added, and a logged-in member
        // must exist.
        M3U8DownloaderConfig.build(MyApplication.getInstance())
                .setSaveDir(TextUtils.isEmpty(targetSubDir) ?
                        path + MyApplication.appConfigBean().getLoginBean().getMember().getId() :
                        path + MyApplication.appConfigBean().getLoginBean().getMember().getId()+targetSubDir);
    }

    public static void logoutDownLoadInfo() {

    }

    public static void saveDownLoadInfo(M3U8Task task) {
        String m3u8Json = JSON.toJSONString(task);
        // The key is a fixed prefix plus the MD5 of the task URL, so saving a task with the same
        // URL again replaces the earlier JSON.
        String m3u8SP = "KEY_M3U8_FILE" + MD5Utils.encode(task.getUrl());
        CineSpUtils.putData(MyApplication.getInstance(), m3u8SP, m3u8Json);
        CineLog.e("保存的Key = " + m3u8SP);
        CineLog.e("保存的json = " + m3u8Json);
    }
}

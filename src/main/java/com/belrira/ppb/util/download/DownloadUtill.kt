/*
 * Sends a download request to one of two background services depending on the link, and finds
 * playback URLs for HLS playlists that may already be stored on the device. startDownLoad wraps
 * links containing ".m3u8" in an M3U8Task tagged with DownLoadType.VideoFilm and the bean's
 * localPath. Other links go to DownLoadService with the whole bean. Each payload travels as a
 * Serializable extra keyed by the target service's class name. isM3u8LocFile and isM3U8IsExist
 * reduce a link to an https URL of host plus path, and that URL is the key used to ask
 * M3U8Downloader whether the playlist exists locally.
 */
package com.belrira.ppb.util.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.belrira.ppb.bean.DownloadFileBean
import com.belrira.ppb.service.DownLoadM3u8Service
import com.belrira.ppb.service.DownLoadService
import com.belrira.ppb.util.CineLog

import jaygoo.library.m3u8downloader.M3U8Downloader
import jaygoo.library.m3u8downloader.bean.M3U8Task
import jaygoo.library.m3u8downloader.server.EncryptM3U8Server

/**
 * Does nothing when the bean's link is null; an empty link takes the else branch because it has no
 * ".m3u8".
 */
fun startDownLoad(context: Context, downloadFileBean: DownloadFileBean) {
    CineLog.e("下载地址=" + downloadFileBean.link)
    downloadFileBean.link?.let {
        // This is a substring test anywhere in the link, so a query such as ?f=a.m3u8 also selects
        // the playlist path.
        if (it.contains(".m3u8")) {
            CineLog.e("下载m3u8")
            var mTask: M3U8Task = M3U8Task(downloadFileBean.link)
            var intent = Intent(context, DownLoadM3u8Service::class.java)
            val bundle = Bundle()
            mTask.localPath = downloadFileBean.localPath
            mTask.viewType = DownLoadType.VideoFilm
            // The extra key is the service's class name, so the service must read the task under
            // that same key.
            bundle.putSerializable(DownLoadM3u8Service::class.java.name, mTask)
            intent.putExtras(bundle)
            DownLoadM3u8Service.enqueueWork(context, intent)
        } else {
            CineLog.e("下载其他")
            var intent = Intent(context, DownLoadService::class.java)
            val bundle = Bundle()
            // Unlike the m3u8 branch, the bean itself is serialized here rather than a task built
            // from it.
            bundle.putSerializable(DownLoadService::class.java.name, downloadFileBean)
            intent.putExtras(bundle)
            DownLoadService.enqueueWork(context, intent)
        }
    }
}

/**
 * Returns null for a null or empty link. If the playlist is stored locally, it returns a local
 * HTTP URL served by m3u8Server. If not, it returns the reduced https URL. If any step throws, it
 * returns the raw link.
 */
fun isM3u8LocFile(
    m3u8Server: EncryptM3U8Server,
    downloadFileBean: DownloadFileBean,
): String? {
    if (TextUtils.isEmpty(downloadFileBean.link)) {
        return null
    } else {
        try {
            CineLog.e("播放 link=" + downloadFileBean.link)
            // The downloader is initialized with the bean's localPath on every call, before the
            // existence lookup below.
            MyM3U8Downloader.init(downloadFileBean.localPath)
            var uri: Uri = Uri.parse(downloadFileBean.link)
            var url = "https://" + uri.host + uri.path
            CineLog.e("path=" + uri.path)
            if (M3U8Downloader.getInstance().checkM3U8IsExist(url)) {
                CineLog.e(
                    "本地有下载文件=" +
                            M3U8Downloader.getInstance().getM3U8Path(url)
                )
                CineLog.e(url)
                m3u8Server.encrypt()
                // The result points at the stored playlist through m3u8Server rather than at its
                // file path; encrypt() is called on that server first on each local hit.
                var s = m3u8Server.createLocalHttpUrl(M3U8Downloader.getInstance().getM3U8Path(url))
                CineLog.e("转换后url=$s")
                return s
            } else {
                CineLog.e("本地没有下载文件=$url")
                // The reduced URL is returned, not the original link, so a query string on the
                // link is not passed on for remote playback.
                return url
            }
        } catch (e: Exception) {
            // Any exception, whether from parsing or from the downloader, falls back to the link
            // exactly as given.
            return downloadFileBean.link
        }
    }
}

/**
 * Uses the same host-plus-path key as isM3u8LocFile but neither calls MyM3U8Downloader.init nor
 * catches exceptions, so errors reach the caller.
 */
fun isM3U8IsExist(str: String): Boolean {
    var uri: Uri = Uri.parse(str)
    var url = "https://" + uri.host + uri.path
    CineLog.e("path=" + uri.path)
    return M3U8Downloader.getInstance().checkM3U8IsExist(url)
}

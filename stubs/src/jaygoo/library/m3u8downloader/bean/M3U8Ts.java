// Stand-in for M3U8Downloader (customised fork): one segment of a playlist.
package jaygoo.library.m3u8downloader.bean;

import java.io.Serializable;

/**
 * A segment: its address in the playlist, its length in seconds and its size once downloaded.
 */
public class M3U8Ts implements Serializable {
    private String url;
    private float seconds;
    private long fileSize;

    public M3U8Ts() {
    }

    public M3U8Ts(String url, float seconds) {
        this.url = url;
        this.seconds = seconds;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getSeconds() {
        return seconds;
    }

    public void setSeconds(float seconds) {
        this.seconds = seconds;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /** The local file name of the segment: its position in the list. */
    public String obtainLocalName(int index) {
        return index + ".ts";
    }
}

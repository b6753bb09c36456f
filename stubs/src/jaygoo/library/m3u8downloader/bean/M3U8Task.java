// Stand-in for M3U8Downloader (customised fork): a download task, stored as fastjson.
package jaygoo.library.m3u8downloader.bean;

import java.io.Serializable;

import jaygoo.library.m3u8downloader.utils.MUtils;

/**
 * A playlist to download with its state, progress, and the app's data for the lists (title,
 * cover, group, member).
 */
public class M3U8Task implements Serializable {
    private String url;
    private String localPath;
    /** How the download lists show the task (9000: a cache download). */
    private int viewType;
    /** M3U8TaskState: -1 pending, 0 default, 1 prepare, 2 downloading, 3 success, 4 error, 5 pause, 6 no space. */
    private int state;
    /** Share of the segments downloaded, 0 to 1. */
    private float progress;
    /** Bytes per second of the last segment. */
    private long speed;
    private M3U8 m3U8;
    private int id;
    private String title;
    private String cover;
    /** Id of the group (community, film) the task belongs to. */
    private int pId;
    private String pName;
    private String pCover;
    private String kind;
    private int memberId;
    private int downloadSize;
    private int loadingSize;
    private String subTitle;

    public M3U8Task() {
    }

    public M3U8Task(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public M3U8 getM3U8() {
        return m3U8;
    }

    public void setM3U8(M3U8 m3U8) {
        this.m3U8 = m3U8;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getpCover() {
        return pCover;
    }

    public void setpCover(String pCover) {
        this.pCover = pCover;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(int downloadSize) {
        this.downloadSize = downloadSize;
    }

    public int getLoadingSize() {
        return loadingSize;
    }

    public void setLoadingSize(int loadingSize) {
        this.loadingSize = loadingSize;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /** The speed as text, e.g. "1.20MB/s". */
    public String getFormatSpeed() {
        return speed <= 0 ? "" : MUtils.formatFileSize(speed) + "/s";
    }

    /** The downloaded size as text. */
    public String getFormatTotalSize() {
        return m3U8 == null ? "0B" : MUtils.formatFileSize(m3U8.getFileSize());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof M3U8Task && url != null && url.equals(((M3U8Task) o).url);
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public String toString() {
        return "M3U8Task{url=" + url + ", state=" + state + ", progress=" + progress + ", title=" + title + ", pId=" + pId + "}";
    }
}

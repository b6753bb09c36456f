// Stand-in for M3U8Downloader (customised fork): a parsed playlist.
package jaygoo.library.m3u8downloader.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The playlist's base address and its segments.
 */
public class M3U8 implements Serializable {
    private String basePath;
    private List<M3U8Ts> tsList = new ArrayList<>();

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public List<M3U8Ts> getTsList() {
        return tsList;
    }

    public void setTsList(List<M3U8Ts> tsList) {
        this.tsList = tsList;
    }

    /** The downloaded bytes of all segments. */
    public long getFileSize() {
        long size = 0;
        for (M3U8Ts ts : tsList) {
            size += ts.getFileSize();
        }
        return size;
    }
}

// Stand-in for M3U8Downloader (customised fork): the queue of download tasks.
package jaygoo.library.m3u8downloader;

import java.util.ArrayList;
import java.util.List;

import jaygoo.library.m3u8downloader.bean.M3U8Task;

/**
 * Tasks waiting or running, in order; the first is the one downloading.
 */
public class DownloadQueue {
    public List<M3U8Task> queue = new ArrayList<>();

    synchronized M3U8Task find(String url) {
        for (M3U8Task task : queue) {
            if (task.getUrl() != null && task.getUrl().equals(url)) {
                return task;
            }
        }
        return null;
    }

    synchronized boolean contains(String url) {
        return find(url) != null;
    }

    synchronized void offer(M3U8Task task) {
        if (!contains(task.getUrl())) {
            queue.add(task);
        }
    }

    synchronized void remove(String url) {
        M3U8Task task = find(url);
        if (task != null) {
            queue.remove(task);
        }
    }

    synchronized M3U8Task nextWaiting() {
        for (M3U8Task task : queue) {
            if (task.getState() == M3U8Downloader.STATE_PENDING) {
                return task;
            }
        }
        return null;
    }
}

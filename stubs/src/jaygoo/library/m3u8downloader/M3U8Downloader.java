// Stand-in for M3U8Downloader (customised fork): downloads a playlist and its segments over HTTP
// into the url's folder (save folder + MD5 of the url), one task at a time, and writes a local
// playlist ("local.m3u8") that points at the saved segments.
package jaygoo.library.m3u8downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import jaygoo.library.m3u8downloader.bean.M3U8;
import jaygoo.library.m3u8downloader.bean.M3U8Task;
import jaygoo.library.m3u8downloader.bean.M3U8Ts;
import jaygoo.library.m3u8downloader.utils.MUtils;

/**
 * The download queue: download, pause, delete; its listener hears each step on the main thread.
 */
public class M3U8Downloader {
    public static final int STATE_PENDING = -1;
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_PREPARE = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_SUCCESS = 3;
    public static final int STATE_ERROR = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_ENOSPC = 6;
    /** Name of the local playlist in a url's folder. */
    public static final String LOCAL_M3U8 = "local.m3u8";

    private static M3U8Downloader instance;

    public DownloadQueue downLoadQueue = new DownloadQueue();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnM3U8DownloadListener onM3U8DownloadListener;
    private volatile M3U8Task currentTask;
    private volatile boolean stopCurrent;

    public static synchronized M3U8Downloader getInstance() {
        if (instance == null) {
            instance = new M3U8Downloader();
        }
        return instance;
    }

    public void setOnM3U8DownloadListener(OnM3U8DownloadListener listener) {
        this.onM3U8DownloadListener = listener;
    }

    /** Whether the url is the task downloading now. */
    public boolean isCurrentTask(String url) {
        M3U8Task task = currentTask;
        return task != null && task.getUrl() != null && task.getUrl().equals(url);
    }

    /** Whether the url was downloaded completely (its local playlist exists). */
    public boolean checkM3U8IsExist(String url) {
        return new File(getM3U8Path(url)).exists();
    }

    /** The local playlist of a url. */
    public String getM3U8Path(String url) {
        return MUtils.getSaveFileDir(url) + File.separator + LOCAL_M3U8;
    }

    /**
     * Queues a task (or resumes it) as pending; it starts when no other task runs.
     */
    public synchronized void download(M3U8Task task) {
        if (task == null || task.getUrl() == null || task.getUrl().isEmpty()) {
            return;
        }
        M3U8Task queued = downLoadQueue.find(task.getUrl());
        if (queued == null) {
            downLoadQueue.offer(task);
            queued = task;
        }
        if (isCurrentTask(queued.getUrl())) {
            return;
        }
        queued.setState(STATE_PENDING);
        notify(queued, new Event() {
            @Override
            public void on(OnM3U8DownloadListener l, M3U8Task t) {
                l.onDownloadPending(t);
            }
        });
        startNext();
    }

    /** Pauses the task of the url; it stays in the queue. */
    public synchronized void pause(String url) {
        M3U8Task task = downLoadQueue.find(url);
        if (task == null) {
            return;
        }
        if (isCurrentTask(url)) {
            stopCurrent = true;
        }
        task.setState(STATE_PAUSE);
        notify(task, new Event() {
            @Override
            public void on(OnM3U8DownloadListener l, M3U8Task t) {
                l.onDownloadPause(t);
            }
        });
    }

    /** Stops a task, takes it from the queue and deletes its files. */
    public void cancelAndDelete(M3U8Task task, OnDeleteTaskListener listener) {
        cancelAndDelete(java.util.Collections.singletonList(task), listener);
    }

    /** Stops the tasks, takes them from the queue and deletes their files; the listener hears the outcome. */
    public void cancelAndDelete(final List<M3U8Task> tasks, final OnDeleteTaskListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        boolean deleted = true;
        try {
            synchronized (this) {
                for (M3U8Task task : tasks) {
                    if (task == null || task.getUrl() == null) {
                        continue;
                    }
                    if (isCurrentTask(task.getUrl())) {
                        stopCurrent = true;
                    }
                    downLoadQueue.remove(task.getUrl());
                    task.setState(STATE_DEFAULT);
                    deleted &= MUtils.clearDir(new File(MUtils.getSaveFileDir(task.getUrl())));
                }
            }
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(e);
            }
            return;
        }
        if (listener != null) {
            if (deleted) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }
        startNext();
    }

    private synchronized void startNext() {
        if (currentTask != null) {
            return;
        }
        final M3U8Task next = downLoadQueue.nextWaiting();
        if (next == null) {
            return;
        }
        currentTask = next;
        stopCurrent = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                runTask(next);
                synchronized (M3U8Downloader.this) {
                    currentTask = null;
                }
                startNext();
            }
        }, "m3u8-download").start();
    }

    private void runTask(final M3U8Task task) {
        task.setState(STATE_PREPARE);
        notify(task, new Event() {
            @Override
            public void on(OnM3U8DownloadListener l, M3U8Task t) {
                l.onDownloadPrepare(t);
            }
        });
        try {
            M3U8 m3U8 = M3U8InfoManger.getInstance().parse(task.getUrl());
            task.setM3U8(m3U8);
            File dir = new File(MUtils.getSaveFileDir(task.getUrl()));
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            task.setLocalPath(dir.getPath());
            task.setState(STATE_DOWNLOADING);
            final List<M3U8Ts> tsList = m3U8.getTsList();
            // Segments are fetched here one after another on this one thread, while the
            // M3U8Downloader library downloads a task's segments in parallel on a fixed thread
            // pool sized by the thread count set in its config.
            for (int i = 0; i < tsList.size(); i++) {
                if (stopCurrent) {
                    return;
                }
                M3U8Ts ts = tsList.get(i);
                File file = new File(dir, ts.obtainLocalName(i));
                File encrypted = new File(dir, ts.obtainLocalName(i) + ".enc");
                long started = System.currentTimeMillis();
                long size;
                if (file.exists()) {
                    size = file.length();
                } else if (encrypted.exists()) {
                    size = encrypted.length();
                } else {
                    if (MUtils.getSDCardFreeSize() < 1024 * 1024) {
                        task.setState(STATE_ENOSPC);
                        throw new IOException("no space left");
                    }
                    size = fetch(ts.getUrl(), file);
                }
                ts.setFileSize(size);
                long millis = Math.max(1, System.currentTimeMillis() - started);
                task.setSpeed(size * 1000 / millis);
                task.setProgress((i + 1) / (float) tsList.size());
                final long itemSize = size;
                final int done = i + 1;
                notify(task, new Event() {
                    @Override
                    public void on(OnM3U8DownloadListener l, M3U8Task t) {
                        l.onDownloadItem(t, itemSize, tsList.size(), done);
                        l.onDownloadProgress(t);
                    }
                });
            }
            writeLocalPlaylist(m3U8, new File(dir, LOCAL_M3U8));
            task.setState(STATE_SUCCESS);
            synchronized (this) {
                downLoadQueue.remove(task.getUrl());
            }
            notify(task, new Event() {
                @Override
                public void on(OnM3U8DownloadListener l, M3U8Task t) {
                    l.onDownloadSuccess(t);
                }
            });
        } catch (final Exception e) {
            if (task.getState() != STATE_ENOSPC) {
                task.setState(STATE_ERROR);
            }
            notify(task, new Event() {
                @Override
                public void on(OnM3U8DownloadListener l, M3U8Task t) {
                    l.onDownloadError(t, e);
                }
            });
        }
    }

    private static long fetch(String url, File target) throws IOException {
        File part = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // These timeouts are fixed in this stub, while the library takes its connect and read
        // timeouts from M3U8DownloaderConfig.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        long size = 0;
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    size += n;
                }
            }
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(target)) {
            throw new IOException("cannot save " + target);
        }
        return size;
    }

    private static void writeLocalPlaylist(M3U8 m3U8, File file) throws IOException {
        float max = 0;
        for (M3U8Ts ts : m3U8.getTsList()) {
            max = Math.max(max, ts.getSeconds());
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-MEDIA-SEQUENCE:0\n");
            writer.write("#EXT-X-TARGETDURATION:" + (int) Math.ceil(max) + "\n");
            List<M3U8Ts> list = m3U8.getTsList();
            for (int i = 0; i < list.size(); i++) {
                writer.write("#EXTINF:" + list.get(i).getSeconds() + ",\n");
                writer.write(list.get(i).obtainLocalName(i) + "\n");
            }
            writer.write("#EXT-X-ENDLIST\n");
        }
    }

    private interface Event {
        void on(OnM3U8DownloadListener listener, M3U8Task task);
    }

    private void notify(final M3U8Task task, final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnM3U8DownloadListener listener = onM3U8DownloadListener;
                if (listener != null) {
                    event.on(listener, task);
                }
            }
        });
    }
}

// Stand-in for M3U8Downloader (customised fork): reads a playlist over HTTP and parses it.
package jaygoo.library.m3u8downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import jaygoo.library.m3u8downloader.bean.M3U8;
import jaygoo.library.m3u8downloader.bean.M3U8Ts;

/**
 * Fetches an .m3u8 file; a master playlist is followed to its first variant. Listeners are told
 * on the main thread.
 */
public class M3U8InfoManger {
    private static M3U8InfoManger instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized M3U8InfoManger getInstance() {
        if (instance == null) {
            instance = new M3U8InfoManger();
        }
        return instance;
    }

    /** Reads the playlist on a worker thread; the listener hears onStart, then onSuccess or onError. */
    public void getM3U8Info(final String url, final OnM3U8InfoListener listener) {
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final M3U8 m3U8 = parse(url);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(m3U8);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "m3u8-info").start();
    }

    /** Reads and parses a playlist (on the calling thread). */
    public M3U8 parse(String url) throws IOException {
        for (int depth = 0; depth < 3; depth++) {
            M3U8 m3U8 = new M3U8();
            m3U8.setBasePath(url.substring(0, url.lastIndexOf('/') + 1));
            String variant = null;
            float seconds = 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
                String line;
                boolean nextIsVariant = false;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty()) {
                        continue;
                    }
                    if (line.startsWith("#EXT-X-STREAM-INF")) {
                        nextIsVariant = true;
                    } else if (line.startsWith("#EXTINF:")) {
                        String value = line.substring(8);
                        int comma = value.indexOf(',');
                        seconds = Float.parseFloat(comma >= 0 ? value.substring(0, comma) : value);
                    } else if (!line.startsWith("#")) {
                        if (nextIsVariant) {
                            variant = resolve(m3U8.getBasePath(), line);
                            break;
                        }
                        m3U8.getTsList().add(new M3U8Ts(resolve(m3U8.getBasePath(), line), seconds));
                    }
                }
                reader.close();
            } finally {
                connection.disconnect();
            }
            if (variant == null) {
                if (m3U8.getTsList().isEmpty()) {
                    throw new IOException("no segments in " + url);
                }
                return m3U8;
            }
            url = variant;
        }
        throw new IOException("too many nested playlists");
    }

    private static String resolve(String basePath, String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (path.startsWith("/")) {
            try {
                URL base = new URL(basePath);
                return base.getProtocol() + "://" + base.getAuthority() + path;
            } catch (IOException e) {
                return basePath + path.substring(1);
            }
        }
        return basePath + path;
    }
}

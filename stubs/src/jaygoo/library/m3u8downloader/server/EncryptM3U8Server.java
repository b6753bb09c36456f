// Stand-in for M3U8Downloader (customised fork): a local HTTP server (127.0.0.1 only) that plays
// downloads back. encrypt() scrambles the saved segments at rest (XOR, "<n>.ts.enc"), decrypt()
// restores them; the server serves a scrambled segment unscrambled.
package jaygoo.library.m3u8downloader.server;

import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import jaygoo.library.m3u8downloader.M3U8DownloaderConfig;

/**
 * Serves the files of the save folder at http://127.0.0.1:port/<absolute path>.
 */
public class EncryptM3U8Server {
    private static final String TAG = "EncryptM3U8Server";
    private static final byte KEY = 0x5A;
    private static final String ENC = ".enc";

    private volatile ServerSocket serverSocket;
    private Thread thread;

    /** Starts the server on a free port of 127.0.0.1. */
    public synchronized void execute() {
        if (isAlive()) {
            return;
        }
        try {
            serverSocket = new ServerSocket(0, 16, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            Log.e(TAG, "cannot start", e);
            return;
        }
        final ServerSocket socket = serverSocket;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!socket.isClosed()) {
                    try {
                        final Socket client = socket.accept();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(client);
                            }
                        }, "m3u8-server-client").start();
                    } catch (IOException e) {
                        break;
                    }
                }
            }
        }, "m3u8-server");
        thread.start();
    }

    public boolean isAlive() {
        return serverSocket != null && !serverSocket.isClosed();
    }

    /** Stops the server. */
    public synchronized void finish() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
                // already closed
            }
            serverSocket = null;
        }
    }

    /** The address at which the server serves a local file (the server must be running). */
    public String createLocalHttpUrl(String filePath) {
        int port = serverSocket == null ? 0 : serverSocket.getLocalPort();
        return "http://127.0.0.1:" + port + Uri.encode(filePath, "/");
    }

    /** Scrambles every saved segment under the save folder. */
    public void encrypt() {
        walk(new File(M3U8DownloaderConfig.getSaveDir()), true);
    }

    /** Restores every scrambled segment under the save folder. */
    public void decrypt() {
        walk(new File(M3U8DownloaderConfig.getSaveDir()), false);
    }

    private void walk(File dir, boolean encrypt) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file, encrypt);
            } else if (encrypt && file.getName().endsWith(".ts")) {
                convert(file, new File(file.getPath() + ENC));
            } else if (!encrypt && file.getName().endsWith(".ts" + ENC)) {
                String path = file.getPath();
                convert(file, new File(path.substring(0, path.length() - ENC.length())));
            }
        }
    }

    private static void convert(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copyXor(in, out);
        } catch (IOException e) {
            Log.e(TAG, "cannot convert " + from, e);
            to.delete();
            return;
        }
        from.delete();
    }

    private static void copyXor(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            for (int i = 0; i < n; i++) {
                buffer[i] ^= KEY;
            }
            out.write(buffer, 0, n);
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            String request = reader.readLine();
            OutputStream out = c.getOutputStream();
            if (request == null || !request.startsWith("GET ")) {
                respond(out, "405 Method Not Allowed", "text/plain", 0);
                return;
            }
            String rawPath = request.split(" ")[1];
            int query = rawPath.indexOf('?');
            if (query >= 0) {
                rawPath = rawPath.substring(0, query);
            }
            File file = new File(Uri.decode(rawPath)).getCanonicalFile();
            File root = new File(M3U8DownloaderConfig.getSaveDir()).getCanonicalFile();
            if (!file.getPath().startsWith(root.getPath())) {
                respond(out, "403 Forbidden", "text/plain", 0);
                return;
            }
            File scrambled = new File(file.getPath() + ENC);
            String type = file.getName().endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t";
            if (file.isFile()) {
                respond(out, "200 OK", type, file.length());
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } else if (scrambled.isFile()) {
                respond(out, "200 OK", type, scrambled.length());
                try (InputStream in = new FileInputStream(scrambled)) {
                    copyXor(in, out);
                }
            } else {
                respond(out, "404 Not Found", "text/plain", 0);
            }
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "serve", e);
        }
    }

    private static void respond(OutputStream out, String status, String type, long length) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + length
                + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
    }
}

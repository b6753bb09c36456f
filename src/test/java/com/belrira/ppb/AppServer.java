/*
 * Lazily starts one BackendStandIn per class loader and publishes its address as system
 * properties. The server serves a temporary copy of the seed data folder in which every ${server}
 * marker in the JSON files is replaced by the server's own address. get() must run before anything
 * reads ppb.server or the WeChat OAuth properties, because it sets them only once the server
 * exists. hasData reads the original folder, not the copy, to tell whether a request had a seed
 * answer. A shutdown hook removes the copy when the JVM exits.
 */
package com.belrira.ppb;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import stubs.server.BackendStandIn;

/**
 * The backend stand-in shared by the tests and the start. It is started once per class loader before the
 * app's HttpConfig is loaded, since HttpConfig reads the {@code ppb.server} setting once (WXConfig its WeChat
 * OAuth settings likewise).
 * <p>
 * The seed world (stubs/server/data, or -Dppb.data) names the stand-in's own address as {@code ${server}}
 * (for images and web pages: {@code ${server}/static/images/x.png}); the stand-in listens on a free port, so
 * the world is served from a copy in which {@code ${server}} is that address.
 */
public final class AppServer {
    /** How the seed data names the stand-in's address (no trailing slash). */
    static final String SERVER_PLACEHOLDER = "${server}";

    /**
     * Null until the first get(); guarded by the class lock that the synchronized get() takes.
     */
    private static BackendStandIn server;

    private AppServer() {}

    /** The running stand-in, serving the seed world of stubs/server/data (or -Dppb.data). */
    public static synchronized BackendStandIn get() {
        if (server == null) {
            try {
                // -Dppb.data overrides the seed folder; the relative default resolves against the
                // working directory.
                Path source = new File(System.getProperty("ppb.data", "stubs/server/data")).toPath();
                Path served = Files.createTempDirectory("ppb-data");
                // The server is created on the still-empty folder because the replacement text
                // needs its URL, which is only known once it has a port.
                server = new BackendStandIn(served.toFile());
                String base = server.url().substring(0, server.url().length() - 1);
                copy(source, served, base);
                // The copy lives only as long as the JVM; the hook deletes it on exit.
                Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(served)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Set only when the server is first created; later calls return the same server, so
            // these properties stay fixed for the class loader's lifetime.
            System.setProperty("ppb.server", server.url());
            // Both OAuth endpoints are paths on the same server, so WeChat token and user-info
            // calls in tests are answered from the seed data too.
            System.setProperty("ppb.wx_oauth_token", server.url() + "sns/oauth2/access_token");
            System.setProperty("ppb.wx_oauth_userinfo", server.url() + "sns/userinfo");
        }
        return server;
    }

    /** True when the seed world answers {@code method path} (the stand-in's file rule: path.METHOD.json, or path.json for GET). */
    public static boolean hasData(String method, String path) {
        File data = new File(System.getProperty("ppb.data", "stubs/server/data"));
        // Example: ("POST", "api/v1/sessions") checks sessions.POST.json, while ("GET", "x") also
        // accepts a plain x.json.
        return new File(data, path + "." + method + ".json").isFile()
                || (method.equals("GET") && new File(data, path + ".json").isFile());
    }

    /** Copies the data folder, putting the stand-in's address in place of {@code ${server}} in JSON files. */
    private static void copy(Path from, Path to, String base) throws IOException {
        // A missing seed folder leaves the copy empty instead of failing.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Relativising against the source and resolving under the temp root keeps the
                // folder layout. Files.walk lists a directory before its contents, so each parent
                // exists before its files are written.
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else if (p.toString().endsWith(".json")) {
                    String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                    Files.write(target, text.replace(SERVER_PLACEHOLDER, base).getBytes(StandardCharsets.UTF_8));
                } else {
                    Files.copy(p, target);
                }
            }
        }
    }

    private static void delete(Path dir) {
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts deeper paths first, so files are deleted before the folders that
            // hold them; a failed delete is ignored.
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            // left in the temp folder
        }
    }
}

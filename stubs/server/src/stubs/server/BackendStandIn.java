// Stand-in for the app's backend server: a plain HTTP server on 127.0.0.1 that answers each route
// with the JSON of a file in a data folder (or an answer a test gives it) and records every request.
// It holds no business logic and no answer of its own.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers {@code METHOD /some/path?query} with, in this order:
 * an answer given by {@link #answer}; the file {@code <data>/some/path.METHOD.json}; for GET, the file
 * {@code <data>/some/path.json}. Anything else gets 404 with an empty body.
 * Every request is kept as a {@link Request} (method, path, query, headers, form fields, files, body).
 * <p>
 * The route {@code POST qiniu/upload} plays the file host the Qiniu SDK stand-in uploads to: when no answer
 * is given for it, it takes the multipart "file" part and answers as that host does, with the stored
 * {@code key} (the form's "key" field), the file's {@code hash} (SHA-1, hex) and its size {@code fsize}.
 * The bytes of every file part are kept in {@link Request#fileBytes}.
 */
public final class BackendStandIn implements AutoCloseable {

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final Map<String, String> fields;
        /** multipart file parts: field name -> file name */
        public final Map<String, String> files;
        public final String body;
        /** multipart file parts: field name -> the bytes sent */
        public final Map<String, byte[]> fileBytes = new LinkedHashMap<>();

        Request(String method, String path, Map<String, String> query, Map<String, String> headers,
                Map<String, String> fields, Map<String, String> files, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.fields = fields;
            this.files = files;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " " + query)
                    + (fields.isEmpty() ? "" : " fields=" + fields) + (files.isEmpty() ? "" : " files=" + files);
        }
    }

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final File data;
    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    /** Starts on 127.0.0.1 and a free port, serving files from {@code data} (may be null). */
    public BackendStandIn(File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app's {@code ppb.server} setting points at, ending with '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Makes {@code METHOD path} (path without host or query, e.g. "api/v1/members") answer {@code body}. */
    public void answer(String method, String path, int status, String body) {
        answers.put(method.toUpperCase() + " " + trim(path), new Answer(status, body));
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to {@code path} (any method), or null. */
    public Request last(String path) {
        String p = trim(path);
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(p)) return all.get(i);
        }
        return null;
    }

    /** Forgets the given answers and the recorded requests. */
    public void reset() {
        answers.clear();
        requests.clear();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = trim(ex.getRequestURI().getRawPath());
        path = URLDecoder.decode(path, "UTF-8");
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
        byte[] raw = readAll(ex.getRequestBody());
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, String> files = new LinkedHashMap<>();
        String type = headers.getOrDefault("content-type", "");
        String body = new String(raw, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            fields.putAll(parseQuery(body));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(raw, type, fields, files);
        }
        Request request = new Request(method, path, parseQuery(ex.getRequestURI().getRawQuery()), headers, fields, files, body);
        if (type.startsWith("multipart/form-data")) request.fileBytes.putAll(fileParts(raw, type));
        requests.add(request);

        Answer answer = answers.get(method + " " + path);
        if (answer == null) answer = fromFile(path, method);
        if (answer == null && method.equals("POST") && path.equals(UPLOAD_ROUTE)) answer = stored(request);
        byte[] out = answer == null ? new byte[0] : answer.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : answer.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Answer fromFile(String path, String method) throws IOException {
        if (data == null) return null;
        File f = new File(data, path + "." + method + ".json");
        if (!f.isFile() && method.equals("GET")) f = new File(data, path + ".json");
        if (!f.isFile()) return null;
        return new Answer(200, new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    /** The route that plays the file host of the Qiniu SDK stand-in. */
    public static final String UPLOAD_ROUTE = "qiniu/upload";

    /** The file host's answer to an upload: the key, the SHA-1 of the bytes and their count; 400 without a file. */
    private static Answer stored(Request request) {
        byte[] file = request.fileBytes.get("file");
        if (file == null) return new Answer(400, "{\"error\":\"file is missing\"}");
        String key = request.fields.get("key");
        String hash;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(file)) hex.append(String.format("%02x", b));
            hash = hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // The hash here is the hex SHA-1 of the bytes, whereas Qiniu's own upload answer gives its
        // etag hash, a URL-safe Base64 string, so code that checks the hash's format sees a
        // different shape than a real host returns.
        return new Answer(200, "{\"key\":" + (key == null ? "null" : "\"" + key.replace("\\", "\\\\").replace("\"", "\\\"") + "\"")
                + ",\"hash\":\"" + hash + "\",\"fsize\":" + file.length + "}");
    }

    /** The bytes of each file part of a multipart body: field name -> bytes. */
    private static Map<String, byte[]> fileParts(byte[] raw, String type) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int at = type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (name.find() && head.contains("filename=\"")) parts.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    /** Splits a multipart body into its text fields and file parts (field name -> file name). */
    private static void parseMultipart(byte[] raw, String type, Map<String, String> fields, Map<String, String> files) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files.put(name.group(1), file.group(1));
            } else {
                fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}

/*
 * Sends the app's HTTP requests through OkHttp and delivers every result on the main thread. get,
 * post and upload each turn the URL into an HttpUrl with parse, add the shared headers from
 * getHead through withHead, and pass the request to enqueue, which runs it on one lazily built
 * client. enqueue reads the whole body on OkHttp's thread, then posts onSucceed, the three error
 * callbacks in a fixed order, or onNoNetWork through one lazily created main-looper Handler. A URL
 * that cannot be parsed never reaches the network and is reported as onNoNetWork. headMemberBean
 * is static state that getHead fills from the session the first time it is needed.
 */
package com.belrira.ppb.net;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.util.CineLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP client (OkHttp 3). Requests run off the main thread; every result is handed back
 * on the main thread: a 2xx body as a String, any other status as its code, its body text and the
 * response itself (with a body that can still be read), and a failed connection as "no network".
 */
public class HttpManage {

    /** Request methods that callers pass; null means POST. */
    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String PUT = "PUT";
    public static final String DELETE = "DELETE";
    public static final String PATCH = "PATCH";
    /** Multipart PUT with one file part: edits a record together with its picture. */
    public static final String PUT_EDIT = "PUT_EDIT";
    /** Multipart POST with one file part: creates a record together with its picture. */
    public static final String FILE = "FILE";

    /** Header names sent with every request to the app's server. */
    public static final String HEAD_ACCESS_TOKEN = "Access-Token";
    public static final String HEAD_MEMBER_ID = "Member-Id";
    public static final String HEAD_PLATFORM = "Platform";
    public static final String HEAD_VERSION = "App-Version";

    /**
     * Content type for the body of post when JSON text is given; STREAM is the content type of an
     * upload's file part.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    /**
     * The member whose id goes into the headers. Taken from the session when null; logout sets it
     * back to null so the next request reads the new session.
     */
    public static MemberBean headMemberBean;

    /**
     * One client is built on first use and shared by every request, so all requests share its
     * connections and timeouts.
     */
    private static OkHttpClient client;
    private static Handler mainHandler;

    /**
     * Receives one request's result on the main thread.
     */
    public interface HttpCallback {
        /** A 2xx answer. */
        void onSucceed(String body, int tag);

        /** Any other status: first the code alone. */
        void onResponseCode(int code, int tag);

        /** Then the body text with the code. */
        void onErrorBody(String body, int code, int tag);

        /** Then the response itself; its body can still be read once. */
        void onError(Object response, int tag);

        /** The server could not be reached. */
        void onNoNetWork(IOException e, int tag);
    }

    /**
     * Synchronized so two threads asking at the same moment cannot each build a client. The 60 s
     * write timeout bounds the time spent sending a request body, such as an upload's file part.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Bound to the main looper, so a Runnable posted from any OkHttp worker thread runs on the UI
     * thread.
     */
    private static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Headers for the app's server: the access token, the member id when logged in, the platform
     * and the app version. Web views and downloads of the app's own pages send them too.
     */
    public static Map<String, String> getHead() {
        // The platform header is always set; when MyApplication.getInstance() returns null, it is
        // the only header returned.
        Map<String, String> head = new HashMap<>();
        head.put(HEAD_PLATFORM, "android");
        MyApplication application = MyApplication.getInstance();
        if (application == null) {
            return head;
        }
        AccessTokenBean tokenBean = MyApplication.appConfigBean().getAccessTokenBean();
        if (tokenBean != null && !TextUtils.isEmpty(tokenBean.getAccess_token())) {
            head.put(HEAD_ACCESS_TOKEN, tokenBean.getAccess_token());
        }
        // The member is read from the session once and kept in headMemberBean, and later requests
        // reuse it until it is set back to null.
        if (headMemberBean == null && MyApplication.appConfigBean().isLogin()) {
            headMemberBean = MyApplication.appConfigBean().getLoginBean().getMember();
        }
        // An id of 0 or less is treated as no member, and the Member-Id header is left out.
        if (headMemberBean != null && headMemberBean.getId() > 0) {
            head.put(HEAD_MEMBER_ID, String.valueOf(headMemberBean.getId()));
        }
        // If the version lookup fails, the failure is only logged and the App-Version header is
        // left out; the request still goes ahead.
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            if (info.versionName != null) {
                head.put(HEAD_VERSION, info.versionName);
            }
        } catch (Exception e) {
            CineLog.e("version unknown: " + e);
        }
        return head;
    }

    /**
     * GET with the keys and values paired by index as query parameters (a null value is left out).
     */
    public static Call get(String url, String[] keys, String[] values, int tag, HttpCallback callback) {
        // parse returns null for a null or unreadable URL. The failure is posted for later and
        // null is returned, so callers must allow for a null Call.
        HttpUrl httpUrl = parse(url);
        if (httpUrl == null) {
            failBadUrl(url, tag, callback);
            return null;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (keys != null && values != null) {
            // Keys and values are paired by index and the loop stops at the shorter array: with 3
            // keys and 2 values, only the first two pairs are sent.
            for (int i = 0; i < keys.length && i < values.length; i++) {
                // A pair with a null key or a null value is skipped, not sent as an empty
                // parameter.
                if (keys[i] != null && values[i] != null) {
                    builder.addQueryParameter(keys[i], values[i]);
                }
            }
        }
        // withHead uses header(), which replaces any value already set, so each header name
        // appears once.
        Request request = withHead(new Request.Builder().url(builder.build())).get().build();
        return enqueue(request, tag, callback);
    }

    /**
     * POST, PUT, DELETE or PATCH (null means POST). With a JSON text the body is that JSON and the
     * parameters go into the query; without it the parameters are the form body.
     */
    public static Call post(String url, Map<String, ?> params, String json, int tag, String method, HttpCallback callback) {
        HttpUrl httpUrl = parse(url);
        if (httpUrl == null) {
            failBadUrl(url, tag, callback);
            return null;
        }
        RequestBody body;
        // With JSON text present, the parameters move into the query string: params {page=1} with
        // a JSON text gives ...?page=1 and the JSON as the body.
        if (json != null) {
            if (params != null && !params.isEmpty()) {
                HttpUrl.Builder builder = httpUrl.newBuilder();
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        // String.valueOf turns numbers and booleans into their plain text form.
                        builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                httpUrl = builder.build();
            }
            body = RequestBody.create(JSON, json);
        } else {
            // Without JSON the parameters form a url-encoded body, and null params give an empty
            // form.
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        form.add(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            body = form.build();
        }
        // httpMethod keeps only PUT, DELETE and PATCH; GET, FILE, null and any other value are
        // sent as POST.
        Request request = withHead(new Request.Builder().url(httpUrl))
                .method(httpMethod(method), body).build();
        return enqueue(request, tag, callback);
    }

    /**
     * Multipart upload: the parameters as parts plus one file part under fileKey. FILE posts,
     * PUT_EDIT puts. When filePath names no local file (an address already uploaded) it is sent as
     * a plain part instead.
     */
    public static Call upload(String url, Map<String, ?> params, int tag, String method, String fileKey,
                              String filePath, HttpCallback callback) {
        HttpUrl httpUrl = parse(url);
        if (httpUrl == null) {
            failBadUrl(url, tag, callback);
            return null;
        }
        // Every parameter becomes a form-data part, in the order the map returns its entries.
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean hasPart = false;
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                    hasPart = true;
                }
            }
        }
        if (!TextUtils.isEmpty(fileKey) && !TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            // An existing regular file is sent with its own file name as an octet-stream part. Any
            // other path text, such as an address already uploaded, is sent as a plain value under
            // the same key.
            if (file.isFile()) {
                multipart.addFormDataPart(fileKey, file.getName(), RequestBody.create(STREAM, file));
            } else {
                multipart.addFormDataPart(fileKey, filePath);
            }
            hasPart = true;
        }
        // OkHttp's MultipartBody.Builder throws on build() when it has no parts, so an empty
        // placeholder part is added when neither parameters nor a file were given.
        if (!hasPart) {
            multipart.addFormDataPart("", "");
        }
        // Only PUT and PUT_EDIT lead to PUT; FILE, null and every other method lead to POST.
        String httpMethod = PUT_EDIT.equals(method) || PUT.equals(method) ? PUT : POST;
        Request request = withHead(new Request.Builder().url(httpUrl))
                .method(httpMethod, multipart.build()).build();
        return enqueue(request, tag, callback);
    }

    /**
     * Maps a caller's method to an HTTP verb: PUT_EDIT becomes PUT, and anything that is not PUT,
     * DELETE or PATCH becomes POST.
     */
    private static String httpMethod(String method) {
        if (PUT.equals(method) || DELETE.equals(method) || PATCH.equals(method)) {
            return method;
        }
        if (PUT_EDIT.equals(method)) {
            return PUT;
        }
        return POST;
    }

    private static HttpUrl parse(String url) {
        // The URL passes through HttpConfig.resolve before parsing. HttpUrl.parse returns null for
        // text that is not an http or https URL.
        return url == null ? null : HttpUrl.parse(HttpConfig.resolve(url));
    }

    /**
     * getHead runs again for every request, so a new token or member is used from the next request
     * on.
     */
    private static Request.Builder withHead(Request.Builder builder) {
        for (Map.Entry<String, String> entry : getHead().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    /**
     * The failure is posted rather than called directly, so the caller always gets it later on the
     * main thread, as it would a network result.
     */
    private static void failBadUrl(final String url, final int tag, final HttpCallback callback) {
        CineLog.e("bad url: " + url);
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onNoNetWork(new IOException("bad url: " + url), tag);
            }
        });
    }

    /**
     * The Call is returned so the caller can cancel the request.
     */
    private static Call enqueue(final Request request, final int tag, final HttpCallback callback) {
        CineLog.d(request.method() + " " + request.url());
        Call call = getClient().newCall(request);
        call.enqueue(new Callback() {
            // Also called from onResponse when the body cannot be read, so a broken body is
            // reported as no network.
            @Override
            public void onFailure(Call call, final IOException e) {
                CineLog.e("request failed: " + request.url() + " " + e);
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onNoNetWork(e, tag);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The status code is taken before the response is closed in the finally block.
                final int code = response.code();
                String text;
                byte[] bytes;
                MediaType type = null;
                // The whole body is read into memory on the OkHttp thread. finally closes the
                // response on every path, including a failed read, which frees its connection.
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        type = body.contentType();
                        bytes = body.bytes();
                    } else {
                        bytes = new byte[0];
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                // The bytes are always decoded as UTF-8, whatever charset the content type names.
                text = new String(bytes, java.nio.charset.Charset.forName("UTF-8"));
                final String bodyText = text;
                // isSuccessful checks only the stored status code (200 to 299), so it still works
                // after the response is closed.
                if (response.isSuccessful()) {
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSucceed(bodyText, tag);
                        }
                    });
                } else {
                    // The body was read above; the copy handed on carries it again, so the
                    // receiver can read it once more.
                    final Response copy = response.newBuilder()
                            .body(ResponseBody.create(type, bytes)).build();
                    CineLog.e("HTTP " + code + " " + request.url() + " " + bodyText);
                    // All three error callbacks run in one Runnable, so they always arrive
                    // together and in this order.
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponseCode(code, tag);
                            callback.onErrorBody(bodyText, code, tag);
                            callback.onError(copy, tag);
                        }
                    });
                }
            }
        });
        return call;
    }
}

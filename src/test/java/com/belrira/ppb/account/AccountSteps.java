package com.belrira.ppb.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.MemberBean;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import stubs.server.BackendStandIn;

/**
 * Shared steps of the account tests: the shared backend stand-in (com.belrira.ppb.AppServer, reached
 * through reflection since it is package-private), logging in as SplashActivity's restore does, starting a
 * screen and letting its answers arrive.
 */
final class AccountSteps {
    private AccountSteps() {}

    /** The shared stand-in, forgetting earlier answers and requests. */
    static BackendStandIn server() {
        BackendStandIn server = server0();
        server.reset();
        resetClicks();
        return server;
    }

    /** ButterKnife's debounce flag, which only a dropped main-looper message would set back. */
    static void resetClicks() {
        try {
            // The flag is a static field shared by every ButterKnife click listener, hence the
            // null target in setBoolean; setting it true re-enables clicks everywhere at once.
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test outright rather than letting clicks be
            // silently debounced.
            throw new AssertionError(e);
        }
    }

    /** Logs in as the seed member 101, the way SplashActivity restores a stored login, with the seed token. */
    static MemberBean login() throws Exception {
        String session = seed("api/v1/sessions.POST.json");
        // The session seed's "member" object is re-serialised and parsed again so that fastjson
        // maps it onto MemberBean.
        MemberBean member = JSON.parseObject(JSON.parseObject(session).getJSONObject("member").toJSONString(), MemberBean.class);
        LoginBean loginBean = new LoginBean();
        loginBean.setMember(member);
        MyApplication.appConfigBean().setLoginBean(loginBean);
        // The login bean is installed before the flag, so code that sees isLogin true also finds a
        // member.
        MyApplication.appConfigBean().setLogin(true);
        String token = seed("api/v1/access_tokens.POST.json");
        // Both the parsed token bean and its raw JSON text are handed to the config.
        MyApplication.appConfigBean().setAccessTokenBean(JSON.parseObject(token, AccessTokenBean.class), token);
        return member;
    }

    /** A guest with the seed access token, as after the splash of a first start. */
    static void guest() throws Exception {
        // Only the login flag is cleared; the stored LoginBean is left as it is.
        MyApplication.appConfigBean().setLogin(false);
        String token = seed("api/v1/access_tokens.POST.json");
        MyApplication.appConfigBean().setAccessTokenBean(JSON.parseObject(token, AccessTokenBean.class), token);
    }

    /** A file of the seed world, with the stand-in's address in place of ${server}. */
    static String seed(String path) throws Exception {
        String url = server0().url();
        // The path is relative to the working directory the tests run in.
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", path)), StandardCharsets.UTF_8)
                .replace("${server}", url.substring(0, url.length() - 1));
    }

    /**
     * Static, so screens from every test collect here until closeAll empties the list.
     */
    private static final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        // The controller is recorded before setup, so a screen whose setup throws is still torn
        // down by closeAll.
        started.add(controller);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** Destroys the screens a test started, so that they leave the app-wide EventBus before the next test. */
    static void closeAll() {
        // Screens are torn down newest first, the reverse of the order they were started.
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                // Screens that already finished or were destroyed throw here; the exception is
                // swallowed so the remaining screens still close.
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed
            }
        }
        started.clear();
    }

    /** Runs the main looper in app time and real time until answers on OkHttp's threads have arrived. */
    static void settle() throws InterruptedException {
        int quiet = 0;
        int seen = -1;
        // Each round advances app time 500 ms and sleeps about 150 ms of real time. The loop stops
        // after three rounds in a row with an unchanged request count, or after 30 rounds. The
        // first round always differs from the initial -1, so at least four rounds run, about 600
        // ms of sleep at minimum and about 4.5 s at most.
        for (int round = 0; round < 30 && quiet < 3; round++) {
            for (int t = 0; t < 5; t++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(30);
            }
            int now = requestCount();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
        // Clicks made while settling may leave the debounce flag off, so it is re-enabled for the
        // caller's next click.
        resetClicks();
    }

    private static int requestCount() {
        return server0().requests().size();
    }

    /** The shared stand-in as it is. */
    private static BackendStandIn server0() {
        try {
            Method get = Class.forName("com.belrira.ppb.AppServer").getDeclaredMethod("get");
            get.setAccessible(true);
            return (BackendStandIn) get.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view under {@code v} whose text starts with {@code text}, or null. */
    static TextView findText(View v, String text) {
        // The match needs all three conditions: a TextView, a text prefix and visibility. Hidden
        // views with matching text are passed over.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // The search is depth-first in child order, and the first match wins.
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static JSONObject json(String text) {
        return JSON.parseObject(text);
    }
}

package com.belrira.ppb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.MemberBean;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.robolectric.Robolectric;
import stubs.server.BackendStandIn;

/** Shared steps of the job tests: the stand-in, logging in as SplashActivity's restore does, starting a screen. */
public final class JobSteps {
    private JobSteps() {}

    /** The shared stand-in, forgetting earlier answers and requests. */
    public static BackendStandIn server() {
        BackendStandIn server = AppServer.get();
        server.reset();
        ClickDebounce.reset();
        // JobIntentService keeps each service's work queue, with an earlier test's JobScheduler, in a static map.
        try {
            java.lang.reflect.Field queues = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            queues.setAccessible(true);
            ((java.util.Map<?, ?>) queues.get(null)).clear();
            // The snackbar manager keeps an earlier test's snackbar as shown, whose timeout never comes: later ones wait behind it.
            Class<?> snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            java.lang.reflect.Method manager = snackbars.getDeclaredMethod("getInstance");
            manager.setAccessible(true);
            for (String shown : new String[] {"currentSnackbar", "nextSnackbar"}) {
                java.lang.reflect.Field field = snackbars.getDeclaredField(shown);
                field.setAccessible(true);
                field.set(manager.invoke(null), null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Logs in as the seed member 101 (sessions.POST.json), with the seed access token. */
    public static MemberBean login() throws Exception {
        String session = seed("api/v1/sessions.POST.json");
        MemberBean member = JSON.parseObject(JSON.parseObject(session).getJSONObject("member").toJSONString(), MemberBean.class);
        LoginBean loginBean = new LoginBean();
        loginBean.setMember(member);
        MyApplication.appConfigBean().setLoginBean(loginBean);
        MyApplication.appConfigBean().setLogin(true);
        String token = seed("api/v1/access_tokens.POST.json");
        MyApplication.appConfigBean().setAccessTokenBean(JSON.parseObject(token, AccessTokenBean.class), token);
        return member;
    }

    public static String seed(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", path)), StandardCharsets.UTF_8);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Launcher.pump(1000);
        Launcher.settle();
        ClickDebounce.reset();
        return activity;
    }

    /**
     * As {@link #start}, for a screen whose global-layout listener asks for a new layout on every pass
     * (as the membership card and the cheer card do): frames then come one per vsync, as on a device,
     * instead of Robolectric running each next frame at once and never going idle.
     */
    public static <T extends Activity> T startPaced(Class<T> cls, Intent intent) throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        return start(cls, intent);
    }

    /** Lets the answers to what was just sent arrive. */
    public static void settle() throws Exception {
        Launcher.pump(500);
        Launcher.settle();
        ClickDebounce.reset();
    }

    /** The shown view under {@code v} whose text starts with {@code text}, or null. */
    public static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The last request with this method to {@code path} (path without host or query), or null. */
    public static BackendStandIn.Request last(BackendStandIn server, String method, String path) {
        BackendStandIn.Request found = null;
        for (BackendStandIn.Request r : server.requests()) {
            if (r.method.equals(method) && r.path.equals(path)) found = r;
        }
        return found;
    }

    /** The list row (direct child of a RecyclerView) that holds {@code v}. */
    public static View rowOf(View v) {
        View row = v;
        while (row.getParent() instanceof View
                && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Draws the screen once, as the next frame would, so view animations just started (and their listeners) run. */
    public static void drawFrame(Activity a) throws Exception {
        View root = root(a);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        settle();
    }

    /**
     * Taps the middle of {@code v} as a finger does: the touch goes to whatever shows there, so a view
     * without room, or under another, is not reached.
     */
    public static void tap(View v) {
        org.junit.Assert.assertTrue("room to tap " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        ClickDebounce.reset();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}

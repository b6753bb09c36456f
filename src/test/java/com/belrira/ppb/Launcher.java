/*
 * A single Robolectric test used as a launch tool. It starts AppServer and opens the launcher
 * activity, or the one named by -Dlaunch.activity; only for the launcher does it follow the app's
 * own activity starts toward MainActivity. Between steps, pump and settle advance the main looper
 * in app time while sleeping briefly in real time, so answers coming from the BackendStandIn on
 * other threads get delivered. It then prints every request sent and the view tree with ids,
 * texts, sizes and hidden marks, and saves a PNG of the window. StartTest reuses start, follow and
 * MAIN.
 */
package com.belrira.ppb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of the start (not part of the suite: its name matches none of Surefire's patterns).
 * Starts the backend stand-in with the seed data, launches the launcher activity (or -Dlaunch.activity)
 * under Robolectric, follows the app's own path to MainActivity (agreeing to the privacy dialog as a
 * user would), prints the view tree of what shows and writes a PNG:
 *   mvn -q test-compile exec:exec@launch [-Dlaunch.activity=fully.qualified.Activity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    public static final String MAIN = "com.belrira.ppb.activity.main.MainActivity";

    @Test
    public void launch() throws Exception {
        // Called first so that the ppb.server properties exist before any of the app's classes
        // read them.
        AppServer.get();
        Application app = RuntimeEnvironment.getApplication();
        String wanted = System.getProperty("launch.activity", "");
        Intent intent = wanted.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, wanted);
        Activity activity;
        try {
            activity = start(intent);
            // An explicitly named activity is shown as it is; only the launcher path is followed.
            if (wanted.isEmpty()) activity = follow(app, activity, MAIN);
        } finally {
            // In finally, so the request log is printed even when starting or following throws.
            printRequests();
        }
        System.out.println("LAUNCHED " + activity.getClass().getName() + " in " + app.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        dump(decor, "");
        File png = new File(System.getProperty("launch.png", defaultPng()));
        snapshot(decor, png);
        System.out.println("SCREENSHOT " + png.getAbsolutePath());
    }

    /** launch.png next to the test classes, i.e. in the build folder the run was built in. */
    private static String defaultPng() {
        try {
            // The location of the test classes is their output folder, and its parent is the build
            // folder; any failure here falls back to target/launch.png.
            File classes = new File(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(classes.getParentFile(), "launch.png").getPath();
        } catch (Exception e) {
            return "target/launch.png";
        }
    }

    /** The requests the app sent to the stand-in, each marked when the seed world has no answer for it. */
    static void printRequests() {
        for (stubs.server.BackendStandIn.Request r : AppServer.get().requests()) {
            // hasData applies the server's own file rule to the seed folder, so the requests that
            // got a 404 are flagged.
            System.out.println("REQUEST " + r + (AppServer.hasData(r.method, r.path) ? "" : "  [no seed data: 404]"));
        }
    }

    /** Starts the activity that {@code intent} names and lets its first requests come back. */
    public static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        pump(2000);
        settle();
        return activity;
    }

    /**
     * Follows the activities the app starts, agreeing to a dialog that asks for it, until the activity
     * named {@code target} shows (or nothing more happens).
     */
    static Activity follow(Application app, Activity current, String target) throws Exception {
        // At most 20 rounds, and a round in which nothing new starts still counts. An app that
        // never reaches the target therefore ends on its last activity instead of looping forever.
        for (int step = 0; step < 20 && !current.getClass().getName().equals(target); step++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog is checked, and it is clicked only when it is showing and has
            // a text starting with 同意.
            if (dialog != null && dialog.isShowing() && clickText(dialog.getWindow().getDecorView(), "同意")) {
                System.out.println("AGREED in " + current.getClass().getName());
                pump(2000);
                settle();
            }
            // Robolectric records the activities the app starts instead of launching them; each
            // one is taken off that queue here and started by hand.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                pump(1000);
                next = shadowOf(app).getNextStartedActivity();
            }
            // The intro is paged through only when nothing starts by itself, so a screen that
            // moves on alone is left untouched.
            if (next == null && pageToEndAndOpen(current)) {
                pump(1000);
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next == null) continue;
            System.out.println("FOLLOW " + current.getClass().getName() + " -> " + next.getComponent().getClassName());
            // The previous activity is not finished; the new one simply becomes the current one.
            current = start(next);
        }
        return current;
    }

    /**
     * On a paged intro, as a user would: swipes every horizontal pager under the window to its last page,
     * then taps the page's "open the app" button (id {@code tvOpenApp}) if one shows.
     */
    static boolean pageToEndAndOpen(Activity activity) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        int open = activity.getResources().getIdentifier("tvOpenApp", "id", activity.getPackageName());
        // 0 means the app has no tvOpenApp id at all, so there is no intro to page.
        if (open == 0) return false;
        if (!toLastPage(decor)) return false;
        pump(500);
        View button = findShown(decor, open);
        // Returns false when the button never shows or has no click listener, since performClick
        // reports whether a listener ran.
        return button != null && button.performClick();
    }

    private static boolean toLastPage(View v) {
        boolean moved = false;
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    && list.getLayoutManager() != null && list.getLayoutManager().canScrollHorizontally()) {
                // Only lists that scroll horizontally and have items count as pagers; the jump is
                // instant, with no smooth scroll.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                moved = true;
            }
        } else if (v instanceof androidx.viewpager.widget.ViewPager) {
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v;
            if (pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
                // false skips the scroll animation, so the last page is current at once.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                moved = true;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // |= keeps searching the children even after a move, so every pager in the tree is
            // sent to its end.
            for (int i = 0; i < g.getChildCount(); i++) moved |= toLastPage(g.getChildAt(i));
        }
        return moved;
    }

    private static View findShown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findShown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper for {@code millis} of app time, letting network answers arrive meanwhile. */
    public static void pump(long millis) throws InterruptedException {
        // Steps of 100 ms: millis 500 gives five idleFor calls and about 50 ms of real sleep. Any
        // value from 1 to 100 still runs one step, and zero runs none.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep gives network threads time to post their answers onto the
            // looper.
            Thread.sleep(10);
        }
    }

    /**
     * Keeps the main looper running (in app time and in real time, for answers on OkHttp's threads) until
     * the app has sent no new request for a while, so the screens fill before they are shown.
     */
    public static void settle() throws InterruptedException {
        int quiet = 0;
        int seen = AppServer.get().requests().size();
        // Stops after three rounds in a row with no new request, or after 40 rounds. Each round
        // sleeps 150 ms plus five 10 ms pauses, so there are at most about 8 s of sleep.
        for (int round = 0; round < 40 && quiet < 3; round++) {
            Thread.sleep(150);
            pump(500);
            int now = AppServer.get().requests().size();
            // Any new request restarts the count. Example: starting from 4 requests, counts of 6,
            // 6, 6, 6 after successive rounds end the loop after the fourth round.
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
    }

    /** Clicks the first view under {@code v} whose text starts with {@code text}. */
    public static boolean clickText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text) && v.isShown()) {
            // Returns performClick's result directly, so a matching text with no click listener
            // reports false and later matches are never tried.
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void snapshot(View root, File png) throws Exception {
        // Clamped to 1 pixel because createBitmap rejects zero sizes, which the window has before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile first, so a bare file name still has a parent folder to create.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void dump(View v, String indent) {
        // Views without an id print no name; the others print their resource entry name.
        String id = v.getId() == View.NO_ID ? "" : " #" + safeName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getWidth() + "x" + v.getHeight() + "]" + (v.isShown() ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // An id with no resource entry, such as a generated one, is printed in hex instead.
            return Integer.toHexString(v.getId());
        }
    }
}

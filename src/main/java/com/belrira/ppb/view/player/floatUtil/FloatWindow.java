/*
 * Keeps a single overlay window in one static slot. with(context) returns a Builder that collects
 * size, position, drag and filter settings, and build() replaces any existing window with a new
 * FloatWindowImpl. The impl turns screen ratios into WindowManager layout params, adds the view on
 * the first show(), and hides or reveals the view on each activity resume according to the filter
 * list. Dragging changes the params directly; in slide mode, releasing animates x to the nearer
 * screen edge. destroy() removes the window and empties the slot.
 */
package com.belrira.ppb.view.player.floatUtil;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.List;

/**
 * The one floating window (the small video player) drawn over the app: built with with(...),
 * then reached with get() and removed with destroy(). Sizes and positions are ratios of the
 * screen width (Screen.width) or height (Screen.height). It hides itself on the activities
 * named in setFilter(false, ...) and shows again elsewhere.
 */
public class FloatWindow {

    /** The screen that started the float: its class name, its item id, and the item index. */
    public static String ACT_NAME;
    /**
     * Plain static slots that other code writes and reads; nothing in this class sets them.
     */
    public static int ACT_ID;
    public static int ACT_VIDEO_POSITION;

    /**
     * Static, so the window outlives activities; build() and destroy() are the only writers here.
     */
    private static IFloatWindow mFloatWindow;

    /** Which screen side a ratio refers to. */
    public static final class Screen {
        /**
         * Used only by side() to pick widthPixels or heightPixels; any value other than width
         * counts as height.
         */
        public static final int width = 0;
        public static final int height = 1;
    }

    /** How the window may be dragged: fixed, free, or free then slid to the nearest side. */
    public static final class MoveType {
        /**
         * Only fixed and slide are tested in this file: fixed installs no drag listener, slide
         * adds the settle animation, and every other value drags freely without settling.
         */
        public static final int fixed = 0;
        public static final int inactive = 1;
        public static final int active = 2;
        public static final int slide = 3;
        public static final int back = 4;
    }

    /**
     * The Builder keeps only the application context, so an activity passed here is not held by
     * the static window.
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The float, or null when there is none. */
    public static IFloatWindow get() {
        return mFloatWindow;
    }

    /** Removes the float. */
    public static void destroy() {
        // A second call does nothing because the slot is already null.
        if (mFloatWindow != null) {
            mFloatWindow.dismiss();
            mFloatWindow = null;
        }
    }

    /** What callers do with the float. */
    public interface IFloatWindow {
        void show();

        void hide();

        boolean isShowing();

        View getView();

        void dismiss();
    }

    public static class Builder {
        private final Context context;
        private View view;
        /**
         * Defaults: half the screen width wide, a fifth of the screen height tall, at the top-left
         * corner, sliding to a side over 300 ms.
         */
        private int widthType = Screen.width;
        private float widthRatio = 0.5f;
        private int heightType = Screen.height;
        private float heightRatio = 0.2f;
        private int xType = Screen.width;
        private float xRatio;
        private int yType = Screen.height;
        private float yRatio;
        private int moveType = MoveType.slide;
        /**
         * While filter is null, showOnFiltered true hides nothing; see onActivityResumed.
         */
        private boolean showOnFiltered = true;
        private List<Class<?>> filter;
        private long duration = 300;
        private TimeInterpolator interpolator;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setView(View view) {
            // A view must be set before build(): the impl uses it in its constructor when dragging
            // is on, and again in show, hide and dismiss.
            this.view = view;
            return this;
        }

        /**
         * The ratio multiplies the chosen side; e.g. setWidth(Screen.width, 0.5f) on a 1080px-wide
         * screen gives 540px.
         */
        public Builder setWidth(int screenType, float ratio) {
            widthType = screenType;
            widthRatio = ratio;
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            heightType = screenType;
            heightRatio = ratio;
            return this;
        }

        /**
         * x is measured from the left edge and y from the top, because the params use START|TOP
         * gravity.
         */
        public Builder setX(int screenType, float ratio) {
            xType = screenType;
            xRatio = ratio;
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            yType = screenType;
            yRatio = ratio;
            return this;
        }

        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** show false: hidden while one of activities is on top; true: shown only there. */
        public Builder setFilter(boolean show, Class<?>... activities) {
            this.showOnFiltered = show;
            // Matching later uses exact class equality, so a subclass of a listed activity does
            // not match.
            this.filter = Arrays.asList(activities);
            return this;
        }

        /** How a slid window settles at the side: duration (ms) and interpolator. */
        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        public void build() {
            // The old window is dismissed before the slot is replaced, so two overlays never
            // coexist and the old one stops receiving lifecycle callbacks.
            if (mFloatWindow != null) {
                mFloatWindow.dismiss();
            }
            // build() shows nothing; the caller must call get().show() afterwards.
            mFloatWindow = new FloatWindowImpl(this);
        }
    }

    private static class FloatWindowImpl implements IFloatWindow, Application.ActivityLifecycleCallbacks {
        private final Builder b;
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params;
        private boolean added;
        private boolean showing;
        private boolean hiddenByFilter;

        FloatWindowImpl(Builder builder) {
            this.b = builder;
            windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = b.context.getResources().getDisplayMetrics();
            params = new WindowManager.LayoutParams();
            // From Android O on, overlay windows need TYPE_APPLICATION_OVERLAY; older versions use
            // TYPE_PHONE.
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            // NOT_FOCUSABLE leaves the keyboard and back key with the app underneath;
            // NOT_TOUCH_MODAL lets touches outside the float reach the windows behind it.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.gravity = Gravity.START | Gravity.TOP;
            // Worked example on a 1080x1920 screen with the defaults: width 540, height 384, x 0,
            // y 0.
            params.width = (int) (side(dm, b.widthType) * b.widthRatio);
            params.height = (int) (side(dm, b.heightType) * b.heightRatio);
            params.x = (int) (side(dm, b.xType) * b.xRatio);
            params.y = (int) (side(dm, b.yType) * b.yRatio);
            // a window starting past the right edge is kept on screen
            params.x = Math.max(0, Math.min(params.x, dm.widthPixels - params.width));
            if (b.moveType != MoveType.fixed) {
                b.view.setOnTouchListener(new DragListener(dm));
            }
            // Filtering depends on these callbacks; if they are not registered, hiddenByFilter
            // stays false.
            if (b.context instanceof Application) {
                ((Application) b.context).registerActivityLifecycleCallbacks(this);
            }
        }

        private static int side(DisplayMetrics dm, int type) {
            return type == Screen.width ? dm.widthPixels : dm.heightPixels;
        }

        @Override
        public void show() {
            showing = true;
            // showing is recorded even while the window is filtered out, so the next resume of an
            // allowed activity adds and shows it.
            if (hiddenByFilter) {
                return;
            }
            if (!added) {
                // The view is added only once; later calls just change its visibility.
                try {
                    windowManager.addView(b.view, params);
                    added = true;
                } catch (RuntimeException e) {
                    // without the overlay permission the window cannot be added
                    showing = false;
                    return;
                }
            }
            b.view.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            showing = false;
            // INVISIBLE keeps the window added and sized, so the next show() needs no new addView.
            b.view.setVisibility(View.INVISIBLE);
        }

        @Override
        public boolean isShowing() {
            // All three must hold: the window was asked to show, is not filtered out, and was
            // actually added.
            return showing && !hiddenByFilter && added;
        }

        @Override
        public View getView() {
            return b.view;
        }

        @Override
        public void dismiss() {
            // Unregistering first keeps a later resume from re-adding a dismissed window through
            // show().
            if (b.context instanceof Application) {
                ((Application) b.context).unregisterActivityLifecycleCallbacks(this);
            }
            if (added) {
                try {
                    // A failure on removal is ignored so that dismiss always finishes resetting
                    // its state.
                    windowManager.removeView(b.view);
                } catch (RuntimeException ignored) {
                }
                added = false;
            }
            showing = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // With showOnFiltered false, listed activities hide the float; with true, unlisted
            // ones hide it once a filter exists. E.g. after setFilter(false, A.class), resuming A
            // hides it and resuming B reveals it.
            boolean listed = b.filter != null && b.filter.contains(activity.getClass());
            boolean hide = b.showOnFiltered ? (b.filter != null && !listed) : listed;
            hiddenByFilter = hide;
            if (added) {
                // An added window only toggles visibility. A window whose show() came while it was
                // filtered out was never added, so it is added here once an allowed activity
                // resumes.
                b.view.setVisibility(hide || !showing ? View.INVISIBLE : View.VISIBLE);
            } else if (!hide && showing) {
                show();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /** Drags the window; on release a sliding window settles at the nearer side. */
        private class DragListener implements View.OnTouchListener {
            private final DisplayMetrics dm;
            private float lastX, lastY, downX, downY;

            DragListener(DisplayMetrics dm) {
                this.dm = dm;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // downX and downY keep the press point for the click test; lastX and lastY
                        // track each move step. Raw coordinates are screen-based, so moving the
                        // window does not shift them.
                        downX = lastX = event.getRawX();
                        downY = lastY = event.getRawY();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        // The params move by the finger's change since the last event; e.g. a
                        // finger going from 300 to 340 moves x by 40.
                        params.x += (int) (event.getRawX() - lastX);
                        params.y += (int) (event.getRawY() - lastY);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        if (added) {
                            windowManager.updateViewLayout(b.view, params);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (b.moveType == MoveType.slide && added) {
                            // Centre test: on a 1080px screen with width 540, x 200 puts the
                            // centre at 470, below 540, so the window settles at 0; x 400 puts it
                            // at 670, so it settles at 540.
                            int end = params.x + params.width / 2 < dm.widthPixels / 2 ? 0 : dm.widthPixels - params.width;
                            ValueAnimator animator = ValueAnimator.ofInt(params.x, end);
                            animator.setDuration(b.duration);
                            if (b.interpolator != null) {
                                animator.setInterpolator(b.interpolator);
                            }
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    // Each frame rewrites x; added is checked again because the
                                    // window can be dismissed mid-animation.
                                    params.x = (int) animation.getAnimatedValue();
                                    if (added) {
                                        windowManager.updateViewLayout(b.view, params);
                                    }
                                }
                            });
                            animator.start();
                        }
                        // a drag is not a click
                        return Math.abs(event.getRawX() - downX) > 10 || Math.abs(event.getRawY() - downY) > 10;
                    default:
                        return false;
                }
            }
        }
    }
}

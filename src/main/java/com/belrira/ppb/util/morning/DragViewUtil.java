/*
 * Makes a view draggable by installing a touch listener that shifts the view's layout bounds by
 * the finger's offset from the press point, optionally only after a hold delay in milliseconds.
 */
package com.belrira.ppb.util.morning;

import android.view.MotionEvent;
import android.view.View;

/**
 * 拖动控件
 */

public class DragViewUtil {
    public static void drag(View view) {
        // A delay of 0 lets the drag begin with the first move.
        drag(view, 0);
    }

    public static void drag(View view, long time) {
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(new TouchListener(time));
    }

    private static class TouchListener implements View.OnTouchListener {

        private float downX;
        private float downY;
        private long delay;
        private long downTime;

        private TouchListener() {
        }

        private TouchListener(long delay) {
            this.delay = delay;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The delay is measured from ACTION_DOWN; moves that arrive earlier are
                    // ignored and do not shift the view.
                    long time = System.currentTimeMillis() - downTime;
                    if (time >= delay) {
                        // getX/getY are relative to the view, which moves with the finger, so the
                        // offset from the original press point keeps the same spot of the view
                        // under the finger.
                        float x = event.getX() - downX;
                        float y = event.getY() - downY;
                        // The view only moves when both axes changed, so a purely horizontal or
                        // purely vertical step is skipped.
                        if (x != 0 && y != 0) {
                            int left = (int) (v.getLeft() + x);
                            int right = (int) (v.getRight() + x);
                            int top = (int) (v.getTop() + y);
                            int bottom = (int) (v.getBottom() + y);
                            v.layout(left, top, right, bottom);
                            v.getLayoutParams();
                        }
                    }
                    break;
            }
            // Returns false so the view's own touch handling still runs. MOVE events reach this
            // listener only if that handling consumes ACTION_DOWN, as a clickable view does.
            return false;
        }
    }

}

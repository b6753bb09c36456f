// Stand-in for target-tooltip-library 1.3.x (it.sephiroth.android.library.targettooltip): a text
// bubble with an arrow pointing at an anchor view, closed by a touch or after a timeout.
package it.sephiroth.android.library.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tooltip.make(context, builder) makes the tooltip; show() puts it over the activity, next to the
 * anchor on the builder's side. Text colour, size and background come from the builder's style
 * (android:textColor, android:textSize, android:background), by default ToolTipLayoutDefaultStyle.
 */
public final class Tooltip {

    private Tooltip() {
    }

    /** The side of the anchor the tooltip goes on. */
    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    /** Which touches close the tooltip, and whether they are consumed. */
    public static final class ClosePolicy {
        /** A touch anywhere closes it; the touch goes no further. */
        public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy(true, true, true);

        final boolean inside;
        final boolean outside;
        final boolean consume;

        private ClosePolicy(boolean inside, boolean outside, boolean consume) {
            this.inside = inside;
            this.outside = outside;
            this.consume = consume;
        }
    }

    /** A made tooltip. */
    public interface TooltipView {
        void show();
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipViewImpl(context, builder);
    }

    /** What the tooltip shows and where. */
    public static final class Builder {
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        boolean fitToScreen;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME;
        long closeDelay;
        CharSequence text;
        boolean withArrow = true;
        int maxWidth;
        int styleId;
        boolean built;

        public Builder() {
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder fitToScreen(boolean value) {
            this.fitToScreen = value;
            return this;
        }

        /** milliseconds > 0 also close the tooltip after that time. */
        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            this.closePolicy = policy;
            this.closeDelay = milliseconds;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withArrow(boolean value) {
            this.withArrow = value;
            return this;
        }

        /** Widest the text may be, in px. */
        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder build() {
            if (anchor == null) {
                throw new IllegalArgumentException("a tooltip needs an anchor");
            }
            built = true;
            return this;
        }
    }

    /** Arrow pointing at the anchor. */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsUp;

        ArrowView(Context context, int color, boolean pointsUp) {
            super(context);
            paint.setColor(color);
            this.pointsUp = pointsUp;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            if (pointsUp) {
                path.moveTo(getWidth() / 2f, 0);
                path.lineTo(getWidth(), getHeight());
                path.lineTo(0, getHeight());
            } else {
                path.moveTo(0, 0);
                path.lineTo(getWidth(), 0);
                path.lineTo(getWidth() / 2f, getHeight());
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /** The overlay that holds the bubble over the activity's content. */
    private static final class TooltipViewImpl extends FrameLayout implements TooltipView {
        private final Builder builder;
        private final LinearLayout bubble;
        private final ArrowView arrow;
        private final Runnable hideTask = new Runnable() {
            @Override
            public void run() {
                hide();
            }
        };

        TooltipViewImpl(Context context, Builder builder) {
            super(context);
            if (!builder.built) {
                throw new IllegalStateException("Builder.build() was not called");
            }
            this.builder = builder;
            int styleId = builder.styleId != 0 ? builder.styleId
                    : context.getResources().getIdentifier("ToolTipLayoutDefaultStyle", "style", context.getPackageName());
            // obtainStyledAttributes wants the attributes in ascending id order.
            int[] attrs = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.background};
            TypedArray a = context.obtainStyledAttributes(styleId, attrs);
            float textSize = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            int textColor = a.getColor(1, Color.WHITE);
            Drawable background = a.getDrawable(2);
            a.recycle();
            int bubbleColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0xDD000000;

            TextView textView = new TextView(context);
            textView.setText(builder.text);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setBackground(background != null ? background : new ColorDrawable(bubbleColor));
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad, pad, pad);
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }

            boolean below = builder.gravity == Gravity.BOTTOM;
            arrow = new ArrowView(context, bubbleColor, below);
            int arrowSize = (int) (8 * getResources().getDisplayMetrics().density);
            bubble = new LinearLayout(context);
            bubble.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams arrowLp = new LinearLayout.LayoutParams(arrowSize * 2, arrowSize);
            boolean vertical = builder.gravity == Gravity.BOTTOM || builder.gravity == Gravity.TOP;
            if (below && builder.withArrow) {
                bubble.addView(arrow, arrowLp);
            }
            bubble.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (builder.gravity == Gravity.TOP && builder.withArrow) {
                bubble.addView(arrow, arrowLp);
            }
            // The arrow is shown only for TOP and BOTTOM, so LEFT and RIGHT tooltips get no arrow
            // in this stub, unlike the library, which draws the arrow on those sides too.
            arrow.setVisibility(vertical && builder.withArrow ? VISIBLE : GONE);
            addView(bubble, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private ViewGroup container() {
            Context context = builder.anchor.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            }
            return (ViewGroup) builder.anchor.getRootView();
        }

        @Override
        public void show() {
            if (getParent() != null) {
                return;
            }
            container().addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (builder.closeDelay > 0) {
                postDelayed(hideTask, builder.closeDelay);
            }
        }

        void hide() {
            // The tooltip is removed at once in this stub, with no fade-out, unlike the library,
            // which fades it out before removing it.
            removeCallbacks(hideTask);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            int[] anchorPos = new int[2];
            int[] myPos = new int[2];
            builder.anchor.getLocationInWindow(anchorPos);
            getLocationInWindow(myPos);
            int ax = anchorPos[0] - myPos[0];
            int ay = anchorPos[1] - myPos[1];
            int aw = builder.anchor.getWidth();
            int ah = builder.anchor.getHeight();
            int bw = bubble.getMeasuredWidth();
            int bh = bubble.getMeasuredHeight();
            int x;
            int y;
            switch (builder.gravity) {
                case TOP:
                    x = ax + aw / 2 - bw / 2;
                    y = ay - bh;
                    break;
                case LEFT:
                    x = ax - bw;
                    y = ay + ah / 2 - bh / 2;
                    break;
                case RIGHT:
                    x = ax + aw;
                    y = ay + ah / 2 - bh / 2;
                    break;
                case CENTER:
                    x = ax + aw / 2 - bw / 2;
                    y = ay + ah / 2 - bh / 2;
                    break;
                case BOTTOM:
                default:
                    x = ax + aw / 2 - bw / 2;
                    y = ay + ah;
                    break;
            }
            if (builder.fitToScreen) {
                x = Math.max(0, Math.min(x, getWidth() - bw));
                y = Math.max(0, Math.min(y, getHeight() - bh));
            }
            bubble.layout(x, y, x + bw, y + bh);
            // The arrow points at the anchor's centre, wherever the bubble was moved to fit.
            int arrowX = ax + aw / 2 - x - arrow.getWidth() / 2;
            arrow.setTranslationX(Math.max(0, Math.min(arrowX, bw - arrow.getWidth())) - arrow.getLeft());
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return handleTouch(event, false);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return handleTouch(event, true);
        }

        private boolean handleTouch(MotionEvent event, boolean intercepting) {
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return builder.closePolicy.consume && !intercepting;
            }
            boolean inside = event.getX() >= bubble.getLeft() && event.getX() <= bubble.getRight()
                    && event.getY() >= bubble.getTop() && event.getY() <= bubble.getBottom();
            if (inside ? builder.closePolicy.inside : builder.closePolicy.outside) {
                hide();
                return builder.closePolicy.consume;
            }
            return false;
        }
    }
}

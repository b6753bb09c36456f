/*
 * Adds convenience set-ups and behaviours on top of RecyclerView. Each init method picks a layout
 * manager, may add a divider, and turns off change animations. setViewShow and setVideo add scroll
 * listeners for loading more, a hiding button and releasing videos. dispatchTouchEvent passes
 * drags to or from enclosing pagers according to the public flags and setViewPage. Every init or
 * set call adds another decoration or listener, so calling one twice doubles its effect.
 */
package com.belrira.ppb.view.recycler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.view.widget.ViewPagerVertical;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The app's list: one-call set-ups (linear, grid, horizontal, flexbox, with or without
 * dividers), load-more when scrolled to the end, hiding a floating button while scrolling
 * down, pausing a feed video scrolled out of sight, and touch hand-over with enclosing pagers.
 */
public class CineRecyclerView extends RecyclerView {

    /** Told when the list is touched, so a screen can hide the soft keyboard. */
    public interface KeyboardInterface {
        void onHideKeyboard();
    }

    /** Slides the floating button (given to setViewShow) out and in. */
    public ApringAnimationUtils apringAnimationUtils;
    /**
     * Called on every touch-down, before the list handles the event.
     */
    public KeyboardInterface keyboardInterfacr;
    /** True for a horizontal list inside a horizontal pager: the list keeps its own drags. */
    public boolean isInterceptTouchViewPage;
    /** True for a list inside the vertical pager given to setViewPage. */
    public boolean isInterceptTouchViewPageVertical;

    private ViewPagerVertical viewPagerVertical;
    private SwipeToLoadLayout swipeToLoadLayout;
    private View viewShow;
    /**
     * Y of the last touch-down; each move is compared with it to tell a pull down from a push up.
     */
    private float downY;

    public CineRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CineRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CineRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * E.g. dp(10) at density 2.75 is 27.5, rounded to 28px.
     */
    private int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private void noChangeAnimations() {
        // With change animations off, a row does not cross-fade when notifyItemChanged rebinds it;
        // other item animators are left unchanged.
        if (getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /** Vertical list with 1px light grey lines. */
    public void initCineRecyclerView(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        // The size is passed as a plain 1 rather than through dp(), so the line stays one pixel at
        // any density.
        addItemDecoration(new DividerItemDecoration(DividerItemDecoration.VERTICAL, Color.parseColor("#FFEEEEEE"), 1));
        noChangeAnimations();
    }

    /** Vertical list with 10dp transparent gaps. */
    public void initCineRecyclerView10(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        addItemDecoration(new DividerItemDecoration(DividerItemDecoration.VERTICAL, Color.TRANSPARENT, dp(10)));
        noChangeAnimations();
    }

    /** Vertical list with 10dp white gaps. */
    public void initCineRecyclerView10White(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        addItemDecoration(new DividerItemDecoration(DividerItemDecoration.VERTICAL, Color.WHITE, dp(10)));
        noChangeAnimations();
    }

    /** Vertical list without dividers. */
    public void initCineRecyclerViewNoDecoration(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        noChangeAnimations();
    }

    /** Vertical list with the given divider drawable. */
    public void initCineRecyclerViewX(Context context, int drawableRes) {
        setLayoutManager(new LinearLayoutManager(context));
        addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL, drawableRes));
        noChangeAnimations();
    }

    /** Grid of spanCount columns with 1dp white gaps. */
    public void initCineRecyclerViewGrid(Context context, int spanCount) {
        setLayoutManager(new GridLayoutManager(context, spanCount));
        addItemDecoration(new DividerItemDecoration(DividerItemDecoration.VERTICAL, Color.WHITE, dp(1)));
        noChangeAnimations();
    }

    /** Grid of spanCount columns with 10dp white gaps. */
    public void initCineRecyclerViewGrid10White(Context context, int spanCount) {
        setLayoutManager(new GridLayoutManager(context, spanCount));
        addItemDecoration(new DividerItemDecoration(DividerItemDecoration.VERTICAL, Color.WHITE, dp(10)));
        noChangeAnimations();
    }

    /** Grid of spanCount columns without gaps. */
    public void initCineRecyclerViewGridNoDecoration(Context context, int spanCount) {
        setLayoutManager(new GridLayoutManager(context, spanCount));
        noChangeAnimations();
    }

    /** Horizontal list with 10dp white gaps. */
    public void initCineRecyclerViewHorizontal10White(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addItemDecoration(new DividerItemDecoration(DividerItemDecoration.HORIZONTAL, Color.WHITE, dp(10)));
        noChangeAnimations();
    }

    /** Items in wrapping rows, from the left (tags). */
    public void initCineRecyclerViewFlexboxLayoutManager(Context context) {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        setLayoutManager(manager);
        noChangeAnimations();
    }

    /** Items in wrapping rows, centred. */
    public void initCineRecyclerViewFlexboxLayoutManager2(Context context) {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.CENTER);
        setLayoutManager(manager);
        noChangeAnimations();
    }

    /**
     * Scrolled to the end, asks swipeToLoadLayout (may be null) for the next page; while
     * scrolling down hides viewShow (may be null), scrolling up shows it again.
     */
    public void setViewShow(SwipeToLoadLayout swipeToLoadLayout, View viewShow) {
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.viewShow = viewShow;
        // The animation helper is created once and kept, even if a later call passes a null view.
        if (viewShow != null && apringAnimationUtils == null) {
            apringAnimationUtils = new ApringAnimationUtils();
        }
        // Every call adds another listener, and the fields are read at scroll time, so a later
        // call also redirects the listeners added earlier.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                SwipeToLoadLayout layout = CineRecyclerView.this.swipeToLoadLayout;
                // Loading more starts only when scrolling stops, the list cannot scroll further
                // down, and neither a refresh nor a load is running, so each stop at the end asks
                // for one page.
                if (newState == SCROLL_STATE_IDLE && layout != null && !canScrollVertically(1)
                        && !layout.isRefreshing() && !layout.isLoadingMore()) {
                    layout.setLoadingMore(true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                View v = CineRecyclerView.this.viewShow;
                if (v == null || apringAnimationUtils == null) {
                    return;
                }
                // dy > 0 is a scroll towards the end (hide, per setViewShow) and dy < 0 a scroll
                // towards the start (show); a zero dy changes nothing.
                if (dy > 0) {
                    apringAnimationUtils.showDownToUp(v, true);
                } else if (dy < 0) {
                    apringAnimationUtils.showDownToUp(v, false);
                }
            }
        });
    }

    /**
     * A feed with videos: when the playing video's row scrolls out of sight, playback stops.
     */
    public void setVideo(final Activity activity, final Adapter<?> adapter) {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // GridLayoutManager is a LinearLayoutManager subclass, so grids pass this test
                // too; a finishing activity is skipped.
                if (!(getLayoutManager() instanceof LinearLayoutManager) || activity == null || activity.isFinishing()) {
                    return;
                }
                // The player's global play position is compared with this list's positions; a
                // negative value or one past the item count is skipped.
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                if (playPosition < 0 || adapter == null || playPosition >= adapter.getItemCount()) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                int last = manager.findLastVisibleItemPosition();
                // E.g. with rows 4 to 9 visible and play position 2, the playing row is off
                // screen, so all videos are released.
                if (playPosition < first || playPosition > last) {
                    GSYVideoManager.releaseAllVideos();
                }
            }
        });
    }

    /** The vertical pager this list sits in (see isInterceptTouchViewPageVertical). */
    public void setViewPage(ViewPagerVertical viewPagerVertical) {
        this.viewPagerVertical = viewPagerVertical;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // getY is relative to this view, and the move test below compares against it.
                downY = ev.getY();
                if (keyboardInterfacr != null) {
                    keyboardInterfacr.onHideKeyboard();
                }
                if (isInterceptTouchViewPage && getParent() != null) {
                    // Keeps the parent pager from taking drags for the rest of the gesture, until
                    // up or cancel clears it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (isInterceptTouchViewPageVertical && viewPagerVertical != null) {
                    // The vertical pager is addressed directly because it need not be the direct
                    // parent.
                    viewPagerVertical.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isInterceptTouchViewPageVertical && viewPagerVertical != null) {
                    // At the top, a pull down goes to the pager; otherwise the list scrolls.
                    boolean pullDownAtTop = ev.getY() > downY && !canScrollVertically(-1);
                    // Likewise, a push up when the list is already at its end goes to the pager;
                    // both tests compare with the down point, not the last move.
                    boolean pushUpAtEnd = ev.getY() < downY && !canScrollVertically(1);
                    // This is re-evaluated on every move, so control can pass between list and
                    // pager during one gesture, e.g. when a list scrolled back to the top is
                    // pulled further down.
                    viewPagerVertical.requestDisallowInterceptTouchEvent(!(pullDownAtTop || pushUpAtEnd));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the horizontal flag is reset on release; the vertical pager's flag is set
                // again on the next down.
                if (isInterceptTouchViewPage && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // This method only adjusts the parents' interception; every event still reaches
        // RecyclerView's own handling.
        return super.dispatchTouchEvent(ev);
    }
}

// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout): a layout around one scrolling
// child (id swipe_target) that shows a refresh header above it and a load-more footer below it, and
// calls its listeners when refreshing or loading more starts, by a call or by pulling past an edge.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Children are found by id: swipe_target (the list), swipe_refresh_header and
 * swipe_load_more_footer. A missing header or footer is replaced by a one-line text view. While
 * refreshing the header is shown above the list; while loading more the footer is shown below it.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_REFRESHING = 1;
    private static final int STATUS_LOADING_MORE = 2;
    /** A pull moves the content by half the finger's travel. */
    private static final float DRAG_RATIO = 0.5f;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;
    private boolean mDefaultHeader;
    private boolean mDefaultFooter;

    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private int mStatus = STATUS_DEFAULT;
    /** True from setRefreshing(true) until the refresh listener has been told. */
    private boolean mRefreshPending;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private float mInitDownY;
    private boolean mDragging;
    /** Positive while pulling the header down, negative while pulling the footer up. */
    private float mDragOffset;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int mHeaderId = -1;
    private int mTargetId;
    private int mFooterId;

    /** The library's ids, looked up once by name in the app's resources. */
    private void lookUpIds() {
        if (mHeaderId == -1) {
            String pkg = getContext().getPackageName();
            mHeaderId = getResources().getIdentifier("swipe_refresh_header", "id", pkg);
            mTargetId = getResources().getIdentifier("swipe_target", "id", pkg);
            mFooterId = getResources().getIdentifier("swipe_load_more_footer", "id", pkg);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This stub accepts any number of children; the library throws an IllegalStateException
        // when the layout holds more than three.
        findChildren();
    }

    /** Looks the three parts up by id, and adds a text header or footer where one is missing. */
    private void findChildren() {
        lookUpIds();
        int headerId = mHeaderId;
        int targetId = mTargetId;
        int footerId = mFooterId;
        if (mHeaderView == null || mHeaderView.getParent() != this) {
            mHeaderView = null;
            mFooterView = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int id = child.getId();
                if (id != View.NO_ID && id == headerId) {
                    mHeaderView = child;
                } else if (id != View.NO_ID && id == footerId) {
                    mFooterView = child;
                }
            }
            if (mHeaderView == null) {
                // A text view with its own pull, release and loading tips is added when no child
                // has the header id; the library adds no view of its own in place of a missing
                // header or footer.
                mHeaderView = newTipView();
                mDefaultHeader = true;
                addView(mHeaderView);
            }
            if (mFooterView == null) {
                mFooterView = newTipView();
                mDefaultFooter = true;
                addView(mFooterView);
            }
        }
        if (mTargetView == null || mTargetView.getParent() != this) {
            mTargetView = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getId() != View.NO_ID && child.getId() == targetId) {
                    mTargetView = child;
                }
            }
            // When no child has the swipe_target id, the first other child becomes the list in
            // this stub; the library looks the list up by that id only.
            for (int i = 0; i < getChildCount() && mTargetView == null; i++) {
                View child = getChildAt(i);
                if (child != mHeaderView && child != mFooterView) {
                    mTargetView = child;
                }
            }
        }
        updateTips();
    }

    private TextView newTipView() {
        TextView tip = new TextView(getContext());
        tip.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tip.setPadding(0, pad, 0, pad);
        tip.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return tip;
    }

    private void updateTips() {
        if (mDefaultHeader) {
            setTip(mHeaderView, mStatus == STATUS_REFRESHING ? "正在刷新..."
                    : mDragOffset > 0 && mDragOffset >= headerHeight() ? "释放刷新" : "下拉刷新");
        }
        if (mDefaultFooter) {
            setTip(mFooterView, mStatus == STATUS_LOADING_MORE ? "正在加载..."
                    : mDragOffset < 0 && -mDragOffset >= footerHeight() ? "释放加载更多" : "上拉加载更多");
        }
        int offset = contentOffset();
        mHeaderView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mFooterView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    private static void setTip(View tip, String text) {
        TextView textView = (TextView) tip;
        if (!text.contentEquals(textView.getText())) {
            textView.setText(text);
        }
    }

    private int headerHeight() {
        return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
    }

    private int footerHeight() {
        return mFooterView == null ? 0 : mFooterView.getMeasuredHeight();
    }

    /** How far the content is moved down (header shown) or up (footer shown). */
    private int contentOffset() {
        if (mStatus == STATUS_REFRESHING) {
            return headerHeight();
        }
        if (mStatus == STATUS_LOADING_MORE) {
            return -footerHeight();
        }
        return (int) mDragOffset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mTargetView) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.measure(
                        MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int offset = contentOffset();
        int contentBottom = top;
        if (mTargetView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mTargetView.getLayoutParams();
            int childTop = top + lp.topMargin + offset;
            mTargetView.layout(left + lp.leftMargin, childTop,
                    left + lp.leftMargin + mTargetView.getMeasuredWidth(), childTop + mTargetView.getMeasuredHeight());
            contentBottom = childTop + mTargetView.getMeasuredHeight() + lp.bottomMargin;
        }
        if (mHeaderView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int bottom = top + offset - lp.bottomMargin;
            mHeaderView.layout(left + lp.leftMargin, bottom - mHeaderView.getMeasuredHeight(),
                    left + lp.leftMargin + mHeaderView.getMeasuredWidth(), bottom);
        }
        if (mFooterView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mFooterView.getLayoutParams();
            int footerTop = contentBottom + lp.topMargin;
            mFooterView.layout(left + lp.leftMargin, footerTop,
                    left + lp.leftMargin + mFooterView.getMeasuredWidth(), footerTop + mFooterView.getMeasuredHeight());
        }
        updateTips();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    // ---- state ----

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public boolean isRefreshEnabled() {
        return mRefreshEnabled;
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public boolean isLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    public boolean isRefreshing() {
        return mStatus == STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return mStatus == STATUS_LOADING_MORE;
    }

    /**
     * true shows the header and calls the refresh listener once (on the main thread, after the
     * current message, so a listener set right after this call is still told); false hides the
     * header once the listener has been told. Ignored while refreshing is disabled or while loading more.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!mRefreshEnabled || mStatus != STATUS_DEFAULT) {
                return;
            }
            // The header is laid out in place at once, and the listener is posted to the next
            // message; the library scrolls the header in and calls the listener only when that
            // scroll ends.
            changeStatus(STATUS_REFRESHING);
            mRefreshPending = true;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mRefreshPending = false;
                    if (mStatus == STATUS_REFRESHING && mRefreshListener != null) {
                        mRefreshListener.onRefresh();
                    }
                }
            });
        } else if (mStatus == STATUS_REFRESHING && !mRefreshPending) {
            // As in the library, a refresh still moving into place (listener not yet told) is not
            // stopped: an answer to an earlier request must not swallow it.
            changeStatus(STATUS_DEFAULT);
        }
    }

    /**
     * true shows the footer and calls the load-more listener once (posted like setRefreshing);
     * false hides the footer. Ignored while loading more is disabled or while refreshing.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!mLoadMoreEnabled || mStatus != STATUS_DEFAULT) {
                return;
            }
            changeStatus(STATUS_LOADING_MORE);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mStatus == STATUS_LOADING_MORE && mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore();
                    }
                }
            });
        } else if (mStatus == STATUS_LOADING_MORE) {
            changeStatus(STATUS_DEFAULT);
        }
    }

    private void changeStatus(int status) {
        // Every change of state, including a release short of an edge, jumps straight to its new
        // layout here; the library scrolls the content to its new position.
        mStatus = status;
        mDragOffset = 0;
        if (mHeaderView != null) {
            updateTips();
        }
        requestLayout();
        invalidate();
    }

    // ---- pulling ----

    private boolean canTargetScroll(int direction) {
        return mTargetView != null && mTargetView.canScrollVertically(direction);
    }

    /** Starts a pull once the finger has moved past the touch slop towards an edge the list is at. */
    private void checkStartDrag(float y) {
        float dy = y - mInitDownY;
        if (dy > mTouchSlop && mRefreshEnabled && !canTargetScroll(-1)) {
            mDragging = true;
            mInitDownY += mTouchSlop;
        } else if (dy < -mTouchSlop && mLoadMoreEnabled && !canTargetScroll(1)) {
            mDragging = true;
            mInitDownY -= mTouchSlop;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mStatus != STATUS_DEFAULT) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mStatus != STATUS_DEFAULT && !mDragging) {
            return false;
        }
        if (!mDragging) {
            // No child took the touch, so it comes here from its start.
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mInitDownY = ev.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    checkStartDrag(ev.getY());
                    if (!mDragging) {
                        return true;
                    }
                    break;
                default:
                    return true;
            }
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = (ev.getY() - mInitDownY) * DRAG_RATIO;
                if (offset > 0 && !mRefreshEnabled || offset < 0 && !mLoadMoreEnabled) {
                    offset = 0;
                }
                // Only the offset and the text tips follow a pull here; the library also tells a
                // header or footer that implements its trigger interfaces how far it has moved.
                mDragOffset = offset;
                updateTips();
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                float released = mDragOffset;
                mDragOffset = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && released > 0 && released >= headerHeight()) {
                    setRefreshing(true);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && released < 0 && -released >= footerHeight()) {
                    setLoadingMore(true);
                } else {
                    changeStatus(mStatus);
                }
                return true;
        }
        return true;
    }
}

// Stand-in for ExpandableAdapter (com.qbw.recyclerview:expandableadapter): the layout around a
// RecyclerView that keeps the current group's row pinned to its top.
package com.qbw.recyclerview.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps one RecyclerView whose adapter implements {@link StickyListener}. After init(true), the
 * group of the first visible row is shown pinned at the top, in a holder the adapter makes and
 * binds; the next group's row pushes it up as it arrives.
 */
public class StickyLayout extends FrameLayout {

    /** What the sticky layout asks the adapter. */
    public interface StickyListener {
        /** Left and right margins of the pinned row in px, or null for none. */
        int[] getStickyGroupViewHolderHorizontalMargin(int groupType);

        boolean isPositionFooter(int position);

        boolean isPostionGroup(int position);

        boolean isPostionGroupChild(int position);

        RecyclerView.ViewHolder onCreateStickyGroupViewHolder(int groupType, ViewGroup parent);

        /**
         * @param position      adapter position of the group's row
         * @param groupPosition index of the group among the groups
         */
        void onBindStickyGroupViewHolder(int position, int groupPosition, RecyclerView.ViewHolder stickyGroupViewHolder);

        /** Height of the pinned row in px. */
        int getStickyGroupViewHolderHeight(int groupType);
    }

    private RecyclerView mRecyclerView;
    private RecyclerView.ViewHolder mStickyHolder;
    private int mStickyType = -1;
    private int mStickyHeight;
    private int mBoundPosition = RecyclerView.NO_POSITION;
    private boolean mSticky;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            updateSticky();
        }
    };

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mBoundPosition = RecyclerView.NO_POSITION;
            post(updateTask);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    private RecyclerView.Adapter<?> mObservedAdapter;

    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            updateSticky();
        }
    };

    public StickyLayout(Context context) {
        super(context);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** true pins the current group's row at the top; false pins nothing. */
    public void init(boolean stickyGroup) {
        mSticky = stickyGroup;
        if (mRecyclerView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof RecyclerView) {
                    mRecyclerView = (RecyclerView) getChildAt(i);
                    break;
                }
            }
        }
        if (mRecyclerView == null) {
            throw new IllegalStateException("StickyLayout needs a RecyclerView child");
        }
        mRecyclerView.removeOnScrollListener(mScrollListener);
        if (stickyGroup) {
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
        updateSticky();
    }

    private StickyListener listener() {
        RecyclerView.Adapter<?> adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
        if (adapter != mObservedAdapter) {
            if (mObservedAdapter != null) {
                mObservedAdapter.unregisterAdapterDataObserver(mDataObserver);
            }
            mObservedAdapter = adapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(mDataObserver);
            }
        }
        return adapter instanceof StickyListener ? (StickyListener) adapter : null;
    }

    private void hideSticky() {
        if (mStickyHolder != null) {
            mStickyHolder.itemView.setVisibility(GONE);
        }
    }

    private void updateSticky() {
        StickyListener listener = listener();
        if (!mSticky || listener == null || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            hideSticky();
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION || listener.isPositionFooter(first)) {
            hideSticky();
            return;
        }
        int groupPos = first;
        while (groupPos >= 0 && !listener.isPostionGroup(groupPos)) {
            groupPos--;
        }
        if (groupPos < 0) {
            hideSticky();
            return;
        }
        int groupType = mRecyclerView.getAdapter().getItemViewType(groupPos);
        if (mStickyHolder == null || mStickyType != groupType) {
            if (mStickyHolder != null) {
                removeView(mStickyHolder.itemView);
            }
            mStickyHolder = listener.onCreateStickyGroupViewHolder(groupType, this);
            mStickyType = groupType;
            mStickyHeight = listener.getStickyGroupViewHolderHeight(groupType);
            int[] margins = listener.getStickyGroupViewHolderHorizontalMargin(groupType);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mStickyHeight);
            if (margins != null && margins.length >= 2) {
                lp.leftMargin = margins[0];
                lp.rightMargin = margins[1];
            }
            addView(mStickyHolder.itemView, lp);
            mBoundPosition = RecyclerView.NO_POSITION;
        }
        if (mBoundPosition != groupPos) {
            int groupIndex = 0;
            for (int i = 0; i < groupPos; i++) {
                if (listener.isPostionGroup(i)) {
                    groupIndex++;
                }
            }
            listener.onBindStickyGroupViewHolder(groupPos, groupIndex, mStickyHolder);
            mBoundPosition = groupPos;
        }
        mStickyHolder.itemView.setVisibility(VISIBLE);
        // The next group's row pushes the pinned row up as it reaches it.
        float offset = 0;
        int next = first + 1;
        if (next < mRecyclerView.getAdapter().getItemCount() && listener.isPostionGroup(next)) {
            View nextView = lm.findViewByPosition(next);
            if (nextView != null && nextView.getTop() < mStickyHeight) {
                offset = nextView.getTop() - mStickyHeight;
            }
        }
        mStickyHolder.itemView.setTranslationY(offset);
    }
}

// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe 1.1.x, here on androidx): a
// RecyclerView with swipe menus on its rows, footer views, and loading of the next page when the
// list is scrolled to its end.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter given to setAdapter is wrapped: footer views follow its rows, and when a menu
 * creator is set each row is put in a frame that slides sideways to show its menus. Scrolling
 * until the last row shows asks the load-more listener for the next page, once, until
 * loadMoreFinish reports the result.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    /** Asked for the next page. */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /** A view that shows the paging state. */
    public interface LoadMoreView {
        /** A page is being loaded. */
        void onLoading();

        /** A page has arrived; dataEmpty when the list is empty, hasMore when a next page exists. */
        void onLoadFinish(boolean dataEmpty, boolean hasMore);

        /** Loading waits for the user, who starts it through this listener. */
        void onWaitToLoadMore(LoadMoreListener loadMoreListener);

        /** Loading the page failed. */
        void onLoadError(int errorCode, String errorMessage);
    }

    private static final int TYPE_FOOTER_BASE = 200000;

    private final List<View> mFooterViews = new ArrayList<>();
    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private LoadMoreListener mLoadMoreListener;
    private LoadMoreView mLoadMoreView;
    private SwipeAdapterWrapper mAdapterWrapper;

    private boolean isLoadMore;
    private boolean mDataEmpty = true;
    private boolean mHasMore;
    private int mScrollState = SCROLL_STATE_IDLE;

    private boolean mLongPressDragEnabled;
    private ItemTouchHelper mItemTouchHelper;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Menus for rows created from now on; null gives them none. */
    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.mSwipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.mSwipeMenuItemClickListener = listener;
    }

    /** Turns long-press dragging of rows on or off. No move listener is set, so rows stay put. */
    public void setLongPressDragEnabled(boolean enabled) {
        this.mLongPressDragEnabled = enabled;
        if (enabled && mItemTouchHelper == null) {
            mItemTouchHelper = new ItemTouchHelper(new DragCallback());
            mItemTouchHelper.attachToRecyclerView(this);
        }
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        if (mAdapterWrapper != null) {
            mAdapterWrapper.notifyItemInserted(mAdapterWrapper.getItemCount() - 1);
        }
    }

    public void setLoadMoreView(LoadMoreView view) {
        this.mLoadMoreView = view;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.mLoadMoreListener = listener;
    }

    /**
     * Ends a page load: dataEmpty when the list has no rows, hasMore when another page can be
     * asked for. The load-more view is told.
     */
    public final void loadMoreFinish(boolean dataEmpty, boolean hasMore) {
        isLoadMore = false;
        mDataEmpty = dataEmpty;
        mHasMore = hasMore;
        if (mLoadMoreView != null) {
            mLoadMoreView.onLoadFinish(dataEmpty, hasMore);
        }
    }

    /**
     * The load-more view is never told onWaitToLoadMore here; the library calls it instead of
     * loading when automatic loading is switched off, which this stub gives no way to do.
     */
    private void dispatchLoadMore() {
        if (isLoadMore || mDataEmpty || !mHasMore) {
            return;
        }
        isLoadMore = true;
        if (mLoadMoreView != null) {
            mLoadMoreView.onLoading();
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        mScrollState = state;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount <= 0) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (itemCount == lastVisible + 1 && (mScrollState != SCROLL_STATE_IDLE || dy > 0 || dx > 0)) {
            dispatchLoadMore();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mAdapterWrapper != null) {
            mAdapterWrapper.release();
        }
        mAdapterWrapper = adapter == null ? null : new SwipeAdapterWrapper(adapter);
        super.setAdapter(mAdapterWrapper);
    }

    /** Long-press drag, when enabled; without a move listener a drag moves nothing. */
    private class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            if (mAdapterWrapper != null && mAdapterWrapper.isFooter(viewHolder.getAdapterPosition())) {
                return 0;
            }
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return mLongPressDragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder from, @NonNull ViewHolder to) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
        }
    }

    /** Holds a footer view. */
    private static class FooterHolder extends ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps the app's adapter: same rows and positions, then the footers. Rows created while a menu
     * creator is set get a SwipeMenuLayout as their item view, as the library does.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class SwipeAdapterWrapper extends Adapter<ViewHolder> {
        private final Adapter mAdapter;
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        };

        SwipeAdapterWrapper(Adapter adapter) {
            this.mAdapter = adapter;
            setHasStableIds(adapter.hasStableIds());
            adapter.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }

        boolean isFooter(int position) {
            return position >= mAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + mFooterViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isFooter(position)) {
                return TYPE_FOOTER_BASE + position - mAdapter.getItemCount();
            }
            return mAdapter.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            if (isFooter(position)) {
                return -1 - (position - mAdapter.getItemCount());
            }
            return mAdapter.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int footer = viewType - TYPE_FOOTER_BASE;
            if (footer >= 0 && footer < mFooterViews.size()) {
                View view = mFooterViews.get(footer);
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (view.getLayoutParams() == null) {
                    view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new FooterHolder(view);
            }
            final ViewHolder holder = mAdapter.onCreateViewHolder(parent, viewType);
            if (mSwipeMenuCreator == null) {
                return holder;
            }
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            mSwipeMenuCreator.onCreateMenu(left, right, viewType);
            if (!left.hasMenuItems() && !right.hasMenuItems()) {
                return holder;
            }
            SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext());
            layout.setContentView(holder.itemView);
            layout.setMenus(left, right, new SwipeMenuLayout.OnMenuItemTap() {
                @Override
                public void onTap(SwipeMenuLayout tapped) {
                    if (mSwipeMenuItemClickListener != null) {
                        mSwipeMenuItemClickListener.onItemClick(new SwipeMenuBridge(tapped, holder));
                    }
                }
            });
            setItemView(holder, layout);
            return holder;
        }

        /** The library also swaps the holder's item view for the menu frame, by reflection. */
        private void setItemView(ViewHolder holder, View itemView) {
            try {
                Field field = ViewHolder.class.getDeclaredField("itemView");
                field.setAccessible(true);
                field.set(holder, itemView);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot put the row in its swipe menu", e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!isFooter(position)) {
                if (holder.itemView instanceof SwipeMenuLayout) {
                    ((SwipeMenuLayout) holder.itemView).closeMenu();
                }
                mAdapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!isFooter(position)) {
                if (holder.itemView instanceof SwipeMenuLayout) {
                    ((SwipeMenuLayout) holder.itemView).closeMenu();
                }
                mAdapter.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                mAdapter.onViewRecycled(holder);
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                mAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}

/*
 * Shows the footer that a SwipeMenuRecyclerView puts below its items while paging. One spinner and
 * one message switch between four states as the list calls the LoadMoreView callbacks.
 * onWaitToLoadMore stores the list's LoadMoreListener, and a tap anywhere on the footer goes back
 * to it through onClick, so tap-to-load only works after that callback has run once. The footer
 * starts GONE, so it takes no room until the list first reports a state.
 */
package com.belrira.ppb.view.recycler;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The list's footer that shows the paging state: loading, "tap to load more", the end of the
 * list, or an error.
 */
public class DefineLoadMoreView extends LinearLayout implements SwipeMenuRecyclerView.LoadMoreView, View.OnClickListener {

    private final ProgressBar progressBar;
    private final TextView tvMessage;
    /**
     * Null until onWaitToLoadMore runs. After that the last listener is kept in every state, so a
     * tap after an error or at the end of the list still calls onLoadMore.
     */
    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener;

    public DefineLoadMoreView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are dp scaled by density: on a 3.0 density screen the bar is 144 px tall and the
        // spinner 60 px square.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(48 * density)));
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(Math.round(20 * density), Math.round(20 * density)));
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.parseColor("#FF999999"));
        tvMessage.setTextSize(13);
        tvMessage.setPadding(Math.round(8 * density), 0, 0, 0);
        addView(tvMessage);
        setOnClickListener(this);
        setVisibility(GONE);
    }

    @Override
    public void onLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        tvMessage.setText("正在加载…");
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        if (!hasMore) {
            setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            tvMessage.setText(dataEmpty ? "暂无数据" : "没有更多了");
        } else {
            // INVISIBLE rather than GONE keeps the footer's 48 dp of space while more pages
            // remain, so the list's height does not change when the next load begins.
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(SwipeMenuRecyclerView.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        tvMessage.setText("点击加载更多");
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        tvMessage.setText(errorMessage);
    }

    @Override
    public void onClick(View v) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }
}

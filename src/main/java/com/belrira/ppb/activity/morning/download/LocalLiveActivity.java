/*
 * Shows the download tasks passed in through the intent, lets the user start, pause or
 * swipe-delete them, and keeps each row in step with the shared M3U8Downloader. init reads the
 * tasks, sets up the list, fills the adapter through onRefresh and only then gives the downloader
 * this screen's listener, whose callbacks redraw rows through refreshAdapter. A swipe-delete runs
 * from onItemClick to delChildVideo, whose success callback sends the position to handler, and
 * handler removes the row. onDestroy hands the downloader a listener that only saves finished
 * downloads.
 */
package com.belrira.ppb.activity.morning.download;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.event.download.DownLoadM3U8Event;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.download.MyM3U8Downloader;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.List;

import jaygoo.library.m3u8downloader.M3U8Downloader;
import jaygoo.library.m3u8downloader.OnDeleteTaskListener;
import jaygoo.library.m3u8downloader.OnM3U8DownloadListener;
import jaygoo.library.m3u8downloader.bean.M3U8Task;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements SwipeMenuItemClickListener so that the delete action added to each row's swipe menu
 * in init calls onItemClick.
 */
public class LocalLiveActivity extends BaseActivity implements SwipeMenuItemClickListener {

    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView recyclerView;

    LocalLiveAdapter adapter;
    /**
     * Null until init finds it in the intent extras; init stops early when it is null or empty.
     */
    List<M3U8Task> m3U8TaskList;

    @BindView(R.id.rootToobarView)
    View rootToobarView;

    @BindView(R.id.tvToobarTitle)
    TextViewIcon tvToobarTitle;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_loca_live;
    }

    /**
     * Most callbacks go through refreshAdapter, which posts the row update to the UI thread.
     * onDownloadSuccess first saves the task's info, then refreshes the row the same way.
     */
    // Left on the downloader once this screen is gone, so that a download that ends later is still saved.
    private static final OnM3U8DownloadListener SAVE_ON_SUCCESS = new OnM3U8DownloadListener() {
        @Override
        public void onDownloadSuccess(M3U8Task task) {
            MyM3U8Downloader.saveDownLoadInfo(task);
        }
    };

    /**
     * This anonymous listener holds the activity and changes its adapter, so onDestroy replaces it
     * on the downloader with SAVE_ON_SUCCESS.
     */
    private OnM3U8DownloadListener onM3U8DownloadListener = new OnM3U8DownloadListener() {
        @Override
        public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
            super.onDownloadItem(task, itemFileSize, totalTs, curTs);
        }

        @Override
        public void onDownloadSuccess(M3U8Task task) {
            super.onDownloadSuccess(task);
            CineLog.e("onDownloadSuccess");
            MyM3U8Downloader.saveDownLoadInfo(task);
            refreshAdapter(task);
        }

        @Override
        public void onDownloadPending(M3U8Task task) {
            super.onDownloadPending(task);
            CineLog.e("onDownloadPending");
            refreshAdapter(task);
        }

        @Override
        public void onDownloadPause(M3U8Task task) {
            super.onDownloadPause(task);
            CineLog.e("onDownloadPause");
            refreshAdapter(task);
        }

        @Override
        public void onDownloadProgress(final M3U8Task task) {
            super.onDownloadProgress(task);
            CineLog.e("onDownloadProgress");
            refreshAdapter(task);
        }

        @Override
        public void onDownloadPrepare(final M3U8Task task) {
            super.onDownloadPrepare(task);
            CineLog.e("onDownloadPrepare");
            refreshAdapter(task);
        }

        @Override
        public void onDownloadError(final M3U8Task task, Throwable errorMsg) {
            super.onDownloadError(task, errorMsg);
            CineLog.e("onDownloadError");
            refreshAdapter(task);
        }
    };


    @Override
    public void init() {

        if (getIntent().getExtras() != null) {
            // The extras hold a parcelable list under this activity's class name, and the first
            // element of that list is itself the task list.
            m3U8TaskList = (List<M3U8Task>) getIntent().getExtras().getParcelableArrayList(this.getClass().getName()).get(0);
        }

        if (m3U8TaskList == null || m3U8TaskList.size() <= 0) {
            return;
        }

        EventBus.getDefault().register(this);

        updateStatusBar(rootToobarView, Color.WHITE);

        // The rows come only from the intent, so pull-to-refresh and load-more are both turned
        // off.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);

        recyclerView.initRecyclerView(this, R.drawable.divider20_transparent_bg);
        recyclerView.setSwipeMenuItemClickListener(this);
        // Adds one delete action to every row's swipe menu; a tap on it comes back through
        // onItemClick.
        recyclerView.addSwipMenu(this, getString(R.string.tv_del), false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new LocalLiveAdapter(LocalLiveActivity.this);
        recyclerView.setAdapter(adapter);


        tvToobarTitle.setText(m3U8TaskList.get(0).getpName());

        MyM3U8Downloader.init(null);
        onRefresh();
        // Set after onRefresh has filled the adapter, because refreshAdapter finds a row by
        // matching the callback's task against the adapter's items, and a callback that came
        // earlier would match nothing.
        M3U8Downloader.getInstance().setOnM3U8DownloadListener(onM3U8DownloadListener);
    }

    /**
     * Marks every task as a replay row so that getItemViewType picks LocalLiveReplayViewHolder;
     * adapter must already exist, since the loop uses it without a null check.
     */
    public void onRefresh() {
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.clearItems();
        }
        for (M3U8Task task : m3U8TaskList) {
            task.setViewType(adapter.TYPE_LIVE_REPLAY);
            adapter.addItem(task);
        }
    }

    @Subscribe
    public void onEvent(String event) {}

    /**
     * When the last row has been deleted, adds a placeholder task of TYPE_EMPTY, which the adapter
     * shows as an empty view, and drops the swipe menu creator so the placeholder gets no delete
     * action.
     */
    private void addEmpty() {
        if (adapter.getItemCount() == 0) {
            M3U8Task emptyTask = new M3U8Task("");
            emptyTask.setViewType(adapter.TYPE_EMPTY);
            adapter.addItem(emptyTask);
            recyclerView.setSwipeMenuCreator(null);
        }
    }

    @OnClick({R.id.tvToobarBack})
    public void onClicks(View view) {
        int i = view.getId();
        if (i == R.id.tvToobarBack) {
            onBackPressed();
        }
    }

    @Override
    public void succeed(Object data, int tag) {

    }

    /**
     * notifyChanged puts this task object in place of the matching item and notifies with a
     * payload, so the row redraws its status and progress but does not reload the cover.
     */
    private void refreshAdapter(M3U8Task task) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyChanged(adapter.getDataList(), task);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is non-null only if init got past its early return, so the listener is replaced
        // only when this screen had set its own.
        if (adapter != null) {
            M3U8Downloader.getInstance().setOnM3U8DownloadListener(SAVE_ON_SUCCESS);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        showLoadDialog(false);
        menuBridge.closeMenu();
        int position = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
        delChildVideo(position);
    }

    private void delChildVideo(final int pos) {
        M3U8Downloader.getInstance().cancelAndDelete(adapter.getItemData(pos), new OnDeleteTaskListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                CineLog.e("发送删除pos = " + pos);
                Message message = new Message();
                message.what = 0;
                message.arg1 = pos;
                // Removal goes through handler so that the adapter is changed on the main thread,
                // where the activity and its handler field were created; for example, deleting row
                // 2 sends what = 0 and arg1 = 2.
                handler.sendMessage(message);
                CineLog.e("删除onSuccess");
            }

            @Override
            public void onFail() {
                // A failure only closes the dialog and leaves the row in place; onError also shows
                // a toast.
                dismissLoadDialog();
            }

            @Override
            public void onError(Throwable errorMsg) {
                dismissLoadDialog();
                CineToast.showShort(getString(R.string.tv_download_del_error));
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                CineLog.e("收到删除pos = " + msg.arg1);
                // Other subscribers hear of the deletion before this row is removed and addEmpty
                // checks whether the list is now empty.
                EventBus.getDefault().post(new DownLoadM3U8Event());
                adapter.removeItem(msg.arg1);
                addEmpty();
                dismissLoadDialog();
            }
        }
    };
}

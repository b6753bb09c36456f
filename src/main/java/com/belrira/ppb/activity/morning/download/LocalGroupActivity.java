/*
 * Lists the logged-in member's locally cached and in-progress M3U8 downloads, grouped so that each
 * row stands for all tasks sharing one pId. A refresh can be started by init, the pull gesture or
 * a DownLoadM3U8Event. It clears the adapter, then buildLocalM3u8File gathers tasks from saved
 * JSON records and the live download queue, dividerList groups them into newList, and the handler
 * turns each group into one summary row. Tapping a row opens LocalLiveActivity with that group's
 * tasks. A swipe delete cancels and deletes every task of the group and removes the row once the
 * downloader reports success.
 */
package com.belrira.ppb.activity.morning.download;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.event.download.DownLoadM3U8Event;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.download.MyM3U8Downloader;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import jaygoo.library.m3u8downloader.M3U8Downloader;
import jaygoo.library.m3u8downloader.OnDeleteTaskListener;
import jaygoo.library.m3u8downloader.bean.M3U8Task;
import jaygoo.library.m3u8downloader.utils.MUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 本地缓存视频
 */
public class LocalGroupActivity extends BaseActivity implements OnRefreshListener, SwipeMenuItemClickListener, OnItemClickListener {

    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.rootToobarView)
    View rootToobarView;
    @BindView(R.id.tvToobarTitle)
    TextViewIcon tvToobarTitle;
    @BindView(R.id.tvToobarRight)
    TextViewIcon tvToobarRight;

    LocalLiveAdapter adapter;

    private final int NET_DATA = 1001;

    /**
     * Holds the groups from the latest load, in the order their rows were added. It is replaced as
     * a whole on each load, and deleting a row does not remove its group from it.
     */
    List<List<M3U8Task>>newList;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_loca_live;
    }

    @Override
    public void succeed(Object result, int requestId) {

    }

    @Override
    public void init() {
        String title = getString(R.string.tv_download_my);
        MyM3U8Downloader.init(null);
        // Registered here and unregistered in onDestroy, so download events only reach a live
        // screen.
        EventBus.getDefault().register(this);
        updateStatusBar(rootToobarView, Color.WHITE);
        swipeToLoadLayout.setOnRefreshListener(this);
        // All data arrives in one load, so paging is turned off.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        recyclerView.initRecyclerView(this,R.drawable.divider20_transparent_bg);
        recyclerView.setSwipeMenuItemClickListener(this);
        // Adds the swipe delete menu. addEmpty removes it while the placeholder row is shown, and
        // the handler puts it back.
        recyclerView.addSwipMenu(this,getString(R.string.tv_del),false);
        adapter = new LocalLiveAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        tvToobarTitle.setText(title);
        // init never calls refreshAdapter directly; the first load comes through onRefresh once
        // refreshing starts.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        refreshAdapter();
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // The loading dialog stays up until the handler's delete message or a failure callback
        // dismisses it.
        showLoadDialog(false);
        menuBridge.closeMenu();
        // delGroup resolves this adapter position to a group by pId; the position is not used as
        // an index into newList.
        delGroup(menuBridge.getAdapterPosition());
    }

    @OnClick({R.id.tvToobarBack,R.id.tvToobarRight})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvToobarBack:
                onBackPressed();
                break;
            case R.id.tvToobarRight:
                addTestData();
                break;
            default:
                break;
        }
    }

    /**
     * 删除该位置所在分组的全部任务
     */
    private void delGroup(int pos) {
        // The delete request is posted to a Handler on the calling thread's looper. The group list
        // is built when the Runnable runs, from the adapter row at pos at that moment.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                M3U8Downloader.getInstance().cancelAndDelete(adapterGroupList(pos), new OnDeleteTaskListener() {
                    @Override
                    public void onSuccess() {
                        CineLog.e("删除坐标="+pos);
                        // Success is sent to handler with what = 1, so the row is removed on the
                        // handler's thread. pos is the position captured when the swipe menu was
                        // clicked.
                        Message message = new Message();
                        message.what = 1;
                        message.obj = pos;
                        handler.sendMessage(message);
                    }
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable errorMsg) {
                        CineLog.e("删除失败="+errorMsg);
                        // Failures only close the dialog; the row stays in the list.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadDialog();
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        CineLog.e("删除失败");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadDialog();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Runs after every handler message. When no rows remain, it inserts one placeholder task with
     * an empty URL and the TYPE_EMPTY view type, and drops the swipe menu so the placeholder
     * cannot be swiped away. swipeMenuRemoved records this so the next non-empty load restores the
     * menu.
     */
    private void addEmpty() {
        if (adapter.getItemCount() == 0) {
            M3U8Task m3U8Task = new M3U8Task("");
            m3U8Task.setViewType(adapter.TYPE_EMPTY);
            addEmptyView(adapter, m3U8Task);
            recyclerView.setSwipeMenuCreator(null);
            swipeMenuRemoved = true;
        }
    }

    private boolean swipeMenuRemoved = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any download event just restarts the refresh indicator, which reloads the whole list through
     * onRefresh.
     */
    @Subscribe
    public void onEvent(DownLoadM3U8Event downLoadM3U8Event) {
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * Clearing happens at once, while the rebuild is posted to run later on the same looper, so
     * the adapter is empty before rows are added again. An exception during the rebuild is only
     * logged, and no message 0 is sent for that attempt.
     */
    private void refreshAdapter() {
        if(adapter !=null && adapter.getItemCount()>0){
            adapter.clearItems();
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    buildLocalM3u8File();
                }catch (Exception e){
                    CineLog.e("加载本地视频错误");
                }

            }
        });
    }

    private void buildLocalM3u8File() {
        List<M3U8Task> adapterList = new ArrayList<>();
        // Saved downloads live in one directory per member: the downloader's base path followed by
        // the member id.
        String path = MyM3U8Downloader.path + MyApplication.appConfigBean().getLoginBean().getMember().getId();
        CineLog.e("*文件path="+path);
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File zfile : files) {
                    CineLog.e("*社群文件名="+zfile.getName());
                    // Each entry name in that directory is the key suffix of a JSON task record in
                    // shared preferences. Entries with no stored record are skipped.
                    String jsonM3U8 = CineSpUtils.getData(MyApplication.getInstance(),"KEY_M3U8_FILE"+zfile.getName(),"");
                    if(!TextUtils.isEmpty(jsonM3U8)) {
                        M3U8Task m3U8Task = JSON.parseObject(jsonM3U8, M3U8Task.class);
                        CineLog.e("**文件信息="+m3U8Task.getpId()+" "+m3U8Task.getpName()+" "+m3U8Task.getTitle());
                        m3U8Task.setViewType(adapter.TYPE_COMMUNITY);
                        adapterList.add(m3U8Task);
                    }
                }
            }
        }

        // Next, queued tasks of the same member are added, leaving out those in state 2. The null
        // checks guard each link of the downloader, queue and queue-list chain.
        if(M3U8Downloader.getInstance()!=null && M3U8Downloader.getInstance().downLoadQueue!=null && M3U8Downloader.getInstance().downLoadQueue.queue!=null)
        for (M3U8Task m3U8Task : M3U8Downloader.getInstance().downLoadQueue.queue) {
            if(m3U8Task.getMemberId()==MyApplication.appConfigBean().getLoginBean().getMember().getId() && m3U8Task.getState()!= 2){
                m3U8Task.setViewType(adapter.TYPE_COMMUNITY);
                adapterList.add(m3U8Task);
            }
        }
        // Tasks with equal pId compare as 0 and fall into one group; any other pair gives -1, so
        // the comparator serves only as an equality test.
        newList = dividerList(adapterList, new Comparator<M3U8Task>() {
            @Override
            public int compare(M3U8Task o1, M3U8Task o2) {
                return o1.getpId()==o2.getpId()?0:-1;
            }
        });
        CineLog.e("newList size = "+newList.size());
        // The rows themselves are built in handleMessage case 0, not here.
        handler.sendEmptyMessage(0);
    }


    /**
     * Each element goes into the first group whose first element compares as 0 to it, or into a
     * new one-element group at the end, so groups and the elements inside them keep the order in
     * which they were first seen. For example, pIds 10, 20, 10 give [[10, 10], [20]]. An empty
     * input gives an empty list.
     */
    private <T> List<List<T>>dividerList(List<T> list, Comparator<? super T> comparator){
        List<List<T>>newList = new ArrayList<>();
        for(int i = 0; i < list.size(); i++){
            boolean isExist = false;
            for(int j = 0; j < newList.size(); j++){
                if(newList.get(j).size()==0||comparator.compare(newList.get(j).get(0),list.get(i))==0){
                    newList.get(j).add(list.get(i));
                    isExist = true;
                    break;
                }
            }
            if(!isExist){
                List<T> newElements = new ArrayList<>();
                newElements.add(list.get(i));
                newList.add(newElements);
            }
        }
        return newList;
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Collects every task in the tapped row's group and passes them as the single element of a
        // parcelable list, keyed by LocalLiveActivity's class name. An empty group opens nothing.
        List<M3U8Task> list = adapterGroupList(pos);
        if(list.size()>0){
            Bundle bundle = new Bundle();
            ArrayList postList = new ArrayList<>();
            postList.add(list);
            bundle.putParcelableArrayList(LocalLiveActivity.class.getName(),postList);
            OpenActivityUtils.openAct(this,LocalLiveActivity.class,bundle);
        }
    }

    /**
     * Replaces the list with three sample tasks that all share pId 10. They form one group, shown
     * as one row with a count of 3. This method is bound to the toolbar's right button.
     */
    private void addTestData(){
        if(adapter.getItemCount()>0){
            adapter.clearItems();
        }
        List<M3U8Task>list = new ArrayList<>();
        String[] url = new String[]{
                "https://vod.example/cast_replay/534/512f392fa791c0e4279ef274c7127308.m3u8",
                "https://vod.example/cast_replay/595/d3970770b3f437879069d1634f8da239.m3u8",
                "https://vod.example/cast_replay/495/9af6635f679926c92e1442a7ad13fced.m3u8"
        };
        for(int i = 0;i< 3;i++) {
            M3U8Task m3U8Task = new M3U8Task(url[i]);
            m3U8Task.setId(i);
            m3U8Task.setTitle(String.valueOf(i));
            m3U8Task.setViewType(adapter.TYPE_COMMUNITY);
            m3U8Task.setpId(10);
            m3U8Task.setpName("社群");
            list.add(m3U8Task);
        }
        newList = dividerList(list, new Comparator<M3U8Task>() {
            @Override
            public int compare(M3U8Task o1, M3U8Task o2) {
                return o1.getpId()==o2.getpId()?0:-1;
            }
        });
        handler.sendEmptyMessage(0);
    }

    /**
     * Created on the thread that builds the activity, so its messages are handled there. Message 0
     * rebuilds the rows from newList, message 1 removes one deleted row, and both end with
     * addEmpty.
     */
    Handler handler =  new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    if(newList!=null && newList.size()>0) {
                        // Restores the swipe menu that addEmpty removed while only the placeholder
                        // was shown.
                        if(swipeMenuRemoved) {
                            recyclerView.addSwipMenu(LocalGroupActivity.this,getString(R.string.tv_del),false);
                            swipeMenuRemoved = false;
                        }
                        for(List<M3U8Task>list1:newList) {
                            List<M3U8Task> listChild = list1;
                            long downLoadSize = 0;
                            int downLoading = 0;
                            // Sizes and state-2 counts come only from tasks that have an M3U8
                            // object; tasks without one still count toward the group size.
                            for(M3U8Task m3U8Task:listChild){
                                if(m3U8Task.getM3U8()!=null) {
                                    downLoadSize += m3U8Task.getM3U8().getFileSize();
                                    if (m3U8Task.getState() == 2) {
                                        ++downLoading;
                                    }
                                }
                            }
                            // The group's first task becomes the summary row: downloadSize holds
                            // the number of tasks, loadingSize the number in state 2, and the
                            // subtitle the summed file size. For example, files of 1,000 and 2,500
                            // bytes give 3,500, formatted by MUtils. The subtitle stays unset when
                            // the total is 0.
                            M3U8Task m3U8Task = listChild.get(0);
                            m3U8Task.setViewType(adapter.TYPE_COMMUNITY);
                            m3U8Task.setDownloadSize(listChild.size());
                            m3U8Task.setLoadingSize(downLoading);
                            if(downLoadSize>0)
                                m3U8Task.setSubTitle(MUtils.formatFileSize(downLoadSize));
                            adapter.addItem(m3U8Task);
                        }
                    }
                    // Closes the refresh indicator even when no group was found.
                    closeRecycler(swipeToLoadLayout);
                    break;
                case 1:
                    CineLog.e("收到删除坐标="+ msg.obj);
                    // msg.obj holds the boxed position sent by delGroup's success callback.
                    adapter.removeItem((Integer) msg.obj);
                    dismissLoadDialog();
                    break;
            }
            addEmpty();
        }
    };

    /**
     * Matches the pId of the row at pos against each group's first task, so it returns the whole
     * group even if positions have shifted. Because dividerList groups by pId, at most one group
     * matches; an unmatched pId gives an empty list.
     */
    private List<M3U8Task>adapterGroupList(int pos){
        List<M3U8Task>list = new ArrayList<>();
        for (List<M3U8Task>listM3u8 :newList){
            if(listM3u8.get(0).getpId()==adapter.getItemData(pos).getpId()){
                list.addAll(listM3u8);
            }
        }
        return list;
    }

}

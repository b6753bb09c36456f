/*
 * Loads one video container's grouped contents for the hosting VideoPlayActivity, shows them in a
 * sticky grouped list and starts playback. The container id comes from the arguments bundle, and a
 * non-zero id triggers a GET whose response reaches succeed. buildData then turns it into adapter
 * groups plus a flat FloatPlayerBean playlist, which it hands to the activity. Playback state is
 * kept on the activity (playBean, isBegin, the player) and in the static
 * FloatWindow.ACT_VIDEO_POSITION; startPlayle updates it both for the default first video and for
 * list taps. onCreate must build the adapter before init attaches it to the list.
 */
package com.belrira.ppb.activity.community.video.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.video.VideoPlayActivity;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.audio.FloatPlayerBean;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.community.CommunityPackBean;
import com.belrira.ppb.enums.CommunityEnum;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.view.player.floatUtil.FloatPlayerView;
import com.belrira.ppb.view.player.floatUtil.FloatWindow;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.qbw.recyclerview.expandable.StickyLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoContentsListFragment extends BaseFragment implements OnItemClickListener {
    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;
    /**
     * Request code passed to getLoad and matched in succeed to recognise the container response;
     * other codes are ignored there.
     */
    public final int NET_DATA = 2001;
    public VideoContentsListAdapter adapter;
    CommunityPackBean communityPackBean;
    /**
     * Container id from the arguments; 0 means init makes no request.
     */
    int getId;

    @BindView(R.id.stickyLayout)
    StickyLayout stickyLayout;
    @Override
    public void setArguments(Bundle arguments) {
        super.setArguments(arguments);
        Bundle bundle = arguments;
        // Bundle.getInt returns 0 when the key is missing, which init treats as nothing to load.
        getId =bundle.getInt(VideoPlayActivity.class.getName());
    }
    @Override
    public int getLayoutContextView() {
        return R.layout.layout_sticky_recyclervew;
    }
    @Override
    public void init() {
        // Only a non-zero id triggers the network request; the list is set up either way.
        if(getId!=0){
            getData();
        }
        cineRecyclerView.initCineRecyclerViewNoDecoration(getContext());
        cineRecyclerView.setAdapter(adapter);
        stickyLayout.init(true);
        // Dereferences adapter, which is only assigned in onCreate, so onCreate must already have
        // run; taps then reach onItemClick.
        adapter.setOnItemClickListener(this);
    }
    @Override
    public void onCreate() {
        adapter = new VideoContentsListAdapter(getActivity());
    }
    @Override
    public void succeed(Object obj, int NetName) {
        if(NetName==NET_DATA){
            // The response is parsed from its toString text as JSON.
            communityPackBean = JSON.parseObject(obj.toString(),CommunityPackBean.class);
            buildData();
        }
    }

    @Override
    public void error(Object obj, int NetName) {

    }
    public void getData(){
        // The id is appended directly to the host path, and the response comes back to succeed
        // under NET_DATA.
        getLoad(HttpConfig.URL_HOST_VM_CONTAINERS+getId,null,null, NET_DATA,true);
    }
    /**
     * Walks each group once and builds two outputs in step: adapter groups holding all their
     * children, and a playlist holding only playable entries. Only Video and Live children are
     * playable, and the first one met while the activity's playBean is null becomes the default
     * video.
     */
    private void buildData(){
        if(communityPackBean!=null){
            List<FloatPlayerBean> playerBeans = new ArrayList<>();
            int groupIndex = 0;
            for(int index=0;index<communityPackBean.getItems().size();index++){
                CommunityDataBean communityDataBean = communityPackBean.getItems().get(index);
                if(communityDataBean.getItems()!=null){
                    // One blank FloatPlayerBean is added per shown group, ahead of its
                    // video entries. Groups A (2 videos) and B (1 video) give [blank, A1, A2,
                    // blank, B1].
                    int headerPos = playerBeans.size();
                    for(int indexChild=0;indexChild<communityDataBean.getItems().size();indexChild++){
                        CommunityItemsBean communityItemsBean = communityDataBean.getItems().get(indexChild);
                        // Kind must be non-empty and equal to the Video or Live enum name; any
                        // other child is left out of the playlist, though it can still become a
                        // group child below.
                        if(!TextUtils.isEmpty(communityItemsBean.getKind())&&(communityItemsBean.getKind().equals(CommunityEnum.CommunityLibSubKind.Video.toString())||communityItemsBean.getKind().equals(CommunityEnum.CommunityLibSubKind.Live.toString()))){
                            // Marks the group as holding a playable item, which decides below
                            // whether the group is shown at all.
                            communityDataBean.setChildItemVideo(true);
                            //播放器的数据
                            FloatPlayerBean floatPlayerBean =new FloatPlayerBean();
                            floatPlayerBean.setmTitle(communityItemsBean.getTitle());
                            floatPlayerBean.setmCover(communityItemsBean.getPackage_url());
                            if(communityItemsBean.getKind().equals(CommunityEnum.CommunityLibSubKind.Live.toString())){
                                // Live items play their replay URL, which is also copied into
                                // video_url, so the item and its playlist entry carry the same
                                // URL.
                                communityItemsBean.setVideo_url(communityItemsBean.getCast_replay_url());
                                floatPlayerBean.setmUrl(communityItemsBean.getCast_replay_url());
                            }else{
                                floatPlayerBean.setmUrl(communityItemsBean.getVideo_url());
                            }
                            // Replaces the child's kind with its group's kind; this has to come
                            // after the Live check above, which still needs the child's own kind.
                            communityItemsBean.setKind(communityDataBean.getKind());
                            //默认选择第一个视频与视频列表页面预加载准备数据
                            if(getActivity() instanceof VideoPlayActivity){
                                // Only the first playable item seen while playBean is null is
                                // used; it goes to startPlayle with isBegin false and position 0,
                                // which takes the non-begin branch.
                                if(((VideoPlayActivity)getActivity()).playBean==null){
                                    ((VideoPlayActivity)getActivity()).playBean = communityItemsBean;
                                    //加载默认视频
                                    startPlayle(communityItemsBean,false,0);
                                }
                            }
                            // Only playable items are appended, so a group that mixes kinds yields
                            // fewer playlist entries than adapter children.
                            playerBeans.add(floatPlayerBean);
                        }
                    }
                    // Groups without any Video or Live item are not added. For added groups every
                    // child goes in, playable or not, keyed by its position among the added groups.
                    if(communityDataBean.isChildItemVideo()){
                        // Inserting at headerPos puts the blank entry before this group's videos,
                        // even though they were appended first.
                        playerBeans.add(headerPos, new FloatPlayerBean());
                        adapter.addGroup(communityDataBean);
                        for(int indexChild2=0;indexChild2<communityDataBean.getItems().size();indexChild2++){
                            // groupIndex counts only kept groups, so with groups X (no playable
                            // item) and Y, Y's children go to index 0.
                            adapter.addGroupChild(groupIndex,communityDataBean.getItems().get(indexChild2));
                        }
                        groupIndex++;
                    }
                }
            }
            // The playlist, blanks included, is handed over even when it is empty.
            if(getActivity() instanceof VideoPlayActivity){
                ((VideoPlayActivity)getActivity()).setFloatPlayerBean(playerBeans);
            }
        }
    }
    /**
     * Without authorization on the activity the tap only clears the selection to -1. With it, the
     * item at pos is cast to CommunityItemsBean and played from the start, with pos as its
     * position.
     */
    @Override
    public void onItemClick(View view, int pos) {
        if(getActivity() instanceof VideoPlayActivity){
            if(((VideoPlayActivity)getActivity()).isAuth()){
                CommunityItemsBean bean = (CommunityItemsBean) adapter.getItem(pos);
                startPlayle(bean,true,pos);
            }else{
                adapter.setCurrentSelect(-1);
            }
        }

    }
    /**
     * Makes communityItemsBean the activity's current video and stores currentPosition in the
     * static FloatWindow.ACT_VIDEO_POSITION. With isBegin true it starts playback in the activity;
     * if a floating window exists and isAuth is true, it either reuses that window for the current
     * view or starts the player and destroys the window. With isBegin false it acts only when
     * isCurrentView is true: it takes over the floating player's position and state through
     * onRumePlayer, then destroys the window.
     */
    public void startPlayle(CommunityItemsBean communityItemsBean,boolean isBegin,int currentPosition){
        if(getActivity() instanceof VideoPlayActivity){
            ((VideoPlayActivity)getActivity()).isBegin=isBegin;
            //获取点击的数据
            ((VideoPlayActivity)getActivity()).playBean=communityItemsBean;
            ((VideoPlayActivity)getActivity()).initVideoBuilderMode();
            // Static value read beyond this fragment; the non-begin branch below may overwrite it
            // with the floating player's own position.
            FloatWindow.ACT_VIDEO_POSITION=currentPosition;
            if(isBegin){
                ((VideoPlayActivity)getActivity()).setCollapsingToolbarLayoutParams(true);
                //开启了
                if(FloatWindow.get()!=null){
                    // When a floating window exists but isAuth is false, nothing is started.
                    if(((VideoPlayActivity)getActivity()).isAuth()){
                        //是同一个界面
                        if(((VideoPlayActivity)getActivity()).isCurrentView()){
                            ((VideoPlayActivity)getActivity()).showOrHindHideFloatPlayerEvent(false,true,false);
                        }else{
                            //关闭它重新开一个
                            ((VideoPlayActivity)getActivity()).getGSYVideoPlayer().startPlayLogic();
                            FloatWindow.destroy();
                        }
                    }
                }else{
                    //没有开启直接播放
                    ((VideoPlayActivity)getActivity()).getGSYVideoPlayer().startPlayLogic();
                }
            }else{
                if(((VideoPlayActivity)getActivity()).isCurrentView()){
                    // The selection comes from the floating player's event position rather than
                    // currentPosition, so the list highlights what the window was playing; the
                    // static position is then set to match.
                    adapter.setCurrentSelect(((FloatPlayerView)FloatWindow.get().getView()).videoPlayer.floatPlayerEvent.getPosition());
                    FloatWindow.ACT_VIDEO_POSITION=adapter.getCurrentSelect();
                    ((VideoPlayActivity)getActivity()).onRumePlayer(((FloatPlayerView)FloatWindow.get().getView()).videoPlayer.floatPlayerEvent);
                    // Destroyed only after onRumePlayer has received the event, which is read from
                    // the window's view.
                    FloatWindow.destroy();
                }
            }
        }
    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Logs the adapter's current selection each time the fragment pauses.
        CineLog.e("当前播放的位置="+adapter.getCurrentSelect());
    }
}

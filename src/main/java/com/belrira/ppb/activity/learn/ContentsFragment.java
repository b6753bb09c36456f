/*
 * Shows the table of contents for a learning course inside LearnPlayActivity and controls which
 * episode plays. getData fetches the course by id, and succeed parses it. buildData then fills the
 * expandable adapter with one group per menu and its episodes, builds the parallel playlist handed
 * to the activity, and has buildSubMenuBean cue the first playable episode without starting it.
 * Tapping an episode starts it through startPlayle, which coordinates the activity's main player
 * with the floating window, and reports the view to the server. The course's QR code image is
 * loaded so the WeChat group button can share or show it once the bitmap has arrived.
 */
package com.belrira.ppb.activity.learn;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.learn.adapter.ContentsAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.LearnContentBean;
import com.belrira.ppb.bean.audio.FloatPlayerBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.player.floatUtil.FloatPlayerView;
import com.belrira.ppb.view.player.floatUtil.FloatWindow;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.belrira.ppb.wxapi.WXConfig;
import com.qbw.recyclerview.expandable.StickyLayout;

import java.util.ArrayList;
import java.util.List;

public class ContentsFragment extends BaseFragment implements OnItemClickListener{
    @BindView(R.id.stickyLayout)
    StickyLayout stickyLayout;
    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;
    public LearnContentBean learnContentBean;
    ContentsAdapter adapter;
    @BindView(R.id.tvVideoTitle)
    TextViewIcon tvVideoTitle;
    public final int NET_DATA = 1001;
    public final int NET_DATA_SERVER = 1002;
    @BindView(R.id.frescoImage)
    FrescoImage frescoImage;
    String qrCodeUrl;
    Bitmap qrCodeBitmap;
    /**
     * Flattened playlist for the floating player, created once and only appended to: an empty
     * entry stands for each group header, followed by one entry per episode, so indexes follow the
     * group-then-children order.
     */
    List<FloatPlayerBean> floatPlayerBeanLists;
    /**
     * Position of the first playable episode found by buildSubMenuBean; it stays 1 until one is
     * found.
     */
    public int defPosition=1;
    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_contents;
    }

    public ContentsFragment() {
        floatPlayerBeanLists=new ArrayList<>();
    }

    @Override
    public void init() {
        cineRecyclerView.initCineRecyclerView(getActivity());
        // The adapter is created in onCreate, so onCreate must run before init or a null adapter
        // is set here.
        cineRecyclerView.setAdapter(adapter);
        stickyLayout.init(true);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onCreate() {
        adapter = new ContentsAdapter(getActivity());
    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public void succeed(Object succeed, int netTag) {
        // Only NET_DATA is handled, so the NET_DATA_SERVER reply from getDataSendServer is not
        // processed here.
        if (netTag == NET_DATA) {
            learnContentBean = JSON.parseObject(succeed.toString(), LearnContentBean.class);
            buildData();
        }
    }

    @Override
    public void error(Object error, int netTag) {

    }

    public void getData(int learnBeanId) {
        // Sends no query parameters; the reply comes back in succeed as NET_DATA.
        getLoad(HttpConfig.URL_HOST_LEARN_CONTENTS_LIST + learnBeanId, null, null, NET_DATA, true);
    }

    private void buildData() {
        if (learnContentBean != null) {
            tvVideoTitle.setText(learnContentBean.getData().getV_title());
            for (int i = 0; i < learnContentBean.getData().getMenus().size(); i++) {
                adapter.addGroup(learnContentBean.getData().getMenus().get(i));
                if (learnContentBean.getData().getMenus().get(i).getSub_menu() != null) {
                    // Placeholder entry for the group header, added only for menus whose sub_menu
                    // is non-null.
                    floatPlayerBeanLists.add(new FloatPlayerBean());
                    for (int j = 0; j < learnContentBean.getData().getMenus().get(i).getSub_menu().size(); j++) {
                        FloatPlayerBean floatPlayerBean=new FloatPlayerBean();
                        floatPlayerBean.setmUrl(learnContentBean.getData().getMenus().get(i).getSub_menu().get(j).getQiniu_m3u8());
                        floatPlayerBean.setmTitle(learnContentBean.getData().getMenus().get(i).getSub_menu().get(j).getV_title());
                        floatPlayerBeanLists.add(floatPlayerBean);
                        // Episode numbers restart at 1 in each group; for example, the third child
                        // of any group gets 3.
                        learnContentBean.getData().getMenus().get(i).getSub_menu().get(j).setNum(j+1);
                        LearnContentBean.DataBean.MenusBean.SubMenuBean subMenuBean = learnContentBean.getData().getMenus().get(i).getSub_menu().get(j);
                        adapter.addGroupChild(i, subMenuBean);
                    }
                    //构建双播放器需要的播放数据
                    if(floatPlayerBeanLists!=null){
                        ((LearnPlayActivity)getActivity()).setFloatPlayerBean(floatPlayerBeanLists);
                    }
                }
            }
            ((LearnPlayActivity) getActivity()).dataBean = learnContentBean.getData();
            // Cues the first playable episode only after dataBean and the playlist have been set
            // on the activity.
            buildSubMenuBean();

            qrCodeUrl = learnContentBean.getData().getXueyuanjun_weixin();
            setFrescoImage();
        }
    }

    private void buildSubMenuBean() {
        // Scans groups and episodes in order and stops at the first episode with a non-empty m3u8
        // link, cueing it with isBegin false and position 0.
        for (int i = 0; i < learnContentBean.getData().getMenus().size(); i++) {
            if (learnContentBean.getData().getMenus().get(i).getSub_menu() != null) {
                for (int j = 0; j < learnContentBean.getData().getMenus().get(i).getSub_menu().size(); j++) {
                    LearnContentBean.DataBean.MenusBean.SubMenuBean subMenuBean = learnContentBean.getData().getMenus().get(i).getSub_menu().get(j);
                    if (subMenuBean != null) {
                        CineLog.e("*****"+subMenuBean.getV_title());
                        if (!TextUtils.isEmpty(subMenuBean.getQiniu_m3u8())) {
                            startPlayle(subMenuBean,false,0);
                            CineLog.e("找到可播放的第一集="+subMenuBean.getV_title());
                            // i+j+1: for example, the first group's third episode (i 0, j 2) gives
                            // 3.
                            defPosition = i+j+1;
                            return;
                        }
                    } else {
                        // A null episode ends the scan with a link error message, so later
                        // episodes are not considered.
                        CineSnackbarUtils.showSnackBarLong(tvVideoTitle, getString(R.string.learn_video_player_link_error));
                        return;
                    }
                }
            }

        }
    }

    @Override
    public void onItemClick(View v, int postion) {
        // The cast assumes the tapped item is an episode, not a group header.
        LearnContentBean.DataBean.MenusBean.SubMenuBean subMenuBean = (LearnContentBean.DataBean.MenusBean.SubMenuBean) adapter.getItem(postion);
        startPlayle(subMenuBean,true,postion);
        getDataSendServer(subMenuBean.getId());
    }


    public void getDataSendServer(int id) {
        // Sends the logged-in member id along with the episode id, so a login bean with a member
        // is required.
        getLoad(HttpConfig.URL_HOST_VIDEO_GET + id, new String[]{"member_id"}, new String[]{String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId())}, NET_DATA_SERVER, false);
    }


    private void setFrescoImage() {
        frescoImage.setImageURL(qrCodeUrl);
        frescoImage.downLoadImg(qrCodeUrl);
        // The downloaded bitmap is kept for the WeChat button; on error it stays null.
        frescoImage.setiDownloadOnClick(new FrescoImage.IDownloadOnClick() {
            @Override
            public void onDownloadSuccress(Bitmap bitmap) {
                qrCodeBitmap = bitmap;
            }

            @Override
            public void onDownloadError() {

            }
        });
    }

    @OnClick({R.id.tvWxGroup})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvWxGroup:
                openWeChatGroup();
                break;
        }
    }

    private void openWeChatGroup() {
        // Does nothing until the QR bitmap has downloaded; the LEARN_IN_WECHAT_GROUP preference,
        // false by default, chooses between sharing the image straight to a WeChat chat and
        // showing the join dialog.
        if (qrCodeBitmap != null) {
            if ((Boolean) CineSpUtils.getData(getActivity(), "LEARN_IN_WECHAT_GROUP", false)) {
                WXConfig.sharePicture(getActivity(), qrCodeBitmap, WXConfig.WXSceneSession);
            } else {
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.showSharLearnToWxGroupDialog(getActivity(), qrCodeBitmap);
            }
        }

    }
    /**
     * isBegin true is a user tap that should start playback; false is the initial cue from
     * buildSubMenuBean.
     */
    public void startPlayle(LearnContentBean.DataBean.MenusBean.SubMenuBean subMenuBean,boolean isBegin,int position) {
        ((LearnPlayActivity)getActivity()).isBegin=isBegin;
        ((LearnPlayActivity)getActivity()).subMenuBean=subMenuBean;
        ((LearnPlayActivity)getActivity()).initVideoBuilderMode();
        FloatWindow.ACT_VIDEO_POSITION=position;
        // With a floating window open, a tap hands the episode to the floating player when
        // isCurrentView is true; otherwise it starts the main player and closes the window.
        if(isBegin){
            if(FloatWindow.get()!=null){
                if(((LearnPlayActivity)getActivity()).isCurrentView()){
                    CineLog.e("在当前悬浮窗 点击item");
                    ((LearnPlayActivity)getActivity()).showOrHindHideFloatPlayerEvent(false,true,false);
                }else{
                    CineLog.e("不在当前悬浮窗 点击item");
                    ((LearnPlayActivity)getActivity()).getGSYVideoPlayer().startPlayLogic();
                    FloatWindow.destroy();
                }
            }else{
                ((LearnPlayActivity)getActivity()).getGSYVideoPlayer().startPlayLogic();
            }
        }else{
            // On the initial cue, when isCurrentView is true, the selection and playback resume
            // from the floating player's position and the window is then closed.
            if(((LearnPlayActivity)getActivity()).isCurrentView()){
                adapter.setCurrentSelect(((FloatPlayerView)FloatWindow.get().getView()).videoPlayer.floatPlayerEvent.getPosition());
                ((LearnPlayActivity)getActivity()).onRumePlayer(((FloatPlayerView)FloatWindow.get().getView()).videoPlayer.floatPlayerEvent);
                FloatWindow.destroy();
            }
        }
    }
}

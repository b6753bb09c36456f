/*
 * Plays a course's lessons one after another in a player placed above a contents list. init reads
 * the course id from the extras, records it in FloatWindow, asks the ContentsFragment to load the
 * contents and sizes the player. When a video ends, onAutoComplete or a floating-player end event
 * leads to onCompletion. That method looks past the adapter's current row, steps over a
 * group-title row to the next lesson, and plays it either in the floating window or in this
 * player. The adapter's selected row and FloatWindow.ACT_VIDEO_POSITION are updated together so
 * both track the same lesson.
 */
package com.belrira.ppb.activity.learn;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.learn.adapter.ContentsAdapter;
import com.belrira.ppb.activity.morning.live.GSYBaseActivityDetail;
import com.belrira.ppb.bean.BaseGroupBean;
import com.belrira.ppb.bean.LearnContentBean;
import com.belrira.ppb.event.player.PostFloatToVideoEvent;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.player.floatUtil.FloatWindow;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.greenrobot.eventbus.Subscribe;

/**
 * 课程播放界面
 */
public class LearnPlayActivity extends GSYBaseActivityDetail {

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_learn_play;
    }

    @Override
    public void init() {
        CineBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorff000000));
        ParallaxHelper.disableParallaxBack(this);
        // The fragment is looked up by id, so the layout must contain it; later code uses its
        // adapter without null checks.
        contentsFragment = (ContentsFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContents);
        Bundle bundle = getIntent().getExtras();
        // Without extras, no contents are loaded and the player keeps its default size.
        if (bundle != null) {
            libId = bundle.getInt(getClass().getName());
            // These static fields on FloatWindow share this activity's name and course id with the
            // floating player.
            FloatWindow.ACT_ID = libId;
            FloatWindow.ACT_NAME = getClass().getName();
            contentsFragment.getData(libId);
            resolveNormalVideoUI();
        }
    }

    private void resolveNormalVideoUI() {
        int width = AppUtils.getScreenWidth(this);
        // The division comes first, in integers: a width of 1080 gives 1080 / 16 = 67, and 67 * 9
        // = 603. A width that is not a multiple of 16 loses a little height, for example 1000
        // gives 62 * 9 = 558.
        int height = width / 16 * 9;
        LinearLayout.LayoutParams providerLayoutParams = new LinearLayout.LayoutParams(width, height);
        // The top margin equals the status bar height, so the player starts below it.
        providerLayoutParams.setMargins(0, CineBarUtils.getStatusBarHeight(), 0, 0);
        webPlayer.setLayoutParams(providerLayoutParams);
        webPlayer.isShowShare(false);
        imageCover = new FrescoImage(this);
        ViewGroup.LayoutParams imgLayoutParams = new ViewGroup.LayoutParams(width, height);
        imageCover.setLayoutParams(imgLayoutParams);
        webPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btFloatView(webPlayer.tvFloatVideo);
    }

    /**
     * 视频结束
     *
     * @param path
     * @param objects
     */
    @Override
    public void onAutoComplete(String path, Object... objects) {
        if (getGSYVideoPlayer().isIfCurrentIsFullscreen()) {
            CineLog.e("全屏");
            getGSYVideoPlayer().setSaveBeforeFullSystemUiVisibility(getGSYVideoPlayer().getSaveBeforeFullSystemUiVisibility());// 保留全局变量
        } else {
            CineLog.e("非全屏");
        }
        if (webPlayer.getCurrentState() != 7) {
            onCompletion(0);
        }
    }

    /**
     * @param isPlayOK 播放状态
     *                 有下一集就播放下一集，没有下一集时结束悬浮播放
     */
    public void onCompletion(int isPlayOK) {
        CineLog.e("播放结束");
        ContentsAdapter adapter = contentsFragment.adapter;
        int position = previousPosition(isPlayOK, adapter.getCurrentSelect());
        // A next row exists only while position is below the last index; for example, with 5 rows
        // and position 3, row 4 is tried.
        if (adapter.getItemCount() - 1 > position) {
            //有下个
            int newPosition = position + 1;
            BaseGroupBean dataBean = adapter.getItem(newPosition);
            // Adapter rows are either lessons (SubMenuBean) or group titles; a title row is
            // skipped by moving one row further.
            if (dataBean instanceof LearnContentBean.DataBean.MenusBean.SubMenuBean) {
                subMenuBean = (LearnContentBean.DataBean.MenusBean.SubMenuBean) dataBean;
                CineLog.e("下一集");
            } else {
                newPosition = newPosition + 1;
                // When the title is the last row this yields null, and subMenuBean keeps its
                // earlier value.
                dataBean = newPosition < adapter.getItemCount() ? adapter.getItem(newPosition) : null;
                //播放下一集
                if (dataBean instanceof LearnContentBean.DataBean.MenusBean.SubMenuBean) {
                    subMenuBean = (LearnContentBean.DataBean.MenusBean.SubMenuBean) dataBean;
                    CineLog.e("遇到adapter中的groupTitle跳过 播放下一集");
                }
            }
            if (FloatWindow.get() != null) {
                setVideoToFloatVideo(newPosition, isPlayOK);
            } else {
                webPlayer.getCurrentPlayer().release();
                webPlayer.getCurrentPlayer().setUp(subMenuBean.getQiniu_m3u8(), true, subMenuBean.getV_title());
                webPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webPlayer.getCurrentPlayer().startPlayLogic();
                    }
                }, 1000);
            }
            FloatWindow.ACT_VIDEO_POSITION = newPosition;
            contentsFragment.adapter.setCurrentSelect(newPosition);
        } else {
            //没有下个
            if (endFloadVideo(isPlayOK)) {
                contentsFragment.adapter.setCurrentSelect(0);
            }
        }
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    /**
     * 开始播放
     */
    @Override
    public void onClickStartIcon(String path, Object... objects) {
        super.onClickStartIcon(path, objects);
        //点击开始播放
        webPlayer.getTitle().setText(subMenuBean.getV_title());
        //开始播放
        contentsFragment.adapter.setCurrentSelect(contentsFragment.defPosition);
        FloatWindow.ACT_VIDEO_POSITION = contentsFragment.adapter.getCurrentSelect();
        showOrHindHideFloatPlayerEvent(false, false, false);
    }

    /**
     * 子类设置播放器
     */
    @Override
    public GSYBaseVideoPlayer getGSYVideoPlayer() {
        return webPlayer;
    }

    @Override
    public void clickForFullScreen() {
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A new builder is made on each call. The title is set only when isBegin is true, and the
        // cover image only when both imageCover and dataBean are set. subMenuBean must be non-null
        // because its stream URL is always read.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        if (isBegin) {
            //设置播放器title
            gsyVideoOptionBuilder.setVideoTitle(subMenuBean.getV_title());
        }
        if (imageCover != null && dataBean != null) {
            //设置播放器图片
            imageCover.setImageURL(dataBean.getPre_pic());
            gsyVideoOptionBuilder.setThumbImageView(imageCover);
        }
        // build applies the options set so far; the url and flags chained after it end up only on
        // the returned builder.
        gsyVideoOptionBuilder.build(webPlayer);
        return gsyVideoOptionBuilder.setUrl(subMenuBean.getQiniu_m3u8()).
                setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setIsTouchWiget(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true);
    }

    @Override
    public void succeed(Object obj, int TAG) {

    }

    public ContentsFragment contentsFragment;
    public LearnContentBean.DataBean dataBean;
    public LearnContentBean.DataBean.MenusBean.SubMenuBean subMenuBean;

    @Subscribe
    public void onEvent(PostFloatToVideoEvent event) {
        // Status 1 is ignored and status 2 is handled as a finished video with isPlayOK 2; any
        // other value does nothing.
        if (event.getIsPlayStatus() == 1) {
            return;
        }
        if (event.getIsPlayStatus() == 2) {
            //播放结束
            onCompletion(2);
        }
    }
}

/*
 * Binds a home-feed video item to an embedded GSY player. buildData sets the player's options,
 * cover image, start button and fullscreen button for the current item, and resolveFullBtn opens
 * the fullscreen window. Each holder creates one cover FrescoImage and one option builder and
 * reuses them across binds, so every bind detaches the cover and applies all options again. The
 * callbacks reset the mute flag on the library's shared GSYVideoManager.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.List;

public class VideoHolder extends MorningHomeBaseViewHolder {

    /**
     * Passed to the player as its play tag, together with the adapter position.
     */
    public static final String TAG = "RecyclerView2List";

    Context mContext;

    @BindView(R.id.video_item_player)
    SampleCoverVideo gsyVideoPlayer;
    /**
     * Width is the full screen width, and the height keeps a 16:9 ratio using integer steps. For a
     * 1080-pixel screen, 1080/16 is 67, and 67 times 9 gives 603.
     */
    int width=AppUtils.getScreenWidth(MyApplication.getInstance());
    int height=width/16*9;

    /**
     * Created once in the constructor; buildData overwrites its options and builds them onto the
     * player on every bind.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    FrescoImage frescoImage;

    public VideoHolder(View itemView, Context context) {
        super(itemView,context);
        mContext=context;
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoPlayer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        // A cover view made in code rather than from the layout, handed to the player as its
        // thumbnail.
        frescoImage=  new FrescoImage(mContext);
        gsyVideoPlayer = (SampleCoverVideo) itemView.findViewById(R.id.video_item_player);
    }


    @Override
    public void buildData(final MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... payloads) {
        this.onItemClickListener=onItemClickListener;
        setHeadData(morningHomeBean);
        if(!TextUtils.isEmpty(morningHomeBean.getArticleBean().getPackage_url())) {
            frescoImage.setImageURL(morningHomeBean.getArticleBean().getPackage_url());
        }
        // the cover view may still be attached to a previously bound player
        if (frescoImage.getParent() != null) {
            ((ViewGroup) frescoImage.getParent()).removeView(frescoImage);
        }
        // Player options and the start-button handler are applied on every bind, so a reused
        // player never keeps an earlier item's setup.
        {
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(frescoImage)
                .setUrl(morningHomeBean.getArticleBean().getVideo_url())
                .setSetUpLazy(true)
                .setVideoTitle(morningHomeBean.getArticleBean().getContent())
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(false)
                .setPlayPosition(getAdapterPosition())
                .setDialogProgressColor(ContextCompat.getColor(mContext,R.color.color999999), ContextCompat.getColor(mContext,R.color.color_tab_bottom_navigation_bar_active_n))
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Unmutes only when the player is not in fullscreen; the fullscreen
                        // callbacks below unmute on their own.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen())
                            GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setMaxLines(1);
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setEllipsize(TextUtils.TruncateAt.END);
                        // The title comes from the callback's first extra argument, cast to
                        // String, and is limited to one line ending in an ellipsis.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(gsyVideoPlayer);
        // This handler replaces the default start action. An empty video URL does nothing. A URL
        // containing the community host with a non-empty id query parameter opens the community
        // user page instead of playing, so id=42 sends a bean with sid 42. Any other URL starts
        // playback. A non-numeric id makes Integer.valueOf throw NumberFormatException.
        gsyVideoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url=morningHomeBean.getArticleBean().getVideo_url();
                if(!TextUtils.isEmpty(url)) {
                    if(url.contains(HttpConfig.URL_HOST_CONTAINERS_MORNING_COMMUNITIES)){
                        Uri uri=Uri.parse(url);
                        String id=uri.getQueryParameter("id");
                        if(!TextUtils.isEmpty(id)){
                            Bundle bundle=new Bundle();
                            CommunityItemsBean communityItemsBean=new CommunityItemsBean();
                            communityItemsBean.setSid(Integer.valueOf(id));
                            bundle.putSerializable(CommunityUserActivity.class.getName(),communityItemsBean);
                            openActivity(mContext, CommunityUserActivity.class, bundle);
                        }else {
                            gsyVideoPlayer.startPlayLogic();
                        }
                    }else {
                        gsyVideoPlayer.startPlayLogic();
                    }
                }

            }
        });
        }
        // The in-list player hides its title and back button; in fullscreen, onEnterFullscreen
        // sets its own title.
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn();
            }
        });
        gsyVideoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
        gsyVideoPlayer.setBottomProgressBarDrawable(ContextCompat.getDrawable(mContext,R.drawable.progress_bar_horizontal_bg));
        gsyVideoPlayer.setBottomShowProgressBarDrawable(ContextCompat.getDrawable(mContext,R.drawable.video_progress_bg), ContextCompat.getDrawable(mContext,R.drawable.video_progress_thhumb_bg));

    }
    /**
     * Opens the player in a fullscreen window using the holder's context; the two flags are passed
     * to the library unchanged.
     */
    private void resolveFullBtn() {
        gsyVideoPlayer.startWindowFullscreen(mContext, true, true);
    }
}

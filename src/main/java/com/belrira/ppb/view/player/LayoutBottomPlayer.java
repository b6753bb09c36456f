/*
 * Provides a compact bottom bar: tapping the bar opens a full audio player screen, and its button
 * pauses or resumes the shared GSYVideoManager playback. Every constructor inflates and binds the
 * layout. buildPlayer then stores the content beans and sets the button label, and onClicks reads
 * the stored info bean when the bar itself is tapped.
 */
package com.belrira.ppb.view.player;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.video.VideoToAudioPlayerActivity;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class LayoutBottomPlayer extends RelativeLayout {

    @BindView(R.id.btStartPlay)
    TextViewIcon btStartPlay;

    /**
     * Content handed to the player screen; if it is still null when the bar is tapped, a default
     * bean is built in its place.
     */
    CommunityInfoBean communityInfoBean;
    CommunityItemsBean bean;

    public LayoutBottomPlayer(Context context) {
        super(context);
        initView();
    }

    public LayoutBottomPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LayoutBottomPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Inflating with attachToRoot true returns this layout itself, so the following bind fills
        // this object's annotated fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_player, this, true);
        ButterKnife.bind(view);
    }

    @OnClick({R.id.rootViewPlayer, R.id.btStartPlay})
    public void onClicks(View view){

        switch (view.getId()){
            case R.id.rootViewPlayer:
                if (communityInfoBean == null) {
                    communityInfoBean = new CommunityInfoBean();
                    communityInfoBean.setSid(53);
                }
                // The bean is stored under the target activity's class name as its key, so the
                // opened screen must read it back with that same key.
                Bundle bundle = new Bundle();
                bundle.putSerializable(VideoToAudioPlayerActivity.class.getName(), communityInfoBean);
                OpenActivityUtils.openAct(getContext(), VideoToAudioPlayerActivity.class,bundle);
                ((AppCompatActivity) getContext()).overridePendingTransition(R.anim.activity_open_bottom_to_up, 0);
                break;
            case R.id.btStartPlay:
                if (btStartPlay == null)
                    return;

                // The label shows the next action: pausing switches it to the play text, and
                // resuming switches it to the pause text.
                if (GSYVideoManager.instance().isPlaying()) {
                    GSYVideoManager.instance().pause();
                    btStartPlay.setText(getContext().getString(R.string.tv_live_play));
                } else {
                    GSYVideoManager.instance().start();
                    btStartPlay.setText(getContext().getString(R.string.tv_live_pause));
                }
                break;
        }
    }

    public void buildPlayer(CommunityInfoBean communityInfoBean, CommunityItemsBean bean) {
        this.communityInfoBean = communityInfoBean;
        this.bean = bean;
        // Sets the pause label because playback is treated as running once content is attached;
        // btStartPlay must be bound, which every constructor ensures.
        btStartPlay.setText(getContext().getString(R.string.tv_live_pause));
    }
}

/*
 * Shows the header of one community video library (cover, name and parent group name) above a
 * VideoContentsListFragment holding its contents. init reads the CommunityInfoBean passed in the
 * launching intent and paints it at once through refreshView. It also requests the full record and
 * embeds the list fragment. succeed later replaces the bean with the server's copy and repaints,
 * so both paths share the communityInfoBean field that refreshView reads.
 */
package com.belrira.ppb.activity.community.video;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.video.fragment.VideoContentsListFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

public class VideoToAudioPlayerActivity extends BaseShareActivity {

    @BindView(R.id.imgCover)
    FrescoImage imgCover;
    @BindView(R.id.tvLibTitle)
    CineTextView tvLibTitle;
    @BindView(R.id.tvLibGroupName)
    CineTextView tvLibGroupName;
    @BindView(R.id.audioName)
    CineTextView audioName;
    @BindView(R.id.layoutFragment)
    RelativeLayout layoutFragment;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvProgressNow)
    CineTextView tvProgressNow;
    @BindView(R.id.tvAudioTime)
    CineTextView tvAudioTime;
    /**
     * Request code linking the info request made in init to its handling in succeed.
     */
    private final int NET_DATA_INFO = 1001;

    CommunityInfoBean communityInfoBean;
    VideoContentsListFragment videoContentsListFragment;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_video_to_audio_player;
    }

    @Override
    public void init() {
        CineBarUtils
                .setStatusBarVisibility(this, false);
        //禁止V滑动返回
        ParallaxHelper.disableParallaxBack(this);
        // Forces the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra is keyed by this activity's class name. If there are no extras or no bean,
            // nothing is painted, no request is sent and no list fragment is added.
            communityInfoBean = (CommunityInfoBean) bundle.getSerializable(getClass().getName());
            if (communityInfoBean != null) {
                getCommunityInfo(communityInfoBean.getSid(), NET_DATA_INFO);
                bundle = new Bundle();
                // The list fragment receives only the library id, keyed by VideoPlayActivity's
                // class name.
                bundle.putInt(VideoPlayActivity.class.getName(), communityInfoBean.getSid());
                videoContentsListFragment=new VideoContentsListFragment();
                videoContentsListFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment, videoContentsListFragment).commit();
                // Painting from the passed bean right away fills the header before the network
                // reply arrives.
                refreshView();
            }
        }
    }

    @Override
    public void succeed(Object object, int requestCode) {
        if (requestCode == NET_DATA_INFO) {
            // A reply that parses to null leaves the previous bean and display in place.
            communityInfoBean = JSON.parseObject(object.toString(), CommunityInfoBean.class);
            if (communityInfoBean != null) {
                refreshView();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The zero means no enter animation for the screen coming back; this activity leaves with
        // the activity_close_up_to_bottom animation.
        overridePendingTransition(0, R.anim.activity_close_up_to_bottom);
    }

    private void refreshView() {
        audioName.setText(communityInfoBean.getName());
        imgCover.setImageURL(communityInfoBean.getPackage_url());
        // Without a parent, the group-name view keeps whatever text it already had.
        if(communityInfoBean.getParent()!=null) {
            tvLibGroupName.setText(communityInfoBean.getParent().getName());
        }
        tvLibTitle.setText(communityInfoBean.getName());

    }

    public void getCommunityInfo(int id, int request) {
        String[] params = new String[]{HttpConfig.ACCSEETOKEN};
        String[] values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        // The id is appended directly to the base URL, so id 42 requests
        // URL_HOST_VM_VIP_CONTAINERS followed by 42. The access token from the app config is the
        // only parameter.
        getLoad(HttpConfig.URL_HOST_VM_VIP_CONTAINERS + id, params, values, request, true);
    }
}

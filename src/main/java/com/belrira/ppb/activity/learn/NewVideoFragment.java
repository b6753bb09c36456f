/*
 * Plays one fixed stream in a VideoView and fakes landscape by rotating the picture and its
 * control overlay rather than the activity. init sizes the view, applies non-live fast-open
 * options and starts playback at once. Each click on the control layout flips the display between
 * orientation 0 and 270. onDestroy stops playback.
 */
package com.belrira.ppb.activity.learn;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.view.widget.VideoView;
import com.pili.pldroid.player.AVOptions;

public class NewVideoFragment extends BaseFragment {

    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.layoutControl)
    RelativeLayout layoutControl;

    private String VIDEO_PATH = "https://study.cdn.example/room67/menu379/node4459.m3u8";

    @Override
    public void onCreate() {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_new_video;
    }

    @Override
    public void init() {

        // Sizing happens before the path is set and playback starts. At orientation 0 on a
        // 1080-pixel-wide screen, the view becomes 1080 by 607 (1080*9/16 rounded down).
        setVideoViewParams();
        AVOptions options = new AVOptions();
        options.setByteArray("", new byte[] {});
        options.setInteger("live-streaming", 0);
        options.setInteger("fast-open", 1);

        videoView.setAVOptions(options);
        videoView.setDisplayAspectRatio(3);

        videoView.setVideoPath(VIDEO_PATH);
        //自动开始播放
        videoView.start();
    }

    private void setVideoViewParams(){

        int videoViewWidth = 0;
        int videoViewHeight = 0;

        if (videoView.getDisplayOrientation()==0){
            videoViewWidth = AppUtils.getScreenWidth(getContext());
            videoViewHeight = AppUtils.getScreenWidth(getContext())*9/16;

        }else {
            videoViewWidth = AppUtils.getScreenWidth(getContext());
            // In the rotated case the height is the screen height plus the navigation and status
            // bar heights, so the view also covers the space those bars take.
            videoViewHeight = AppUtils.getScreenHeight(getContext())+AppUtils.getNavigationBarHeight(getContext())+ CineBarUtils.getStatusBarHeight();
        }

        FrameLayout.LayoutParams videoViewLayoutParams = new FrameLayout.LayoutParams(videoViewWidth, videoViewHeight);
        videoView.setLayoutParams(videoViewLayoutParams);

    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public void succeed(Object object, int TYPE) {

    }

    @Override
    public void error(Object object, int TYPE) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }

    @OnClick(R.id.layoutControl)
    public void onClicks() {

        AppUtils.getScreenWidth(getContext());
        AppUtils.getScreenHeight(getContext());
        //转屏为竖屏
        if (videoView.getDisplayOrientation()==270){

            videoView.setDisplayOrientation(0);
            videoView.setDisplayAspectRatio(3);

            // These three resets undo the rotation and shift applied in the landscape branch.
            layoutControl.setRotation(0);
            layoutControl.setTranslationX(0);
            layoutControl.setTranslationY(0);

        }else {

            videoView.setDisplayOrientation(270);
            videoView.setDisplayAspectRatio(2);

            AppUtils.hideBottomUIMenu(getActivity());

            // Rotating the overlay 90 degrees turns it about its centre. The two translations,
            // based on the last measured height and width, move it back over the rotated picture.
            layoutControl.setRotation(90);
            layoutControl.setTranslationX(-layoutControl.getMeasuredHeight());
            layoutControl.setTranslationY(-layoutControl.getMeasuredWidth()/2);

        }
    }



}

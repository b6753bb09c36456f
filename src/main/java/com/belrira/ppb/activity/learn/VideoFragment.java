/*
 * Lesson video player: it plays a sub-menu item's stream, shows a cover image and a buffering
 * indicator, and serves the custom MediaController through ScreenInterFace. initVideo must run
 * before playback. It creates the controller once and registers this fragment as the player's
 * info, prepared, size, buffering, completion and error listener. Fullscreen is simulated by
 * toggling mRotation between 0 and 270 and rotating the cover, the speed picker and the display,
 * then resizing through setVideoViewParams. When an episode ends, the fragment uses the host
 * LearnDetailedActivity's contents adapter to select and start the next one, skipping group-title
 * rows.
 */
package com.belrira.ppb.activity.learn;

import android.content.res.Configuration;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.learn.adapter.ContentsAdapter;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.BaseGroupBean;
import com.belrira.ppb.bean.LearnContentBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.ScreenUtils;
import com.belrira.ppb.util.SizeUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.MediaController;
import com.belrira.ppb.view.widget.VideoView;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

public class VideoFragment extends BaseFragment  implements RadioGroup.OnCheckedChangeListener, PLOnErrorListener, PLOnPreparedListener, PLOnVideoSizeChangedListener, PLOnBufferingUpdateListener, PLOnInfoListener, PLOnCompletionListener,ScreenInterFace {

    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.coverView)
    FrescoImage coverView;
    @BindView(R.id.radioGroupPlaySpeed)
    RadioGroup radioGroupPlaySpeed;
    @BindView(R.id.viewRoot)
    View viewRoot;
    /**
     * Created in initVideo and kept afterwards. onPause, onDestroy, setScreen, onPlay and
     * playVedio null-check it to tell whether initVideo has run.
     */
    MediaController mMediaController;
    /**
     * The episode currently loaded. initVideo and playVedio replace it, and onPlay reads it for
     * the title.
     */
    public LearnContentBean.DataBean.MenusBean.SubMenuBean subMenuBean;
    /**
     * Holds only 0 or 270. onClickSwitchScreen is the only method that changes it, and
     * setVideoViewParams and setScreen branch on it.
     */
    private int mRotation = 0;
    private String DEFAULT_TEST_URL;
    /**
     * Offset set in onClickSwitchScreen and used to shift the rotated cover. Being static, it is
     * shared by every instance.
     */
    public static int viewY=0;

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_vedio;
    }

    @Override
    public void onCreate() {

    }


    @Override
    public void init() {
        radioGroupPlaySpeed.setOnCheckedChangeListener(this);
        // init only sizes the views; the player gets its options, listeners and path later, in
        // initVideo.
        setVideoViewParams();
    }

    public void initVideo(final LearnContentBean.DataBean.MenusBean.SubMenuBean subMenuBean, LearnContentBean learnContentBean) {
        this.subMenuBean = subMenuBean;
        this.DEFAULT_TEST_URL = this.subMenuBean.getQiniu_m3u8();
        // The cover shows the course's preview picture as a thumbnail, not a frame of the episode.
        coverView.setImageURL(AppUtils.imgThumbnail(learnContentBean.getData().getPre_pic(),AppUtils.thumbnail80));
        // 通用配置
        AVOptions options = new AVOptions();
        options.setByteArray("", new byte[] {});
        options.setInteger("live-streaming", 0);
        options.setInteger("fast-open", 1);

        videoView.setAVOptions(options);
        videoView.setBufferingIndicator(loadingView);

        // The controller is built only on the first call, so later initVideo calls reuse it.
        if (mMediaController == null) mMediaController = new MediaController(getActivity(), videoView, VideoFragment.this);

        videoView.setCoverView(coverView);

        videoView.setDisplayAspectRatio(2);
        videoView.setOnInfoListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnVideoSizeChangedListener(this);
        videoView.setOnBufferingUpdateListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setVideoPath(this.DEFAULT_TEST_URL);
        videoView.setMediaController(mMediaController);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // If initVideo never ran, the controller is null and the pause is skipped.
        if (mMediaController != null) videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMediaController != null) {
            mMediaController.hide();
            videoView.pause();
        }
    }

    /**
     * Shows the cover and play button whenever the player is not playing, and hides both while it
     * plays. It runs after preparation, after buffering ends and when the list runs out.
     */
    private void coverAndPlayBt() {
        coverView.setVisibility(videoView.isPlaying() ? View.GONE : View.VISIBLE);
        if (mMediaController.btPlay != null)
            mMediaController.btPlay.setVisibility(videoView.isPlaying() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPrepared(int preparedTime) {
        coverAndPlayBt();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        CineLog.e("width =" + width, "height =" + height);
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onInfo(int what, int extra) {
        switch (what) {
            case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                CineLog.e("");
                break;
            case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                CineLog.e("");
                // Visibility is checked again when buffering ends, because playback may have just
                // resumed.
                coverAndPlayBt();
                break;
            default:
                break;
        }
    }

    /**
     * Advances through the contents list. For example, with 5 rows and row 2 selected, row 3 is
     * examined. If row 3 is an episode, it is selected and played one second later. Otherwise it
     * is a group title: row 4 is selected instead and opened through the contents fragment's item
     * click. If the selected row is already the last, the idle look is restored and the selection
     * is cleared to -1.
     */
    @Override
    public void onCompletion() {
        CineLog.e("");
        final ContentsAdapter adapter = ((LearnDetailedActivity) getActivity()).contentsFragment.adapter;
        int currentPosition = adapter.getCurrentSelect();
        int itemCount = adapter.getItemCount();
        int playPosition = currentPosition;
        // itemCount - 1 is the last index, so this branch runs only when a row exists after the
        // current one.
        if (itemCount - 1 > playPosition) {//判断列表最后一个item下标
            playPosition++;
            BaseGroupBean object = adapter.getItem(playPosition);
            if (object instanceof LearnContentBean.DataBean.MenusBean.SubMenuBean) {
                final LearnContentBean.DataBean.MenusBean.SubMenuBean subMenuBean = (LearnContentBean.DataBean.MenusBean.SubMenuBean) object;
                // Playback is delayed by one second, and the episode plays only if isAlive() still
                // holds when the delay ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAlive()) playVedio(subMenuBean);
                    }
                },1000);

                ((LearnDetailedActivity) getActivity()).contentsFragment.adapter.setCurrentSelect(playPosition);
                CineLog.e("");
            } else {
                // A group-title row is passed over by moving one more row. That row is opened
                // through the contents fragment, as if the user had tapped it.
                playPosition++;
                ((LearnDetailedActivity) getActivity()).contentsFragment.adapter.setCurrentSelect(playPosition);
                final int tempPlayPosition = playPosition;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAlive()) ((LearnDetailedActivity) getActivity()).contentsFragment.onItemClick(null, tempPlayPosition);
                    }
                },1000);
                CineLog.e("遇到adapter中的groupTitle跳过 播放下一集");
            }

        } else {
            CineLog.e("");
            // With no rows left, onPausePlay and coverAndPlayBt restore the play icon and the
            // cover.
            onPausePlay();
            coverAndPlayBt();
            ((LearnDetailedActivity) getActivity()).contentsFragment.adapter.setCurrentSelect(-1);

        }


    }

    /**
     * While the video plays, back goes to the controller's setBlack instead of leaving. When it is
     * not playing, the activity's normal back handling runs.
     */
    private void onBack() {
        if (videoView.isPlaying()) {
            mMediaController.setBlack(getActivity());
        } else {
            getActivity().onBackPressed();
        }
    }


    /**
     * isBack is true for the back key and the controller's back button. In orientation 0 it goes
     * to onBack; in simulated landscape it returns to 0. isBack false always toggles the
     * orientation. The controller is hidden afterwards in every case.
     */
    public void setScreen(boolean isBack) {
        if (isBack) {
            if (mRotation == 0) {
                onBack();
            } else {
                onClickSwitchScreen();
            }
        } else {
            onClickSwitchScreen();
        }

        if (mMediaController != null) {
            mMediaController.hide();
        }
    }

    @Override
    public void onSereen() {
        setScreen(false);
    }

    @Override
    public void onPausePlay() {

        // While playing, the button gets the pause icon but stays hidden. When stopped, it shows
        // the play icon, and the loading view is hidden as well.
        if (videoView.isPlaying()) {
            mMediaController.btPlay.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.mediacontroller_pause));
            mMediaController.btPlay.setVisibility(View.GONE);
        } else {
            mMediaController.btPlay.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.mediacontroller_play));
            mMediaController.btPlay.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlay() {

        final ContentsAdapter adapter = ((LearnDetailedActivity) getActivity()).contentsFragment.adapter;
        // A selection of -1 is what onCompletion leaves after the last row. Pressing play then
        // marks row 1 as current, so the next completion advances from row 1.
        if (adapter.getCurrentSelect() == -1) {
            adapter.setCurrentSelect(1);
        }
        if (this.subMenuBean!=null&&!TextUtils.isEmpty(this.subMenuBean.getV_title())&&mMediaController!=null){
            mMediaController.videoTitle.setText(this.subMenuBean.getV_title());
        }
    }

    @Override
    public void setPlaySpeed() {
        // Toggles the speed picker, and hides the controller whenever the picker becomes visible.
        radioGroupPlaySpeed.setVisibility(radioGroupPlaySpeed.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (radioGroupPlaySpeed.getVisibility() == View.VISIBLE) {
            mMediaController.hide();
        }
    }

    @Override
    public void onHidePlayController() {
        radioGroupPlaySpeed.setVisibility(View.GONE);
    }

    @Override
    public void onBackController() {
        setScreen(true);
    }

    //error code
    @Override
    public boolean onError(int errorCode) {
        CineLog.e("" + errorCode);
        // Returning false tells the player that this listener did not handle the error.
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int redioId) {
        // The checked button's text is shown in the controller. Its tag is parsed as the speed, so
        // a tag of "1.5" sets 1.5x. A tag that is not a number makes parseFloat throw.
        RadioButton radioButton = (RadioButton) getView().findViewById(redioId);


        mMediaController.setPlaySpeed(radioButton.getText().toString());
        float volume = Float.parseFloat(String.valueOf(radioButton.getTag()));
        videoView.setPlaySpeed(volume);
        // setPlaySpeed toggles the picker, so it hides again after a choice made while it was
        // visible.
        setPlaySpeed();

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



    /**
     * Loads the given episode into the same player and shows its title. When the controller's
     * netController check passes, a playing video is paused, and a stopped one is started with the
     * loading view shown. A null episode or an empty stream path leaves the current video
     * untouched.
     */
    public void playVedio(LearnContentBean.DataBean.MenusBean.SubMenuBean subMenuBean) {
        this.subMenuBean = subMenuBean;
        if (this.subMenuBean!=null) {
            if (!TextUtils.isEmpty(this.subMenuBean.getQiniu_m3u8())) {
                videoView.setVideoPath(this.subMenuBean.getQiniu_m3u8());
                if (mMediaController != null) {
                    if (!TextUtils.isEmpty(this.subMenuBean.getV_title())){
                        mMediaController.videoTitle.setText(this.subMenuBean.getV_title());
                    }

                    if (mMediaController.netController()) {
                        if (videoView.isPlaying()) {
                            videoView.pause();
                            CineLog.e("");
                        } else {
                            mMediaController.play();
                            loadingView.setVisibility(View.VISIBLE);
                            CineLog.e("播放下一集开始");
                            CineLog.e(this.subMenuBean.getQiniu_m3u8());
                        }
                    }

                }
            }

            LearnContentBean bean = ((LearnDetailedActivity) getActivity()).contentsFragment.learnContentBean;
            if (bean != null && bean.getData() != null) {
                String[] pamas = {String.valueOf(this.subMenuBean.getId()), this.subMenuBean.getV_title(), bean.getData().getType(), String.valueOf(this.subMenuBean.getMenu_id()), bean.getData().getTeacher_name(), String.valueOf(this.subMenuBean.getId()), this.subMenuBean.getV_title(),this.subMenuBean.getPoly_code()};

            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);

        // Resizes the views on every configuration change, using the current mRotation.
        setVideoViewParams();

    }

    /**
     * Gives the cover, the video and the root one size. At rotation 0 it is a 16:9 box across the
     * screen width: a 1080-pixel-wide screen gives 1080 by 607. In simulated landscape it is the
     * full screen, centred. The root gets matching LinearLayout params so the parent layout makes
     * room.
     */
    private void setVideoViewParams(){
        FrameLayout.LayoutParams videoViewparams = null;
        int videoViewWidth = 0;
        int videoViewHeight = 0;
        if (mRotation == 0) {
            videoViewWidth = ScreenUtils.getScreenWidth();
            videoViewHeight = ScreenUtils.getScreenWidth() * 9 / 16;
            videoViewparams = new FrameLayout.LayoutParams(videoViewWidth, videoViewHeight);
            coverView.setLayoutParams(videoViewparams);
            videoView.setLayoutParams(videoViewparams);

        } else {
            videoViewWidth = ScreenUtils.getScreenWidth();
            videoViewHeight = ScreenUtils.getScreenHeight();
            videoViewparams = new FrameLayout.LayoutParams(videoViewWidth, videoViewHeight);
            videoViewparams.gravity = Gravity.CENTER;
            coverView.setLayoutParams(videoViewparams);
            videoView.setLayoutParams(videoViewparams);

        }
        LinearLayout.LayoutParams viewRootParams = new LinearLayout.LayoutParams(videoViewWidth, videoViewHeight);
        viewRoot.setLayoutParams(viewRootParams);

    }


    public void onClickSwitchScreen() {
        // viewY is the screen width passed through px2dp, plus the navigation bar height when the
        // device has one, or else the status bar height.
        if (AppUtils.checkDeviceHasNavigationBar(getActivity())){
            viewY=SizeUtils.px2dp(ScreenUtils.getScreenWidth())+CineBarUtils.getNavBarHeight();
        }else {
            viewY=SizeUtils.px2dp(ScreenUtils.getScreenWidth())+CineBarUtils.getStatusBarHeight();
        }


        if (mRotation == 0) {
            mRotation = 270;
            // The cover is turned 90 degrees and then shifted left and down by viewY to sit over
            // the rotated picture.
            coverView.setRotation(90);
            coverView.setTranslationX(-viewY);
            coverView.setTranslationY(viewY);
            radioGroupPlaySpeed.setRotation(90);
            videoView.setDisplayAspectRatio(3);

        } else {
            mRotation = 0;
            coverView.setRotation(0);
            coverView.setTranslationX(0);
            coverView.setTranslationY(0);
            radioGroupPlaySpeed.setRotation(0);
            videoView.setDisplayAspectRatio(1);

        }

        // The views are resized before the new orientation reaches the player, so mRotation is
        // already updated when setVideoViewParams reads it.
        setVideoViewParams();
        // The player receives the same 0 or 270 as mRotation, which keeps the picture in step with
        // the rotated cover and speed picker.
        videoView.setDisplayOrientation(mRotation);
    }





}

/*
 * Customises the GSY standard player for the float. It swaps in its own layout, finds the extra
 * control views after the base init, and exposes them as public fields for the float's owner to
 * wire up. The caller sets floatPlayerBean (and the event and list) before statrtClickStartIcon(),
 * which sets up the URL and starts it. Live items, marked by the play tag, lose next, previous and
 * progress; any other item moves on when it completes by clicking the next button.
 */
package com.belrira.ppb.view.player.floatUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.audio.FloatPlayerBean;
import com.belrira.ppb.event.player.FloatPlayerEvent;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * The player inside the floating window: plays one item of the list the screen handed over
 * (floatPlayerEvent), with a control bar (previous, play/pause, next), a button back to the app
 * and a close button. The bar hides a while after it is shown; a finished item goes on to the
 * next one.
 */
public class FloatingVideo extends StandardGSYVideoPlayer {

    /** The play tag of live broadcasts (no next or previous, no progress). */
    public static final String PLAYER_LIVE_TAG = "PLAYER_LIVE_TAG";

    public View viewControl;
    public View btOpenApp;
    public View btPlayerNext;
    public View btPlayerPrevious;
    public View btClose;

    /** What the screen handed over: its list, position and the screen itself. */
    public FloatPlayerEvent floatPlayerEvent;
    public List<FloatPlayerBean> floatPlayerBeanList;
    /** The item playing. */
    public FloatPlayerBean floatPlayerBean;

    private OnFloatToPlayerListener onFloatToPlayerListener;

    public FloatingVideo(Context context) {
        super(context);
    }

    public FloatingVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FloatingVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The base class builds its view tree from this layout, so the ids looked up in init must
        // exist in it.
        return R.layout.utilviews_floating_video;
    }

    @Override
    protected void init(Context context) {
        // The lookups come after super.init, which builds the view tree from getLayoutId().
        super.init(context);
        viewControl = findViewById(R.id.viewControl);
        btOpenApp = findViewById(R.id.btOpenApp);
        btPlayerNext = findViewById(R.id.btPlayerNext);
        btPlayerPrevious = findViewById(R.id.btPlayerPrevious);
        btClose = findViewById(R.id.btClose);
    }

    public OnFloatToPlayerListener getOnFloatToPlayerListener() {
        return onFloatToPlayerListener;
    }

    public void setOnFloatToPlayerListener(OnFloatToPlayerListener onFloatToPlayerListener) {
        this.onFloatToPlayerListener = onFloatToPlayerListener;
    }

    /** Plays floatPlayerBean from its start. */
    public void statrtClickStartIcon() {
        // With no item or an empty URL nothing happens, and current playback is left as it is.
        if (floatPlayerBean == null || TextUtils.isEmpty(floatPlayerBean.getmUrl())) {
            return;
        }
        // Each call sets up the URL afresh, so the item starts again from the beginning.
        setUp(floatPlayerBean.getmUrl(), true, floatPlayerBean.getmTitle());
        startPlayLogic();
        // The control bar is shown and the base dismiss timer is started, so the bar is later
        // hidden through hideAllWidget.
        viewControl.setVisibility(VISIBLE);
        startDismissControlViewTimer();
    }

    /** A live broadcast has no next, previous or progress; a recording has them. */
    public void setLiveUi() {
        // Live is decided only by the play tag, which must be set before this call.
        boolean live = PLAYER_LIVE_TAG.equals(getPlayTag());
        btPlayerNext.setVisibility(live ? GONE : VISIBLE);
        btPlayerPrevious.setVisibility(live ? GONE : VISIBLE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(live ? GONE : VISIBLE);
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // viewControl stays null until init has looked it up.
        if (viewControl != null) {
            viewControl.setVisibility(GONE);
        }
    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        // Only an ImageView start button gets the platform icons: pause while playing, play in
        // every other state.
        if (mStartButton instanceof android.widget.ImageView) {
            ((android.widget.ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // a finished item goes on with the next one, as the next button does
        if (btPlayerNext != null && !PLAYER_LIVE_TAG.equals(getPlayTag())) {
            btPlayerNext.performClick();
        }
    }
}

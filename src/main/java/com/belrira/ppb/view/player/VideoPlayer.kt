/*
 * Extends the standard GSY video player into a film preview sized to the full screen width at
 * 16:9, with a share button and a count-down panel for videos that cannot play yet. The host
 * activity calls initVideoViewConfig once to set up the click interface, orientation handling,
 * callbacks and the back and fullscreen buttons. refreshView then either hides the panel and
 * starts playback, or shows the bean's localized status in the panel. While the panel is visible,
 * the start button shows that status in a snackbar instead of playing. Share clicks go to the
 * click interface given during setup.
 */
package com.belrira.ppb.view.player

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.belrira.ppb.R
import com.belrira.ppb.activity.morning.film.FilmVideoDetailsActivity
import com.belrira.ppb.bean.VideoBean
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.CineSnackbarUtils
import com.belrira.ppb.util.CineToast
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.TextViewIcon
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

class VideoPlayer  : StandardGSYVideoPlayer{

    /**
     * Binding runs after the superclass constructor has inflated the layout from getLayoutId, so
     * the views bound below exist. Each constructor repeats the binding so that every way of
     * creating the player fills the lateinit views.
     */
    constructor(context: Context) : super(context) {
        ButterKnife.bind(this)
    }
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag) {
        ButterKnife.bind(this)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(this)
    }

    var onPlayerClickInterface: OnPlayerClickInterface? = null

    /**
     * Stays null until initVideoViewConfig runs, which is why every use below goes through a safe
     * call.
     */
    var orientationUtils: OrientationUtils? = null

    /**
     * isPlay is set to true once preparation starts; isPause is never written in this class.
     */
    var isPlay: Boolean = false
    var isPause: Boolean = false

    @BindView(R.id.tvShare)
    lateinit var tvShare:TextViewIcon

    @BindView(R.id.viewCountDown)
    lateinit var viewCountDown: LinearLayout

    override fun getLayoutId(): Int {
        return R.layout.video_layout_preview2
    }

    /**
     * Stored by refreshView and read again by the start click to show the status text.
     */
    var videoBean:VideoBean? = null

    /**
     * Call this once before playback. Auto-rotation is turned off here, so the screen turns only
     * through orientationUtils once it is enabled in onStartPrepared.
     */
    fun initVideoViewConfig(activity: FilmVideoDetailsActivity, onClick: OnPlayerClickInterface) {
        setOnPlayerClickInterface(onClick)
        orientationUtils = OrientationUtils(activity, this)
        setRotateViewAuto(false)
        setIsTouchWiget(true)
        // This only resizes the player if it already has layout params; otherwise the safe calls
        // do nothing.
        initPlayerParams()
        setStartAfterPrepared(true)
        this.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onPlayError(url: String?, vararg objects: Any?) {
                url?.let { CineToast.showShort(url) }
            }
            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            }
            override fun onClickStartError(url: String?, vararg objects: Any?) {
            }
            override fun onClickBlank(url: String?, vararg objects: Any?) {
            }
            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            }
            override fun onClickSeekbar(url: String?, vararg objects: Any?) {
            }
            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
            }
            override fun onClickStop(url: String?, vararg objects: Any?) {
            }
            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
            }
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
            }
            override fun onClickResume(url: String?, vararg objects: Any?) {
            }
            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
            }
            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
            }
            override fun onComplete(url: String?, vararg objects: Any?) {
            }
            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            }
            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
            }
            override fun onPrepared(url: String?, vararg objects: Any?) {
            }
            // Leaving fullscreen puts the screen back into portrait.
            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                if (orientationUtils != null) {
                    orientationUtils?.backToProtVideo()
                }
            }
            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
            }
            // Rotation is enabled only when playback begins preparing, so the screen cannot rotate
            // before that.
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                if (orientationUtils != null) {
                    orientationUtils?.setEnable(true)
                }
                isPlay = true
            }
            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
            }
            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
            }
            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
            }
        })
        backButton.setOnClickListener { activity.onBackPressed() }
        // The screen is rotated first, then the player opens in a fullscreen window; the two true
        // flags apply to the action bar and the status bar.
        fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
            this@VideoPlayer.startWindowFullscreen(activity, true, true)
        }
        // While the screen is locked, orientation changes are turned off, and they are turned back
        // on when it is unlocked.
        setLockClickListener { view, lock -> orientationUtils?.isEnable = !lock }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The share button is hidden in fullscreen and shown again in the normal view.
        tvShare.visibility = if (mIfCurrentIsFullscreen) View.GONE else View.VISIBLE
    }

    fun setOnPlayerClickInterface(onClick: OnPlayerClickInterface): Boolean {
        onPlayerClickInterface = onClick
        return true
    }
    /**
     * Returns the fullscreen copy when one exists, otherwise this player, so callers act on
     * whichever player is on screen.
     */
    fun getCurPlay(): GSYVideoPlayer {
        return if (getFullWindowPlayer() != null) {
            getFullWindowPlayer()
        } else this
    }
    fun initPlayerParams() {
        var layoutParams = this.layoutParams
        layoutParams?.width = AppUtils.getScreenWidth(context)
        // The division is on integers and happens before the multiply, so a width of 1080 gives
        // 1080/16 = 67, then 67*9 = 603, rather than 607.
        layoutParams?.height = AppUtils.getScreenWidth(context) / 16 * 9
        this.layoutParams = layoutParams
    }
    fun initPlayerCover(url: String) {
        val image = FrescoImage(context)
        // The cover uses the same truncated 16:9 size as the player, so it fills the player area.
        image.layoutParams = ViewGroup.LayoutParams(AppUtils.getScreenWidth(context),AppUtils.getScreenWidth(context) / 16 * 9)
        image.setImageURL(url)
        setThumbImageView(image)
    }
    /**
     * A view with full_id inside the activity's content means fullscreen is open. In that case the
     * navigation keys are hidden and the last listener is told to leave fullscreen. Returning true
     * lets the caller treat the back press as handled.
     */
    fun backFromWindowFull(context: Context): Boolean {
        var backFrameLayout: Boolean = false
        val vp = CommonUtil.scanForActivity(context).findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
        val full = vp.findViewById(R.id.full_id) as View?
        backFrameLayout = full != null
        if (backFrameLayout) {
            CommonUtil.hideNavKey(context)
            if (GSYVideoManager.instance().lastListener() != null) {
                GSYVideoManager.instance().lastListener().onBackFullscreen()
            }
        }
        return backFrameLayout
    }
    fun refreshView(bean: VideoBean?){
        this.videoBean = bean
        val status: String? = bean?.filmEditDataBean?.getStatus()
        // Only the exact status "normal" starts playback. A null bean or a null status goes to the
        // count-down branch.
        if(status != null && status == "normal"){
            viewCountDown.visibility = View.GONE
            startPlayLogic()
        }else{
            viewCountDown.visibility = View.VISIBLE
            // The first child of the panel must be a TextViewIcon, or the cast throws. Its text is
            // the info icon, a space, then the localized status.
            val childAt:View = viewCountDown.getChildAt(0)
            (childAt as TextViewIcon).setText(context.getString(R.string.tv_info_icon)+ " "+videoBean?.filmEditDataBean?.getStatus_i18n())
        }
    }

    //OnClickListener
    @OnClick(R.id.start,R.id.tvShare)
    fun onClicks(view: View) {
        when(view.id){
            R.id.start->{
                // A visible panel means the video cannot play yet, so the snackbar explains why
                // instead of starting playback.
                if(viewCountDown.visibility == View.VISIBLE){
                    val status: String? = videoBean?.filmEditDataBean?.getStatus_i18n()
                    CineSnackbarUtils.showSnackBarShort(viewCountDown,status)
                }else{
                    clickStartIcon()
                }
            }
            R.id.tvShare->{
                onPlayerClickInterface?.onClickPlayerView(view)
            }
        }
    }

    /**
     * The host code implements this interface to handle the share click forwarded from onClicks.
     */
    interface OnPlayerClickInterface{
        fun onClickPlayerView(view: View)
    }
}

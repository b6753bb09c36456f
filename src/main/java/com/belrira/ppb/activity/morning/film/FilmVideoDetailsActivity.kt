/*
 * Shows one film video with its player, like, share, offline-save and comment actions. It fetches
 * the film over the network, either right away or after the shared-element enter transition ends.
 * Network responses come back into succeed, which dispatches on request tags. The parsed
 * filmInfoBean drives the player, the counters and each action. EventBus delivers WeChat
 * share-success and m3u8 download events, and the reply dialog reports text back through
 * onPutReplies. The EncryptM3U8Server is started in init, decrypted in onResume, encrypted in
 * onPause and finished in onDestroy.
 */
package com.belrira.ppb.activity.morning.film

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.transition.Transition
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.belrira.ppb.R
import com.belrira.ppb.activity.morning.film.fragment.FilmVideoDetailsFragment
import com.belrira.ppb.activity.morning.post.PostLinkActivity
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.view.BaseShareActivity
import com.belrira.ppb.bean.DownloadFileBean
import com.belrira.ppb.bean.FilmEditDataBean
import com.belrira.ppb.bean.IntentDataBean
import com.belrira.ppb.bean.PubSuccessBean
import com.belrira.ppb.bean.ReplyBean
import com.belrira.ppb.bean.ReplyDataBean
import com.belrira.ppb.bean.ReplyImgBean
import com.belrira.ppb.bean.VideoBean
import com.belrira.ppb.enums.DownLoadLibTypeEnum
import com.belrira.ppb.event.MorningPostImgAndVideoEvent
import com.belrira.ppb.event.WxShraeSuccessEvent
import com.belrira.ppb.intface.IQiNiuUpLoad
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.net.HttpManage
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.ApringAnimationUtils
import com.belrira.ppb.util.CameraMorningUtils
import com.belrira.ppb.util.CineBarUtils
import com.belrira.ppb.util.CineLog
import com.belrira.ppb.util.CineSnackbarUtils
import com.belrira.ppb.util.CineSpUtils
import com.belrira.ppb.util.CineToast
import com.belrira.ppb.util.favoriteBuild
import com.belrira.ppb.util.getPermissionStorage
import com.belrira.ppb.util.download.isM3U8IsExist
import com.belrira.ppb.util.download.isM3u8LocFile
import com.belrira.ppb.util.download.startDownLoad
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.TextViewIcon
import com.belrira.ppb.view.layout.HelpTipView
import com.belrira.ppb.view.player.VideoPlayer
import com.belrira.ppb.view.widget.dialog.CineRepliesFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.shuyu.gsyvideoplayer.GSYVideoADManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import jaygoo.library.m3u8downloader.bean.M3U8Task
import jaygoo.library.m3u8downloader.server.EncryptM3U8Server
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as its own listener for the reply dialog's dismiss and submit, for player clicks, for
 * upload callbacks and for service connection callbacks.
 */
class FilmVideoDetailsActivity : BaseShareActivity(), CineRepliesFragment.OnDismissListener, VideoPlayer.OnPlayerClickInterface, IQiNiuUpLoad, ServiceConnection {

    @BindView(R.id.videoPlayer)
    lateinit var videoPlayer: VideoPlayer

    @BindView(R.id.layoutTool)
    lateinit var layoutTool: View

    @BindView(R.id.tvZan)
    lateinit var tvZan: TextViewIcon

    @BindView(R.id.tvZanCount)
    lateinit var tvZanCount: TextViewIcon

    @BindView(R.id.tvShareCount)
    lateinit var tvShareCount: TextViewIcon

    @BindView(R.id.tvSaveState)
    lateinit var tvSaveState: TextViewIcon

    @BindView(R.id.layoutShare)
    lateinit var layoutShare: View

    @BindView(R.id.belowBuyBt)
    lateinit var belowBuyBt: View

    /**
     * Read from the extras under this class's name; its id selects the film that getFilmInfo
     * fetches.
     */
    var intentDataBean: IntentDataBean? = null
    /**
     * Set from the TRANSITION extra; it decides both when the film is fetched and how
     * onBackPressed leaves the screen.
     */
    private var isTransition: Boolean = false
    /**
     * Stays null until the NET_FILM_INFO response is parsed, so most handlers read it through safe
     * calls.
     */
    var filmInfoBean: FilmEditDataBean? = null
    private var transition: Transition? = null
    var filmVideoFragment: FilmVideoDetailsFragment? = null
    /**
     * Built in succeed from the film's medium URL; while it is null, the save action returns
     * without doing anything.
     */
    var downloadFileBean: DownloadFileBean? = null
    var repliesFragment: CineRepliesFragment? = null

    /**
     * Request tags passed to getLoad and postLoad and matched again in succeed, alongside
     * CameraMorningUtils.NET_DATA_QINIU_TOKEN.
     */
    val NET_FILM_INFO = 1001
    val NET_FILM_PUT_REPLIES = 1002
    val NET_ADD_FAVORITE = 1004
    val NET_PUT_SHARE = 1005

    /**
     * Cleared whenever the reply dialog opens and set after an image upload completes; it is sent
     * as the reply's attachments.
     */
    var resource_ids: List<Int>? = null
    /**
     * Media returned by the picture selector; its size is the number of uploads that must succeed
     * before resource_ids is filled.
     */
    var selectList:List<LocalMedia>? =null

    @BindView(R.id.layoutTip)
    lateinit var layoutTip: HelpTipView


    override fun getLayoutContextView(): Int {
        return R.layout.activity_film_video
    }

    /**
     * EventBus is registered first so that download and share events reach this activity. The m3u8
     * server is started before any film data arrives, because succeed hands it to isM3u8LocFile.
     */
    override fun init() {
        CineBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorff000000))
        EventBus.getDefault().register(this)
        intentDataBean = intent.extras?.getSerializable(javaClass.name) as IntentDataBean?
        isTransition = intent.getBooleanExtra(TRANSITION, false)
        filmVideoFragment = supportFragmentManager.findFragmentById(R.id.filmVideoDetailsFragment) as FilmVideoDetailsFragment?
        initTransition()
        videoPlayer.initVideoViewConfig(this, this)
        filmVideoFragment?.recyclerView?.setViewShow(null, belowBuyBt)
        if (!m3u8Server.isAlive) {
            m3u8Server.execute()
        }
        checkIsFist()
    }

    /**
     * On API 21+ with a transition, the enter animation is held back and the player is given the
     * IMG_TRANSITION name to match the shared view. The fetch then waits for the transition to
     * end, and without a transition it starts immediately.
     */
    private fun initTransition() {
        if (isTransition && Build.VERSION.SDK_INT >= 21) {
            postponeEnterTransition()
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION)
            addTransitionListener()
            startPostponedEnterTransition()
        } else {
            getFilmInfo()
        }
    }

    @RequiresApi(api = 21)
    private fun addTransitionListener() {
        // On this path getFilmInfo runs only from onTransitionEnd, so it depends on the window
        // having a shared-element enter transition.
        transition = window.sharedElementEnterTransition
        if (transition != null) {
            transition?.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    getFilmInfo()
                    // The listener removes itself, so the film is fetched at most once from a
                    // transition end.
                    this@FilmVideoDetailsActivity.transition?.removeListener(this)
                }

                override fun onTransitionStart(transition: Transition) {

                }

                override fun onTransitionCancel(transition: Transition) {

                }

                override fun onTransitionPause(transition: Transition) {

                }

                override fun onTransitionResume(transition: Transition) {

                }
            })
        }
    }

    @OnClick(R.id.edInput, R.id.layoutZan, R.id.layoutShare, R.id.layoutSave)
    fun onClicks(view: View) {
        // Every action below first requires openLoginAct to return true.
        if (OpenActivityUtils.openLoginAct(this)) {
            when (view.id) {
                R.id.edInput -> {
                    showRepliesDialog(null)
                }
                R.id.layoutSave -> {
                    // The label text is the one that refreshView and onEvent set once the video is
                    // stored locally, so a saved video is not downloaded again.
                    if (tvSaveState.text == "已缓存") return
                    // Downloads are allowed only for status "normal"; for any other status the
                    // localized status text is shown in a snackbar instead.
                    if (filmInfoBean?.status == "normal") {
                        val downloadFileBean = this.downloadFileBean?: return
                        val list: MutableList<String> = mutableListOf()
                        list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        if (getPermissionStorage(this, list, R.string.tv_permission_error)) {
                            startDownLoad(this, downloadFileBean)
                        }
                    } else {
                        CineSnackbarUtils.showSnackBarShort(tvSaveState, filmInfoBean?.status_i18n)
                    }
                }
                R.id.layoutShare -> {
                    // The film is handed over through PostLinkActivity's static field before the
                    // share dialog opens.
                    PostLinkActivity.filmEditDataBean = filmInfoBean
                    // With no package_url, the dialog opens at once without an image. Otherwise a
                    // 60x60 thumbnail is downloaded and the dialog opens from onDownloadSuccress
                    // with boardCover.
                    if (TextUtils.isEmpty(filmInfoBean?.package_url)) {
                        showSharDialog(null, -1, filmInfoBean?.title, filmInfoBean?.description, filmInfoBean?.jump_url, null)
                    } else {
                        downSharBitmap(FrescoImage(this), AppUtils.imgThumbnail(filmInfoBean?.package_url, AppUtils.imgFormW60H60))
                    }
                }
                R.id.layoutZan -> {
                    // When is_followed is false, the request uses the default method and the
                    // add_favorite path; when it is true or null, it uses DELETE and
                    // remove_favorite. For example, film 7 with 5 follows that is not followed
                    // shows 6 and posts to .../7/add_favorite. The count changes before the
                    // response arrives, while is_followed flips only on success.
                    val requestMethod = if (filmInfoBean?.is_followed == false) null else HttpManage.DELETE
                    val type = if (filmInfoBean?.is_followed == false) "add_favorite" else "remove_favorite"
                    filmInfoBean?.apply {
                        follows_count = if (filmInfoBean != null && filmInfoBean?.is_followed == false) {
                            follows_count + 1
                        } else {
                            follows_count - 1
                        }
                    }
                    postLoad("${HttpConfig.URL_FILMS_VIDEO}${filmInfoBean?.id}${File.separator}$type", HashMap<String, String>(), null, NET_ADD_FAVORITE, true, requestMethod)
                }
            }
        }
    }

    /**
     * Called after the thumbnail from downSharBitmap has been fetched, so the share dialog opens
     * with that image.
     */
    override fun onDownloadSuccress(bitmap: Bitmap?) {
        super.onDownloadSuccress(bitmap)
        showSharDialog(null, -1, filmInfoBean?.title, filmInfoBean?.description, filmInfoBean?.jump_url, boardCover)
    }

    /**
     * A new dialog is created each time. A non-null reply makes the comment quote that reply, and
     * clearing resource_ids keeps an earlier upload from being attached.
     */
    fun showRepliesDialog(reply: ReplyDataBean?) {
        repliesFragment = CineRepliesFragment(this)
        resource_ids = null
        repliesFragment?.replyDataBean = reply
        repliesFragment?.setOnDismissListener_2(this)
        repliesFragment?.show(supportFragmentManager, "BottomDialog")
    }

    /**
     * The film id comes from the intent data, and the current access token is sent under the
     * HttpConfig.ACCSEETOKEN key.
     */
    fun getFilmInfo() {
        getLoad("${HttpConfig.URL_FILMS_VIDEO}${intentDataBean?.id}", arrayOf(HttpConfig.ACCSEETOKEN), arrayOf(MyApplication.appConfigBean().accessTokenBean.access_token), NET_FILM_INFO, true)
    }

    override fun succeed(t: Any, tag: Int) {
        if (tag == NET_FILM_INFO) {
            filmInfoBean = JSON.parseObject(t.toString(), FilmEditDataBean::class.java)
            filmInfoBean?.let {

                // The download target is the film's medium local_asset_url, stored under
                // CineSpUtils.PATH_VIDEO_FILM.
                downloadFileBean = DownloadFileBean(it.id, it.medium?.local_asset_url, it.title, DownLoadLibTypeEnum.EVENT_FILM_VIDEO, true, CineSpUtils.PATH_VIDEO_FILM)
                filmInfoBean?.package_url?.let { it1 ->
                    val urlCover = AppUtils.imgThumbnail(it1, AppUtils.imgFormImageslim)
                    videoPlayer.initPlayerCover(urlCover)
                }
                downloadFileBean?.apply {
                    // The player source is the value isM3u8LocFile returns for the running m3u8
                    // server and this download bean.
                    videoPlayer.setUp(isM3u8LocFile(m3u8Server, downloadFileBean!!), false, "")
                    videoPlayer.refreshView(VideoBean(filmInfoBean))
                }
                filmVideoFragment?.addData(it)
                refreshView()
            }
        } else if (tag == NET_FILM_PUT_REPLIES) {
            // These flags tell the fragment that a comment was posted, and whether it answered
            // another reply, before it reloads the replies.
            filmVideoFragment?.isPutReplies = true
            if (repliesFragment?.replyDataBean != null) {
                filmVideoFragment?.isReplyReplies = true
            }
            filmVideoFragment?.getRepliesData()
            repliesFragment?.dismiss()
            EventBus.getDefault().post(MorningPostImgAndVideoEvent())
        } else if (tag == CameraMorningUtils.NET_DATA_QINIU_TOKEN) {//图片七牛token
            // The counter is a one-element array so the upload callback can change it. With 3
            // selected images, resource_ids is set only on the third success, and a failed upload
            // is never counted. Only the first uploaded object id is kept, and the shared token
            // list is cleared afterwards.
            val compIdex = intArrayOf(0) //记录上传完成的uri集合下标
            CameraMorningUtils.buildQiniuTokenBean(t.toString(), selectList) { key, info, response ->
                if (info.isOK) {
                    CineLog.e("上传成功$info\n$response")
                    compIdex[0] = compIdex[0]+1
                    if (compIdex[0] == selectList?.size) {
                        CineLog.e("上传完成")
                        if(CameraMorningUtils.qiNiuTokenBeans.size>0){
                            resource_ids = listOf(CameraMorningUtils.qiNiuTokenBeans[0].object_id)
                        }
                        CameraMorningUtils.qiNiuTokenBeans.clear()
                    }
                } else {
                    CineLog.e("上传失败$info")
                }
            }
        }else if (tag == NET_ADD_FAVORITE) {
            val pubSuccessBean = JSON.parseObject(t.toString(), PubSuccessBean::class.java)
            pubSuccessBean?.let {
                if (it.isSuccess) {
                    if (filmInfoBean != null) {
                        // Inverts the flag, true to false and false to true; a null flag becomes
                        // true.
                        filmInfoBean?.is_followed = filmInfoBean?.is_followed == false
                        refreshViewZan()
                    }
                } else {
                    CineToast.showShort(it.message)
                }
            }
        }else if (tag == NET_PUT_SHARE) {
            val pubSuccessBean = JSON.parseObject(t.toString(), PubSuccessBean::class.java)
            pubSuccessBean?.let {
                if (it.isSuccess) {
                    filmInfoBean?.apply {
                        // The share count goes up by one only after the server reports success.
                        shares_count = shares_count +1
                        refreshViewShare()
                    }
                } else {
                    CineToast.showShort(it.message)
                }
            }
        }
    }

    /**
     * Counts are written only when they are above zero, so a zero count keeps the layout's default
     * text. The saved label is applied when the medium URL already exists locally.
     */
    fun refreshView() {
        if (filmInfoBean?.follows_count!! > 0) {
            tvZanCount.text = filmInfoBean?.follows_count.toString()
        }
        filmInfoBean?.medium?.local_asset_url?.let {url->
            if(isM3U8IsExist(url))tvSaveState.text = "已缓存"
        }
        refreshViewShare()
        refreshViewZan()
    }

    fun refreshViewShare() {
        if (filmInfoBean?.shares_count!! > 0) {
            tvShareCount.text = filmInfoBean?.shares_count.toString()
        }
    }
    fun refreshViewZan() {
        // The two icon strings are passed to favoriteBuild, together with the current follow state
        // and count, to render the like button and its count.
        favoriteBuild(filmInfoBean?.is_followed, filmInfoBean?.follows_count, listOf(MyApplication.getInstance().getString(R.string.tv_zan_d_icon), MyApplication.getInstance().getString(R.string.tv_zan_icon)), tvZan, tvZanCount)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation is forwarded to the player only while a video is playing and not paused.
        if (videoPlayer.isPlay && !videoPlayer.isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, videoPlayer.orientationUtils)
        }
    }

    override fun onBackPressed() {
        // The player leaves fullscreen first. If backFromWindowFull returns true, the back press
        // is used up by that.
        videoPlayer.orientationUtils?.backToProtVideo()
        if (videoPlayer.backFromWindowFull(this)) {
            return
        }
        // Player callbacks are cleared and all videos released before leaving. The transition path
        // uses the system back so the shared element animates back; otherwise the activity
        // finishes with custom animations.
        videoPlayer.setVideoAllCallBack(null)
        GSYVideoADManager.releaseAllVideos()
        if (isTransition && Build.VERSION.SDK_INT >= 21) {
            super.onBackPressed()
        } else {
            finish()
            overridePendingTransition(R.anim.video_anim_out, R.anim.video_anim_in)
        }
    }

    override fun onResume() {
        super.onResume()
        // Player state follows the activity: playback resumes and isPause is cleared, and the m3u8
        // server is switched to decrypt while the screen is visible.
        videoPlayer.getCurPlay().onVideoResume()
        videoPlayer.isPause = false
        m3u8Server.decrypt()
    }

    override fun onPause() {
        super.onPause()
        // Pausing does the opposite: playback pauses, isPause is set and the m3u8 server encrypts
        // again.
        videoPlayer.getCurPlay().onVideoPause()
        videoPlayer.isPause = true
        m3u8Server.encrypt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in init; the player, orientation listener and m3u8 server are
        // released as well.
        EventBus.getDefault().unregister(this)
        videoPlayer.getCurPlay().release()
        videoPlayer.orientationUtils?.releaseListener()
        m3u8Server.finish()
    }

    override fun onDismiss() {
        CineLog.e("关闭 键盘 onDismiss")
        // The keyboard is hidden 100 ms after the reply dialog closes, scheduled through a Timer.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                hideKeyboard()
            }
        }, 100)
    }

    override fun onPutReplies(str:String) {
        // The check reads the dialog's own input field rather than str; when that field is empty,
        // a toast is shown and no request is sent.
        if (TextUtils.isEmpty(repliesFragment?.edCount?.text)) {
            CineToast.showShort(getString(R.string.apply_add_board_input_x,"评论内容"))
            return
        }
        var reply = ReplyBean()
        val replyImgBean = ReplyImgBean()
        // Builds a reply wrapper around a Film comment: content, anonymity toggle, sync flag and,
        // when answering, the quoted reply's id.
        replyImgBean.commentable_id = filmInfoBean?.id!!
        replyImgBean.commentable_type = "Film"
        replyImgBean.content = str
        val is_anonymous: Boolean? = repliesFragment?.tvRightToggleButton?.isChecked
        replyImgBean.is_anonymous = is_anonymous
        replyImgBean.need_sync_to_activity = repliesFragment?.isCheck
        CineLog.e("匿名" + is_anonymous)
        if (repliesFragment?.replyDataBean != null) {
            replyImgBean.quote_id = repliesFragment?.replyDataBean?.id.toString()
        }
        // Holds the id from a finished image upload, or null when no upload completed since the
        // dialog opened.
        replyImgBean.resource_ids = resource_ids
        reply.reply = replyImgBean
        val replyString = JSONObject.toJSONString(reply)
        postLoad(HttpConfig.URL_FILMS_VIDEO_REPLIES, null, replyString, NET_FILM_PUT_REPLIES, true, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a picker result, the first image is shown in the dialog and an upload token is
        // requested. The token response returns to succeed under NET_DATA_QINIU_TOKEN, where the
        // upload starts.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                selectList = PictureSelector.obtainMultipleResult(data)
                selectList?.apply {
                    repliesFragment?.fiv?.setImageFilePath2(selectList?.get(0)?.path)
                    repliesFragment?.refreshView(false)
                    CameraMorningUtils.getQiNiuToken(this@FilmVideoDetailsActivity,1,selectList,null)
                }
            }
        }
    }

    @Subscribe
    fun onEventBus(event: WxShraeSuccessEvent) {
        putShareActivitys()
    }

    fun putShareActivitys() {
        // A PUT to the film's increase_shares_count path; the response returns under
        // NET_PUT_SHARE.
        postLoad("${HttpConfig.URL_FILMS_VIDEO}${filmInfoBean?.id}${File.separator}increase_shares_count",mapOf<String, Any>(),null,NET_PUT_SHARE,true, HttpManage.PUT)
    }

    override fun upLoadSuccess() {
        TODO("Not yet implemented")
    }

    override fun upLoadError() {
        TODO("Not yet implemented")
    }

    override fun progress(key: String?, percent: Double) {
        TODO("Not yet implemented")
    }

    @Subscribe
    fun onEvent(m3U8Task: M3U8Task?) {
        val isCacheCurrent = m3U8Task?.let { m3U8Task ->
            m3U8Task.url?.let {
                filmInfoBean?.medium?.local_asset_url?.contains(it) == true
            }
        } ?: false
        if (isCacheCurrent) {
            tvSaveState.text = "已缓存"
            CineLog.e("下载成功：$m3U8Task")
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        TODO("Not yet implemented")
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        TODO("Not yet implemented")
    }

    companion object {
        const val TRANSITION = "TRANSITION"
        const val IMG_TRANSITION = "IMG_TRANSITION"
    }

    var apringAnimationUtils = ApringAnimationUtils()
    /**
     * The player's share button clicks layoutShare after 100 ms, so it goes through the same login
     * check and share flow.
     */
    override fun onClickPlayerView(view: View) {
            when (view.id) {
                R.id.tvShare->{
                    layoutShare.postDelayed(Runnable {
                        layoutShare.performClick()
                    }, 100)
                }
            }
    }

    /**
     * The help tip appears until the button is pressed once, which stores a flag keyed by this
     * class's name in CineSpUtils.
     */
    fun checkIsFist() {
        val hasFlag by lazy {
            CineSpUtils.contains( this,javaClass.getName())
        }
        if (!hasFlag) {
            layoutTip.visibility = View.VISIBLE
            layoutTip.buildViewFilmVideo()
            layoutTip.findViewById<CineTextView>(R.id.btKnow).setOnClickListener {
                layoutTip.visibility = View.GONE
                CineSpUtils.putData( this, javaClass.name, true)
            }
        }
    }

    /**
     * Created when the activity is constructed, so it already exists when init and the lifecycle
     * callbacks use it.
     */
    val m3u8Server = EncryptM3U8Server()
}

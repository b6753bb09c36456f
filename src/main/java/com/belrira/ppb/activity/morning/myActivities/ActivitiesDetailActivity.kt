/*
 * Shows one event's details, either fetched from the server or assembled locally for a preview,
 * and lets non-owners sign up while the owner can close, reopen, update or edit it, view sign-ups
 * and export the sign-up sheet. init reads the IntentDataBean and calls getData, which either
 * issues a GET tagged NET_DATA or builds a preview bean; succeed then routes each response by its
 * tag to refreshView, enterSuccessRefreshView or another getData. detailedBean is the shared state
 * that every handler reads, and docName and path tie the export download to the later share.
 * EventBus is registered in init and unregistered in onDestroy, so a MyActivitiesEvent triggers a
 * refetch and DownLoadFileProgressEvent updates the export button.
 */
package com.belrira.ppb.activity.morning.myActivities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.belrira.ppb.R
import com.belrira.ppb.activity.board.user.UserListActivity
import com.belrira.ppb.activity.morning.user.UserInfoActivity
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.view.BaseShareActivity
import com.belrira.ppb.bean.DownloadFileBean
import com.belrira.ppb.bean.IntentDataBean
import com.belrira.ppb.bean.NeedsDetailedBean
import com.belrira.ppb.bean.PubSuccessBean
import com.belrira.ppb.bean.WebBean
import com.belrira.ppb.bean.morning.ActivitesDetailedOpenPageBean
import com.belrira.ppb.enums.DownLoadLibTypeEnum
import com.belrira.ppb.event.MyActivitiesEvent
import com.belrira.ppb.event.morning.DownLoadFileProgressEvent
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.net.HttpManage
import com.belrira.ppb.service.DownLoadService
import com.belrira.ppb.util.AddPhotoListData
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.CineBarUtils
import com.belrira.ppb.util.CineLog
import com.belrira.ppb.util.CineSnackbarUtils
import com.belrira.ppb.util.CineSpUtils
import com.belrira.ppb.util.CineToast
import com.belrira.ppb.util.FileUtils
import com.belrira.ppb.util.SDCardUtils
import com.belrira.ppb.util.TimeUtil
import com.belrira.ppb.util.UserUtils
import com.belrira.ppb.util.WebViewUtils
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.TextViewIcon
import com.belrira.ppb.wxapi.WXConfig
import java.io.File
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ActivitiesDetailActivity : BaseShareActivity() {

    @BindView(R.id.imgHead39)
    lateinit var imgHead39: FrescoImage
    @BindView(R.id.imgV)
    lateinit var imgV: ImageView
    @BindView(R.id.layoutHead)
    lateinit var layoutHead: View
    @BindView(R.id.tvShare)
    lateinit var tvShare: View
    @BindView(R.id.tvBack)
    lateinit var tvBack: View
    @BindView(R.id.frescoImageBg)
    lateinit var frescoImageBg: FrescoImage
    @BindView(R.id.layoutTopBg)
    lateinit var layoutTopBg: View
    @BindView(R.id.layoutTop)
    lateinit var layoutTop: RelativeLayout
    @BindView(R.id.frescoFilmCover)
    lateinit var frescoFilmCover: FrescoImage
    @BindView(R.id.tvName)
    lateinit var tvName: CineTextView
    @BindView(R.id.tvSubName)
    lateinit var tvSubName: CineTextView
    @BindView(R.id.tvMemberName)
    lateinit var tvMemberName: CineTextView
    @BindView(R.id.tvDate)
    lateinit var tvDate: CineTextView
    @BindView(R.id.tvJob)
    lateinit var tvJob: CineTextView
    @BindView(R.id.tvHeadPermission)
    lateinit var tvHeadPermission: CineTextView
    @BindView(R.id.viewMember)
    lateinit var viewMember: View
    @BindView(R.id.viewShare)
    lateinit var viewShare: View
    @BindView(R.id.viewMemberTitle)
    lateinit var viewMemberTitle: View
    @BindView(R.id.tvContent)
    lateinit var tvContent: CineTextView
    @BindView(R.id.viewImageContent)
    lateinit var viewImageContent: LinearLayout
    @BindView(R.id.btEntryForm)
    lateinit var btEntryForm: CineTextView
    @BindView(R.id.btSubmit)
    lateinit var btSubmit: CineTextView
    @BindView(R.id.btAdminView)
    lateinit var btAdminView: View
    @BindView(R.id.tvItemClose)
    lateinit var tvItemClose: CineTextView
    @BindView(R.id.tvItemCloseIcon)
    lateinit var tvItemCloseIcon: TextViewIcon

    @BindView(R.id.tvLibSdPath)
    lateinit var tvLibSdPath: CineTextView


    /**
     * Request tags passed to getLoad and postLoad and matched in succeed to decide how each
     * response is handled.
     */
    private val NET_DATA = 1001
    private val NET_DATA_ADD = 1002
    private val NET_DATA_CLORSE_OPEN = 1003
    /**
     * Read once in init; its isPreview flag and eventsBean decide between fetching and building
     * locally, and eventsBean is also sent as the body of the refresh request.
     */
    var intentDataBean: IntentDataBean? = null
    /**
     * Null until the first load or preview build completes, so most handlers use safe calls and do
     * nothing useful before then.
     */
    var detailedBean: NeedsDetailedBean? = null
    /**
     * Export file name built in refreshView from title and id, e.g. title "Run" and id 7 give
     * "Run(7)-报名人员表.xlsx"; it is both the download target and the name looked up on storage.
     */
    var docName: String? = null
    /**
     * Local path of the exported sheet, set in downloadList and refreshDownloadType and read by
     * the open-and-share path.
     */
    var path: String? = null
    /**
     * Button width measured after layout, restored when the download reaches 100 because progress
     * numbers replace the button text meanwhile.
     */
    var btEntryFormWidth: Int? = null


    override fun getLayoutContextView(): Int {
        return R.layout.activity_activities_detail
    }

    /**
     * The extra must be present under this class's name; the cast to a non-null type fails
     * otherwise. Registration happens before getData so refetch events are received from the
     * start.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        CineBarUtils.setStatusBarAlpha(this, 0)
        intentDataBean = intent.getSerializableExtra(javaClass.name) as IntentDataBean
        getData()
    }

    @OnClick(R.id.tvBack, R.id.tvShare, R.id.frescoFilmCover, R.id.viewMember, R.id.layoutRefresh, R.id.layoutEntry, R.id.btSubmit, R.id.btEntryForm, R.id.layoutEdit, R.id.layoutClose)
    fun onClicks(view: View) {
        // All bound clicks arrive here and are split by view id.
        when (view.id) {
            R.id.tvBack -> onBackPressed()
            R.id.viewMember -> {
                val bundle = Bundle()
                // The member id is passed as a string key for the profile screen.
                bundle.putString(UserInfoActivity::class.java.name, detailedBean?.member?.id.toString())
                OpenActivityUtils.openAct(this,
                        UserInfoActivity::class.java, bundle)
            }
            R.id.tvShare -> {
                // Posting waits until viewShare has been laid out so the cropped bitmap has real
                // dimensions; the crop uses layoutHead's y minus the item_spacing_30 dimension and
                // the view's full width, and the result goes into boardCover for the mini program
                // share.
                viewShare.post {
                    boardCover = AppUtils.cropBitmapTop(viewShare, layoutHead.y.toInt() - resources.getDimensionPixelSize(R.dimen.item_spacing_30), viewShare.width, true)
                    detailedBean?.run {
                        WXConfig.shareMini(this@ActivitiesDetailActivity, boardCover, id, title, content, this@ActivitiesDetailActivity.path, "TYPE_SHARE_WX_MINI")
                    }
                }
            }
            R.id.frescoFilmCover -> {
                // Only opens the photo browser when a package image exists, showing a single
                // 200x200 thumbnail at index 0.
                if (!TextUtils.isEmpty(detailedBean?.getPackage_url())) {
                    val listImageUrl = ArrayList<String>()
                    listImageUrl.add(AppUtils.imgThumbnail(detailedBean?.getPackage_url(), AppUtils.imgFormW200H200))
                    AppUtils.openPhotoBrowseActivity(this@ActivitiesDetailActivity, listImageUrl, 0, null)
                }

            }
            // Refresh and close go to the same PUT endpoint and share one tag, so both end in a
            // refetch on success.
            R.id.layoutRefresh -> closeOrRefreshEvents(true)
            R.id.layoutClose -> closeOrRefreshEvents(false)
            R.id.layoutEntry -> {
                val bundle = Bundle()
                // Opens the user list in sign-up mode, passing the event id inside an
                // ActivitesDetailedOpenPageBean.
                bundle.putInt(UserListActivity.TYPE_KEY, UserListActivity.TYPE_USERLIST_ENTER)

                val bean = ActivitesDetailedOpenPageBean()
                bean.id = detailedBean?.id.toString()
                bundle.putSerializable("OPENPAGE_KEY", bean)
                OpenActivityUtils.openAct(this, UserListActivity::class.java, bundle)
            }
            R.id.btEntryForm -> {
                downloadList()
            }
            R.id.btSubmit -> {
                // In preview the button does nothing; any status other than "open", including
                // null, blocks sign-up with a snackbar.
                if (intentDataBean?.isPreview == false) {
                    if (detailedBean?.status != "open") {
                        CineSnackbarUtils.showSnackBarShort(tvContent, "该活动已关闭，暂时不可报名")
                    } else {
                        addEvents()
                    }
                }
            }
            R.id.layoutEdit -> {
                val bundle = Bundle()
                bundle.putSerializable(PutActivities::class.java.name, detailedBean)
                bundle.putInt("TYPE_CHAN", 103)
                OpenActivityUtils.openAct(this, PutActivities::class.java, bundle)
            }
        }
    }


    /**
     * The button text doubles as state: once it shows the open label (set when a download hits
     * 100), a tap shares the saved file; otherwise it computes path and queues the export
     * download.
     */
    fun downloadList() {
        if (btEntryForm.text.toString() == getString(R.string.tv_download_bt_open)) {
            shareFiles(File(path))
        } else {
            path = SDCardUtils.getSDCardBaseDir() + File.separator + CineSpUtils.PATH_PHOTO + "/" + docName
            // Requests the orders sheet for this event with page 1 and per_page 9999 so one file
            // holds the sign-ups.
            var url = HttpConfig.URL_ACTIVITIES_CREATE + File.separator + detailedBean?.id + "/orders.xlsx"
            url += "?page=1&per_page=9999"

            val intent = Intent(this, DownLoadService::class.java)
            val bundle = Bundle()
            // The bean's id and EVENT_USER_LIST type are what onEvent later matches progress
            // events against.
            val bean = detailedBean?.let { DownloadFileBean(it.id, url, docName, DownLoadLibTypeEnum.EVENT_USER_LIST, false) }
            bundle.putSerializable(DownLoadService::class.java.name, bean)
            intent.putExtras(bundle)
            DownLoadService.enqueueWork(this, intent)
            CineToast.showShort("连接服务器，准备开始下载")

        }
    }


    /**
     * Shares the sheet only when the file exists and detailedBean is loaded; a missing file
     * produces a "file does not exist" toast instead.
     */
    fun shareFiles(file: File?) {
        if (null != file && file.exists()) {
            detailedBean?.run {
                FileUtils.shareFiles(this@ActivitiesDetailActivity, File(this@ActivitiesDetailActivity.path), false)
            }
        } else {
            CineToast.showShort("文件不存在")
        }
    }

    /**
     * Posts a sign-up order keyed by the event id; the reply is handled under NET_DATA_ADD.
     */
    fun addEvents() {
        val map = HashMap<String, String>()
        map["order[publication_id]"] = detailedBean?.id.toString()
        postLoad(HttpConfig.URL_ACTIVITIES_ORDERS, map, null, NET_DATA_ADD, true, null)
    }

    /**
     * Toggles status: "open" becomes "expired" and any other status becomes "open"; with isRefresh
     * the stored eventsBean JSON is PUT instead and pam is unused.
     */
    fun closeOrRefreshEvents(isRefresh: Boolean) {
        var pam = "open"
        if (detailedBean?.status == "open") {
            pam = "expired"
        }
        val map = HashMap<String, String>()
        if (isRefresh) {
            postLoad(HttpConfig.URL_ACTIVITIES_CREATE + File.separator + detailedBean?.id, map, JSON.toJSONString(intentDataBean?.eventsBean), NET_DATA_CLORSE_OPEN, true, HttpManage.PUT)
        } else {
            map["event[status]"] = pam
            postLoad(HttpConfig.URL_ACTIVITIES_CREATE + File.separator + detailedBean?.id, map, null, NET_DATA_CLORSE_OPEN, true, HttpManage.PUT)
        }
    }

    /**
     * Unregistering here pairs with the registration in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any MyActivitiesEvent reloads the details, whatever its contents.
     */
    @Subscribe
    fun onEvent(event: MyActivitiesEvent) {
        getData()
    }


    @Subscribe
    fun onEvent(loadFileProgress: DownLoadFileProgressEvent) {
        // Only progress for this event's sign-up export counts; an id of 0 or less is ignored.
        if (loadFileProgress.downloadFileBean.downLoadLibTypeEnum == DownLoadLibTypeEnum.EVENT_USER_LIST && loadFileProgress.downloadFileBean.id > 0
                && loadFileProgress.downloadFileBean.id == detailedBean?.id) {
            CineLog.d("收到下载广播")
            // At 100 the text switches to the open label that downloadList checks; the width
            // restore and file path refresh run only if the width was captured.
            if (loadFileProgress.progress == 100) {
                btEntryForm.text = getString(R.string.tv_download_bt_open)
                if (null != btEntryFormWidth) {
                    btEntryForm.width = btEntryFormWidth!!
                    refreshDownloadType()
                }
            } else {
                CineLog.d("下载进度" + loadFileProgress.progress + "/n")
                // Intermediate progress is shown as a bare number such as 42, posted through a
                // Handler on the current thread's looper.
                Handler().post { btEntryForm.text = loadFileProgress.progress.toString() }
            }
        }
    }

    /**
     * Routes each response by tag: NET_DATA parses and redraws, NET_DATA_ADD handles sign-up
     * results and NET_DATA_CLORSE_OPEN refetches after a status change.
     */
    override fun succeed(succeed: Any?, tag: Int) {
        if (tag == NET_DATA) {
            detailedBean = JSON.parseObject(succeed.toString(), NeedsDetailedBean::class.java)
            detailedBean?.run {
                refreshView()
            }
        } else if (tag == NET_DATA_ADD) {
            val bean = JSON.parseObject(succeed.toString(), PubSuccessBean::class.java)
            if (null != bean && bean.isSuccess) {
                CineToast.showLong("报名成功")
                // Setting the joined flag locally lets enterSuccessRefreshView disable the button
                // without another fetch; a non-empty lottery_url then opens in a web view.
                detailedBean?.setHas_joined(true)
                enterSuccessRefreshView()
                if (!TextUtils.isEmpty(detailedBean?.lottery_url))
                    WebViewUtils.openCineWebView(this, WebBean(detailedBean?.lottery_url))
            } else {
                CineSnackbarUtils.showSnackBarLong(tvContent, bean.message)
            }
        } else if (tag == NET_DATA_CLORSE_OPEN) {
            val bean = JSON.parseObject(succeed.toString(), PubSuccessBean::class.java)
            if (null != bean && bean.isSuccess) {
                getData()
            } else {
                CineSnackbarUtils.showSnackBarLong(tvContent, bean.message)
            }
        }
    }


    /**
     * Does nothing without an intent bean or eventsBean; otherwise fetches by eventsBean.id with
     * the access token as a header, or builds preview data.
     */
    fun getData() {
        intentDataBean?.run {
            if (eventsBean != null) {
                if (!intentDataBean!!.isPreview) {
                    getLoad(HttpConfig.URL_ACTIVITIES_CREATE + File.separator + eventsBean.id, arrayOf(HttpConfig.ACCSEETOKEN), arrayOf(MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()), NET_DATA, true)

                } else {
                    buildPreViewData()
                }
            }
        }
    }

    /**
     * Preview data comes from the unsaved eventsBean with the current user as member and status
     * "open", so the page renders like a live event; without a package_url the default event
     * background is used.
     */
    fun buildPreViewData() {
        detailedBean = NeedsDetailedBean()
        detailedBean?.member = MyApplication.appConfigBean().loginBean.member
        detailedBean?.title = intentDataBean?.eventsBean?.title
        detailedBean?.content = intentDataBean?.eventsBean?.content
        detailedBean?.status = "open"
        if (!TextUtils.isEmpty(intentDataBean?.eventsBean?.package_url)) {
            detailedBean?.package_url = intentDataBean?.eventsBean?.package_url
        } else {
            detailedBean?.package_url = HttpConfig.DEF_EVENT_BG

        }
        refreshView()
    }


    /**
     * Pushes detailedBean into every view and must run only after detailedBean is set. The owner
     * check must come before refreshDownloadType, which reads btAdminView's visibility.
     */
    fun refreshView() {
        if (intentDataBean?.isPreview == true) {
            tvShare.visibility = View.GONE

        }
        if (!TextUtils.isEmpty(detailedBean?.updated_at)) {
            tvDate.text = TimeUtil.strToString(detailedBean?.updated_at, TimeUtil.TYPE_YY_MM_) + " 发布"
            tvDate.visibility = View.VISIBLE
        }
        // The admin controls replace the sign-up button only when the viewer is the event's member
        // and this is not a preview.
        if (detailedBean?.member != null && detailedBean?.member?.id == MyApplication.appConfigBean().loginBean.member.id && intentDataBean?.isPreview == false) {
            btAdminView.visibility = View.VISIBLE
            btSubmit.visibility = View.GONE
        } else {
            btAdminView.visibility = View.GONE
            btSubmit.visibility = View.VISIBLE
        }
        // A default package image is not repeated in the content area for live events, but
        // previews always show it.
        if (detailedBean?.package_url != null) {
            if (intentDataBean?.isPreview == false) {
                if (detailedBean?.isPackage_is_default == true) {
                    viewImageContent.visibility = View.GONE
                } else {
                    buildImageContent()
                }
            } else {
                buildImageContent()
            }
            frescoFilmCover.setImageURL(AppUtils.imgThumbnail(detailedBean?.package_url, AppUtils.imgFormImageslim))
            // A 60x60 thumbnail blurred with the given radius and sampling serves as the header
            // background.
            frescoImageBg.showUrlBlur(AppUtils.imgThumbnail(detailedBean?.package_url, AppUtils.imgFormW60H60), 10, 5)
        }
        // Posting waits for layoutTop's measured height, then stretches the background and its
        // overlay to the screen width and that height.
        layoutTop.post {
            val layoutParams = RelativeLayout.LayoutParams(AppUtils.getScreenWidth(this), layoutTop.height)
            frescoImageBg.layoutParams = layoutParams
            layoutTopBg.layoutParams = layoutParams
        }
        if (!TextUtils.isEmpty(detailedBean?.title)) {
            tvName.text = detailedBean?.title
            tvName.visibility = View.VISIBLE
        } else {
            tvName.visibility = View.GONE
        }
        // The non-null assertion throws if orders_count is null; e.g. 3 orders shows the formatted
        // count, 0 hides the line.
        if (detailedBean?.orders_count!! > 0) {
            tvSubName.text = getString(R.string.tv_activities_my_order_count, detailedBean?.orders_count.toString())
            tvSubName.visibility = View.VISIBLE
        } else {
            tvSubName.visibility = View.GONE
        }
        imgHead39.setImageURL(detailedBean?.member?.avatar_url)
        UserUtils.setUserStatus(this, null, imgV, detailedBean?.member)

        tvMemberName.text = detailedBean?.member?.nonblank_name
        tvJob.text = detailedBean?.member?.signature
        if (detailedBean?.content != null) {
            // Both branches convert HTML to plain text via toString, dropping spans; the
            // two-argument form exists only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果 API level 是大于等于 24(Android 7.0) 使用此方法
                tvContent.text = Html.fromHtml(detailedBean?.content, Html.FROM_HTML_MODE_COMPACT).toString()
            } else {
                tvContent.text = Html.fromHtml(detailedBean?.content).toString()
            }
        }
        // Any status other than "open" shows the reopen label, a closed badge and a greyed,
        // disabled sign-up button.
        if (detailedBean?.status == "open") {
            tvItemClose.text = getString(R.string.tv_activities_tv_close)
            tvItemCloseIcon.text = getString(R.string.tv_close_icon)
            tvHeadPermission.visibility = View.GONE
        } else {
            tvItemClose.text = getString(R.string.tv_activities_tv_open)
            tvItemCloseIcon.text = getString(R.string.tv_open_icon)
            tvHeadPermission.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_b3185a8d)
            tvHeadPermission.text = getString(R.string.tv_activities_tv_close_ed)
            tvHeadPermission.visibility = View.VISIBLE
            btSubmit.background = ContextCompat.getDrawable(this, R.color.color999999)
            btSubmit.isEnabled = false
        }

        // Captured after layout, before progress text can change the button's width.
        btEntryForm.post { btEntryFormWidth = btEntryForm.width }
        docName = detailedBean?.title + "(" + detailedBean?.id + ")-报名人员表.xlsx"
        enterSuccessRefreshView()
        refreshDownloadType()
    }

    fun buildImageContent() {
        val listPhoto = ArrayList<String>()
        listPhoto.add(AppUtils.imgThumbnail(detailedBean?.package_url, AppUtils.imgFormImageslim))
        AddPhotoListData(this, listPhoto, viewImageContent)
    }

    /**
     * Once the user has joined, the sign-up button shows the joined label and is disabled; called
     * both on redraw and after a successful sign-up.
     */
    fun enterSuccessRefreshView() {
        if (detailedBean?.isHas_joined == true) {
            btSubmit.text = getString(R.string.tv_activities_bt_add_ed)
            btSubmit.background = ContextCompat.getDrawable(this, R.color.color666666)
            btSubmit.isEnabled = false
        }
    }

    /**
     * Only for the owner: when a previously exported sheet exists under docName, its path is
     * shown; any exception leaves the label unchanged.
     */
    fun refreshDownloadType() {
        if (btAdminView.visibility == View.VISIBLE) {
            try {
                path = SDCardUtils.getSDCardBaseDir() + File.separator + CineSpUtils.PATH_PHOTO + "/" + docName
                if (!TextUtils.isEmpty(path) && SDCardUtils.isFileExist(path)) {
                    tvLibSdPath.visibility = View.VISIBLE
                    tvLibSdPath.text = "文件路径：$path"
                }
            } catch (e: Exception) {
            }
        }
    }
}

/*
 * An activity screen that lets the user add a start date, an end date, a value set through an
 * EventBus event and a VIP restriction flag to an existing job, then sends them in one PUT
 * request. Date picks go into the shared FilterConfigUtils.putNeedsMap, which updateJobData copies
 * into the request body with renamed keys; onDestroy clears the map. The job arrives in init as a
 * serializable extra keyed by this class name, and its id forms the request path. A successful
 * response posts an EventBus event and opens a dialog whose buttons lead back or into the share
 * flow in onConfirmlListener.
 */
package com.belrira.ppb.activity.morning.myActivities

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.belrira.ppb.R
import com.belrira.ppb.activity.pushneeds.PutNeedsActivity
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.view.BaseShareActivity
import com.belrira.ppb.bean.PutNeedsBean
import com.belrira.ppb.bean.PutNeedsSecessBean
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.net.HttpManage
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.CineLog
import com.belrira.ppb.util.CineSnackbarUtils
import com.belrira.ppb.util.CineToast
import com.belrira.ppb.util.FilterConfigUtils
import com.belrira.ppb.util.TimeUtil
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.TextViewIcon
import com.belrira.ppb.view.layout.LayoutLeftRightImg
import com.belrira.ppb.view.widget.SweetAlertsDialog
import java.util.Calendar
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 补充更新需求信息
 */
class PutAndMoreActivities : BaseShareActivity(), SweetAlertsDialog.ISweetAlertsDialogOnClick {

    /**
     * Request tag passed to postLoad, so succeed can tell this response apart from others.
     */
    private val NET_DATA_UPDATA_PERSON: Int = 104

    @BindView(R.id.tvCloseRight)
    lateinit var tvCloseRight: View

    @BindView(R.id.tvFind)
    lateinit var tvFind: LayoutLeftRightImg

    @BindView(R.id.btBegin)
    lateinit var btBegin: LayoutLeftRightImg

    @BindView(R.id.btEnd)
    lateinit var btEnd: LayoutLeftRightImg

    @BindView(R.id.btCheckIcon)
    lateinit var btCheckIcon: TextViewIcon

    /**
     * Toggled by the layoutCheck click. Only a true value is ever sent in the request.
     */
    var isCheck = false
    /**
     * Picker results in milliseconds. Both stay 0 until a date is picked, so the first begin pick
     * always passes the beginDate >= endDate test and copies itself into the end field.
     */
    var beginDate: Long = 0
    var endDate: Long = 0

    /**
     * Parsed response of the update. The share branches in onConfirmlListener read it when bean
     * has no title.
     */
    var putNeedsSecessBean: PutNeedsSecessBean? = null

    /**
     * Job being edited. It stays null if the intent has no extras.
     */
    var bean: PutNeedsSecessBean.JobBean? = null

    override fun succeed(t: Any?, tag: Int) {
        when (tag) {
            NET_DATA_UPDATA_PERSON -> {
                putNeedsSecessBean = JSON.parseObject(t.toString(), PutNeedsSecessBean::class.java)
                putNeedsSecessBean?.run {
                    if (isSuccess) {
                        // Posts a new, empty PutNeedsSecessBean. It carries no data from the
                        // response, only the event type.
                        EventBus.getDefault().post(PutNeedsSecessBean())
                        val sweetAlertsDialog = SweetAlertsDialog(this@PutAndMoreActivities)
                        // Dialog buttons call back into onCancelListener, onConfirmlListener and
                        // onClose below.
                        sweetAlertsDialog.setiSweetAlertsDialogOnClick(this@PutAndMoreActivities)
                        sweetAlertsDialog.showSuccess(getString(R.string.put_needs_updata_success),
                                R.string.tv_skip,
                                R.string.tv_shar,
                                R.string.tv_activities_tv_shar_tag
                        )
                    } else {
                        // A toast is shown only when the server supplied a message.
                        putNeedsSecessBean?.message?.run {
                            CineToast.showShort(putNeedsSecessBean?.message)
                        }

                    }
                }
            }
            else -> {

            }
        }
    }

    override fun init() {
        EventBus.getDefault().register(this)
        updateStatusBar(tvCloseRight, Color.WHITE)
        if (intent.extras != null) {
            val bundle = intent.extras
            // If the extras exist but hold nothing under this key, the null value fails the
            // non-null cast and throws.
            val obj = bundle!!.getSerializable(this.javaClass.name)
            bean= obj as PutNeedsSecessBean.JobBean
        }
    }

    @OnClick(R.id.tvFind, R.id.btBegin,R.id.btEnd, R.id.layoutCheck, R.id.btSubmit, R.id.btSubmitSkip, R.id.tvCloseRight)
    fun onClicks(view: View) {
        when (view.id) {
            R.id.tvFind -> OpenActivityUtils.openAct(this, PutNeedsActivity::class.java)
            R.id.btBegin -> {
                // The picker's month is zero-based, hence month + 1 in the displayed text: a pick
                // in March arrives as 2 and shows as 3.
                AppUtils.showDatePickerDialog(this) { view, year, month, dayOfMonth ->
                    beginDate = TimeUtil.getLongMillis(year, month, dayOfMonth)
                    // The picked day, as converted by getLongMillis, must not be earlier than the
                    // current instant.
                    if (beginDate >= Calendar.getInstance().timeInMillis) {
                        btBegin.setRightText("$year-${month + 1}-$dayOfMonth")
                        // The map stores the displayed unpadded text rather than the millis.
                        FilterConfigUtils.putNeedsMap.put(PutNeedsBean.began_at, btBegin.tvRight.text.toString())
                        // Keeps the end no earlier than the begin. When the end is unset (0) or
                        // earlier, it is overwritten with the same day.
                        if (beginDate >= endDate) {
                            btEnd.setRightText("$year-${month + 1}-$dayOfMonth")
                            FilterConfigUtils.putNeedsMap.put(PutNeedsBean.ended_at, btEnd.tvRight.text.toString())
                        }
                    } else {
                        CineSnackbarUtils.showSnackBarShort(tvFind, R.string.put_needs_date_compare_today_toast)
                    }

                }
            }
            R.id.btEnd -> {
                // An end date can only be picked after a begin date has been shown.
                if (TextUtils.isEmpty(btBegin.tvRight.text)) {
                    CineSnackbarUtils.showSnackBarShort(tvFind, R.string.put_needs_date_begin_null)
                } else {
                    AppUtils.showDatePickerDialog(this) { view, year, month, dayOfMonth ->
                        endDate = TimeUtil.getLongMillis(year, month, dayOfMonth)
                        // The end must be strictly later than the begin, so the same day is
                        // rejected.
                        if (beginDate >= endDate) {
                            CineSnackbarUtils.showSnackBarShort(tvFind, R.string.put_needs_date_compare_toast)
                        } else {
                            btEnd.setRightText("$year-${month + 1}-$dayOfMonth")
                            FilterConfigUtils.putNeedsMap.put(PutNeedsBean.ended_at, btEnd.tvRight.text.toString())
                        }
                    }
                }

            }
            R.id.layoutCheck -> {
                bean?.let {
                    // When this returns true, the click stops here and the flag is not toggled.
                    if (OpenActivityUtils.openCommunityBuy(this, it.member)) {
                        return
                    }
                }
                if (isCheck) {
                    btCheckIcon.setTextColor(ContextCompat.getColor(this, R.color.color999999))
                    isCheck = false
                } else {
                    btCheckIcon.setTextColor(ContextCompat.getColor(this, R.color.colorD14222))
                    isCheck = true
                }

            }
            R.id.tvCloseRight -> onBackPressed()

            R.id.btSubmit -> updateJobData()

            // The skip button goes straight to the share flow without submitting.
            R.id.btSubmitSkip -> onConfirmlListener()
            else -> {
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // The map is shared beyond this screen, so it is cleared here to keep its entries out of
        // the next request.
        FilterConfigUtils.putNeedsMap.clear()
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(bean: PutNeedsBean) {
        // Only events with position 0 update this field. Other positions are ignored.
        if (bean.position == 0) {
            tvFind.setRightText(bean.name)

        }
    }


    /**
     * 修改/更新 需求信息
     */
    fun updateJobData() {
        // Rejects the submit only when all four inputs are empty. Any single one is enough to go
        // on.
        if (TextUtils.isEmpty(tvFind.tvRight.text)
                && TextUtils.isEmpty(btBegin.tvRight.text)
                && TextUtils.isEmpty(btEnd.tvRight.text)
                && !isCheck
        ) {
            CineSnackbarUtils.showSnackBarShort(tvFind, "您还未补充任何信息")
            return
        }
        val map = HashMap<String, String>()
        // Keys and values are copied from the same map, which has not changed in between, so index
        // i of each array belongs to the same entry.
        val keySet = FilterConfigUtils.putNeedsMap.keys.toTypedArray()
        val valuse = FilterConfigUtils.putNeedsMap.values.toTypedArray()
        val url = PutNeedsBean.getUrl()
        // Drops the last character of the url, so a url of "abcs" would give "abc".
        val key = url.substring(0, PutNeedsBean.getUrl().length - 1)
        for (i in keySet.indices) {
            CineLog.e("map=" + keySet[i] + ":" + valuse[i])
            // Every "job" inside a key is replaced: with that example, "job[x]" becomes "abc[x]".
            keySet[i] = keySet[i].replace("job", key)
            map[keySet[i]] = valuse[i]
        }
        if (isCheck) {
            // This literal key is added after the renaming loop, so it keeps the "job" prefix and
            // the value "true".
            map["job[vip_restriction]"] = isCheck.toString()
        }
        // The map can still be empty when field texts are filled but the shared map holds no
        // entries.
        if (map.size > 0) {
            // Builds the API base, url, job id and access token query into one path, then sends
            // the map as a PUT under the tag above.
            postLoad(HttpConfig.URL_API + "/" + PutNeedsBean.getUrl() + "/" + bean?.id + "/?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().accessTokenBean.access_token, map, null, NET_DATA_UPDATA_PERSON, true, HttpManage.PUT)
        } else {
            CineSnackbarUtils.showSnackBarShort(tvCloseRight, "请添加补充数据")
        }

    }


    override fun finish() {
        super.finish()
        // The close animation is applied after finish, so it plays on every way out of the screen.
        overridePendingTransition(0, R.anim.activity_close_up_to_bottom)

    }

    override fun getLayoutContextView(): Int {
        return R.layout.activity_put_and_more_activities
    }

    override fun onCancelListener() {
        onBackPressed()
    }

    override fun onClose() {

    }

    override fun onConfirmlListener() {
        // This layout is never attached to the window. It is only built so it can be rendered into
        // a share image.
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.VERTICAL

        val cineTextView = CineTextView(this)
        // Fixed to the screen width so the text wraps the same way on each device.
        cineTextView.layoutParams = LinearLayout.LayoutParams(AppUtils.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)
        cineTextView.textSize = 14f
        cineTextView.setTextColor(ContextCompat.getColor(this, R.color.color666666))

        val spannableString = StringBuilder()
        bean.let {
            if (it?.business != null) {
                spannableString.append(getString(R.string.needs_detailed_position, bean?.business))
            }

            if (!TextUtils.isEmpty(it?.began_at) && !TextUtils.isEmpty(it?.ended_at)) {
                val began = TimeUtil.strToString(it?.began_at, TimeUtil.TYPE_YY_MM_2)
                val ended = TimeUtil.strToString(it?.ended_at, TimeUtil.TYPE_YY_MM_2)
                // trimIndent on this one-line string strips the leading space, so " Date-End"
                // becomes "Date-End".
                spannableString.append(" ${getString(R.string.needs_detailed_date, began)}-$ended".trimIndent())
                spannableString.append("\n")
            }
            if (it?.content != null) {
                spannableString.append(it.content!!)
            }
            cineTextView.text = spannableString
            linearLayout.addView(cineTextView)
            CineLog.e(it?.toString())
            // The image is added under the text block only when the job has a package url.
            if (it?.package_url != null) {
                val imageView = ImageView(this)
                imageView.setImageURI(Uri.parse(it.package_url))
                linearLayout.addView(imageView)
            }
        }
        when {
            // Branch choice: a bean with a title shares that job with a rendered cover. Otherwise,
            // if the response job has a business, a title is composed from it. Otherwise the
            // response job's own title and content are used.
            !TextUtils.isEmpty(bean?.title) -> {
                bean?.let {
                    // boardCover is set only in this branch. The other two branches leave it as it
                    // was.
                    boardCover = AppUtils.transViewToBitmap(linearLayout)
                    showSharDialog("TYPE_SHARE_PPB_NEED", it.id, it.title, it.content, HttpConfig.URL_HOST + HttpConfig.jobs + "${it.id}", null)
                }
            }

            !TextUtils.isEmpty(putNeedsSecessBean?.job?.business) -> {
                // The composed title reads as the member's name, then 正在找, then the business, then
                // 欢迎大家推荐.
                val titleInit = putNeedsSecessBean?.job?.member?.nonblank_name + "正在找" + putNeedsSecessBean?.job?.business+"欢迎大家推荐"
                showSharDialog("TYPE_SHARE_PPB_NEED_NEW", 0, titleInit, null, HttpConfig.URL_HOST + HttpConfig.jobs + putNeedsSecessBean?.job?.id, null)
            }
            else -> {
                showSharDialog("TYPE_SHARE_PPB_NEED_NEW", 0, putNeedsSecessBean?.job?.title, putNeedsSecessBean?.job?.content, HttpConfig.URL_HOST + HttpConfig.jobs + putNeedsSecessBean?.job?.id, null)
            }
        }
    }


}

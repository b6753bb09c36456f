/*
 * Builds a shareable card for a need and lets the user share or save it as an image. init reads a
 * NeedsDetailDataBean from the intent, fills the bound views with its content and poster details,
 * and draws a QR code for the poster's member link into imgCode. The share and save buttons both
 * capture layoutRootCard as a bitmap into boardCover before handing off to BaseShareActivity, so
 * whatever the card shows at click time is what gets exported.
 */
package com.belrira.ppb.activity.needs

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.belrira.ppb.R
import com.belrira.ppb.base.view.BaseShareActivity
import com.belrira.ppb.bean.NeedsDetailDataBean
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.CineBarUtils
import com.belrira.ppb.util.TimeUtil
import com.belrira.ppb.util.UserUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.TextViewIcon

class NeedShareActivity : BaseShareActivity() {

    @BindView(R.id.tvContentTitle)
    lateinit var tvContentTitle: TextViewIcon

    @BindView(R.id.tvContext)
    lateinit var tvContext: TextView

    @BindView(R.id.tvTitleLayer)
    lateinit var tvTitleLayer: TextView

    @BindView(R.id.fragmentContent)
    lateinit var fragmentContent: LinearLayout

    @BindView(R.id.layoutRootCard)
    lateinit var layoutRootCard: LinearLayout

    @BindView(R.id.contentBg)
    lateinit var contentBg: FrescoImage

    @BindView(R.id.imgHead39)
    lateinit var imgHead39: FrescoImage

    @BindView(R.id.imgV)
    lateinit var imgV: ImageView

    @BindView(R.id.imgLogoTop)
    lateinit var imgLogoTop: FrescoImage

    @BindView(R.id.userName)
    lateinit var userName: CineTextView

    @BindView(R.id.userIntro)
    lateinit var userIntro: CineTextView

    @BindView(R.id.tvPutDate)
    lateinit var tvPutDate: CineTextView

    var needsDetailDataBean: NeedsDetailDataBean? = null

    override fun getLayoutContextView(): Int {
        return R.layout.activity_need_share
    }

    override fun init() {
        CineBarUtils.setStatusBarVisibility(this, false)
        contentBg.setImageURL(HttpConfig.DEF_NEED_SHARE_CARD_BG)
        try {
            // The extra is keyed by this class's own name; when it is absent the bean stays null
            // and only the default background is shown. Any exception thrown while filling the
            // views is caught below and dropped, so views set before it keep their values.
            needsDetailDataBean = intent.getSerializableExtra(javaClass.name) as NeedsDetailDataBean?
            if (needsDetailDataBean != null) {
                tvContext.text = needsDetailDataBean!!.context
                tvTitleLayer.text = needsDetailDataBean!!.layer
                tvContentTitle.text = needsDetailDataBean!!.title
                imgHead39.setImageURL(needsDetailDataBean!!.memberBean.avatar_url)
                UserUtils.setUserStatus(this@NeedShareActivity, null, imgV, needsDetailDataBean!!.memberBean)
                // Size the background and logo once the content has been laid out
                fragmentContent.post(Runnable {
                    // Inside post this runs after layout, when fragmentContent has real
                    // measurements; a 900px-wide content area gives a 300px-wide logo.
                    contentBg.layoutParams.height = fragmentContent.height
                    imgLogoTop.layoutParams.width = fragmentContent.width / 3
                    AppUtils.AutoImage(imgLogoTop, HttpConfig.LOGO_HERO_RECTANGLE_AD)
                })
                imgCode = findViewById(R.id.imgCode)
                // The member id is appended directly to the base share URL, and that string is
                // both stored in Qrcode_url and encoded by creatCode.
                Qrcode_url =
                    HttpConfig.URL_SHARE_MORNING_MEMBERS + needsDetailDataBean!!.memberBean.id
                AppUtils.creatCode(Qrcode_url, imgCode)
                userName.text = needsDetailDataBean!!.memberBean.nonblank_name
                // The date line is only filled when refreshTime is non-empty; otherwise tvPutDate
                // keeps whatever the layout gives it.
                if (!TextUtils.isEmpty(needsDetailDataBean!!.refreshTime)) {
                    tvPutDate.text = getString(
                        R.string.morning_tv_title_put_need_date,
                        TimeUtil.strToString(
                            needsDetailDataBean!!.refreshTime,
                            TimeUtil.TYPE_YY_MM_
                        )
                    )
                }
                // Hides the intro row entirely rather than leaving an empty line when the poster
                // has no business name.
                if (TextUtils.isEmpty(needsDetailDataBean!!.memberBean.business_name)) {
                    userIntro.visibility = View.GONE
                } else {
                    userIntro.text = needsDetailDataBean!!.memberBean.business_name
                }
            }
        } catch (e: Exception) {

        }


    }

    @OnClick(R.id.btShar, R.id.btSava, R.id.tvBack)
    fun onClicks(view: View) {
        when (view.id) {
            R.id.btShar -> {
                // Taken fresh on each click so the bitmap reflects the current on-screen card.
                boardCover = AppUtils.convertViewToBitmap(layoutRootCard)
                showSharDialog(
                    BaseShareActivity.TYPE_SHARE_IMG_WX,
                    -1,
                    null,
                    null,
                    null,
                    null
                )
            }
            R.id.btSava -> {
                // Save reuses the same snapshot path as share, then downloadFilmCover works from
                // boardCover.
                boardCover = AppUtils.convertViewToBitmap(layoutRootCard)
                downloadFilmCover()
            }
            R.id.tvBack -> finish()
        }
    }

    /**
     * Left empty, so any result delivered through this callback has no effect on this screen.
     */
    override fun succeed(t: Any?, tag: Int) {
    }
}

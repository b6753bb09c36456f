/*
 * Fills a LinearLayout with community rows. addData clears the layout, then adds a row for each of
 * the first three entries plus a trailing more link, or a single placeholder row when the list is
 * empty. Each row shows a title, a live indicator, a stats line and a thumbnail, and tapping it
 * opens a per-community screen. The more link and the placeholder share one handler that opens a
 * list screen, and every screen is opened through OpenActivityUtils with Serializable bundle data.
 */
package com.belrira.ppb.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belrira.ppb.R
import com.belrira.ppb.activity.community.CommunityDataListGroupActivity
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.bean.CommunitiesBean
import com.belrira.ppb.bean.community.CommunityItemsBean
import com.belrira.ppb.bean.community.IntentBundleDataBean
import com.belrira.ppb.enums.CommunityIntentEnum
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.append
import com.belrira.ppb.util.color
import com.belrira.ppb.util.ktxSpan
import com.belrira.ppb.util.size
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.layout.LayoutLeftRightImg

class MyFragmentCommunity : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Repeated calls replace the old rows. Five entries give three rows plus the more link (4
     * children), two entries give 2+1, and none gives only the placeholder.
     */
    fun addData(data: List<CommunitiesBean>) {
        this.removeAllViews()
        val list: MutableList<CommunitiesBean> = mutableListOf()
        if (data.isNotEmpty()) {
            if (data.size > 3) {
                for (i in 0 until 3) {
                    list.add(data[i])
                }
            } else {
                list.addAll(data)
            }
            list.forEach {
                this.addView(buildChildView(it))
            }
            addView(addMoreView())
        } else {
            // The placeholder row uses the same click target as the more link.
            val layout = LayoutLeftRightImg(context)
            layout.tvLeftIcon.setTextColor(ContextCompat.getColor(context,R.color.colorff000000))
            layout.tvLeft.setTextColor(ContextCompat.getColor(context,R.color.color666666))
            layout.tvLeftIcon.text = context.getString(R.string.tv_community_my_order_icon)
            layout.tvLeft.text = context.getString(R.string.morning_my_userinfo_my_community2)
            layout.setOnClickListener {
                onClick()
            }
            this.addView(layout)
        }
    }

    @SuppressLint("SetTextI18n")
    fun buildChildView(communitiesBean: CommunitiesBean): View {
        // The row is inflated with no parent, so it gets default layout params from this
        // LinearLayout when it is added.
        val view = View.inflate(context, R.layout.layout_my_fragment_my_community, null)
        val tvTitle = view.findViewById<CineTextView>(R.id.tvCommunityTitle)
        tvTitle.setText(communitiesBean.name)
        val imgLive = view.findViewById<FrescoImage>(R.id.imgLiveing)
        // The indicator is set to an animated image only when at least one live is casting;
        // otherwise it is GONE and takes no space.
        if (communitiesBean.casting_lives_count > 0) {
            imgLive.setImageRes(R.mipmap.live_gif_2)
            imgLive.setGif(true)
            imgLive.visibility = View.VISIBLE
        } else {
            imgLive.visibility = View.GONE
        }


        val tvSub = view.findViewById<CineTextView>(R.id.tvSubTitle)
        // The subtitle joins a recolored, resized label with viewed/total lives, the member count
        // and humanized_age, separated by four spaces; for example, 3 viewed of 10 shows as 3/10.
        tvSub.text = ktxSpan {
            append(
                color(
                    ContextCompat.getColor(
                        MyApplication.getInstance(),
                        R.color.color222222
                    ), size(1.5F, "直播 ")
                )
            )
                .append(communitiesBean.viewed_lives_count.toString() + "/" + communitiesBean.total_lives_count.toString())
                .append("    ")
                .append("会员 " + communitiesBean.members_count.toString())
                .append("    ")
                .append(communitiesBean.humanized_age)
        }

        val imgHead50 = view.findViewById<FrescoImage>(R.id.imgHead50)
        imgHead50.setImageURL(AppUtils.imgThumbnail(communitiesBean.icon, AppUtils.imgFormImageslim))

        // Only sid is copied into a fresh CommunityItemsBean, which is stored under the
        // CommunityUserActivity class name as its key.
        view.setOnClickListener {
            val mBundle = Bundle()
            val bean = CommunityItemsBean()
            bean.sid = communitiesBean.sid
            mBundle.putSerializable(CommunityUserActivity::class.java.name, bean)
            OpenActivityUtils.openAct(view.context, CommunityUserActivity::class.java, mBundle)
        }
        return view
    }

    fun addMoreView(): View {
        val tvMore = TextView(context)
        // Padding is in raw pixels, and the text size is in sp.
        tvMore.text = "更多我的社群……"
        tvMore.setTextColor(ContextCompat.getColor(tvMore.context, R.color.color999999))
        tvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        tvMore.gravity = Gravity.CENTER
        tvMore.setPadding(10, 10, 10, 10)
        tvMore.setOnClickListener {
            onClick()
        }
        return tvMore
    }

    /**
     * Opens the list screen with an IntentBundleDataBean typed COMMUNITY_HOME_MY_COMMUNITY, stored
     * under REQUEST_DATA_KEY.
     */
    private fun onClick() {
        val mBundle = Bundle()
        var bundleDataBean = IntentBundleDataBean();
        bundleDataBean.communityIntentType = CommunityIntentEnum.CommunityIntentType.COMMUNITY_HOME_MY_COMMUNITY
        mBundle.putSerializable("REQUEST_DATA_KEY", bundleDataBean)
        OpenActivityUtils.openAct(
            context,
            CommunityDataListGroupActivity::class.java,
            mBundle
        )
    }
}

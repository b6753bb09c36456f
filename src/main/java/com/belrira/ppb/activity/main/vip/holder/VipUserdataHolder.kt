/*
 * Shows the user's membership summary row: the member number, avatar, VIP badge and a score with a
 * trend arrow, plus a tip that stays until the membership card is opened for the first time. The
 * constructor reads a stored first-open flag to decide whether the tip shows, and buildData fills
 * the views from a CommunityDataBean. The click handler uses that same bean, so clicks before
 * buildData has run do nothing. Opening the membership card also writes the flag, so rows built
 * later start with the tip hidden.
 */
package com.belrira.ppb.activity.main.vip.holder

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.belrira.ppb.R
import com.belrira.ppb.activity.community.aboutuser.MembershipCardActivity
import com.belrira.ppb.activity.community.score.ScoreActivity
import com.belrira.ppb.base.adapter.BaseViewHolder
import com.belrira.ppb.bean.community.CommunityDataBean
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.util.CineSpUtils
import com.belrira.ppb.util.append
import com.belrira.ppb.util.color
import com.belrira.ppb.util.ktxSpan
import com.belrira.ppb.util.size
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.TextViewIcon

class VipUserdataHolder(itemView: View, mContext: Context) : BaseViewHolder(itemView) {

    @BindView(R.id.tvLeftName)
    lateinit var tvLeftName: CineTextView

    @BindView(R.id.tvScore)
    lateinit var tvScore: TextViewIcon

    @BindView(R.id.imgHead50)
    lateinit var imgHead50: FrescoImage

    @BindView(R.id.tvVipIcon)
    lateinit var tvVipIcon: FrescoImage

    @BindView(R.id.tvTip)
    lateinit var tvTip: View

    /**
     * Declared before the init block, so the context is already assigned when init reads
     * preferences with it.
     */
    var mContext: Context = mContext
    /**
     * True once the membership card has been opened before, read from shared preferences under
     * KEY_MEMBERSHIP_CARD_FIRST with false as the default.
     */
    var isCheckd: Boolean = false


    /**
     * Null until buildData runs; both click branches check it before opening a screen.
     */
    var communityDataBean: CommunityDataBean? = null

    /**
     * The superclass constructor runs before this block, so tvTip must already be bound by then,
     * or the lateinit access throws.
     */
    init {
        // The tip stays visible until the membership card has been opened once
        isCheckd = CineSpUtils.getData(mContext, "KEY_MEMBERSHIP_CARD_FIRST", false) as Boolean
        if (!isCheckd) {
            tvTip.visibility = View.VISIBLE
        }
    }

    /**
     * The bean is stored unchecked and then dereferenced with !!, so a null bean throws here
     * rather than leaving the row empty.
     */
    fun buildData(bean: CommunityDataBean?) {
        this.communityDataBean = bean
        tvVipIcon.setImageURL(HttpConfig.DEF_COMMUNITY_MEMBERSHIP_ICON)
        if (communityDataBean!!.communityInfoBean.vip_data.isVip_effect) {
            // With an empty member number the name keeps whatever text it already had.
            if (!TextUtils.isEmpty(communityDataBean!!.communityInfoBean.vip_data.member_no))
                tvLeftName.text = mContext.getString(R.string.tv_community_vip_NO, communityDataBean!!.communityInfoBean.vip_data.member_no)
            tvVipIcon.visibility = View.VISIBLE
        } else {
            tvVipIcon.visibility = View.GONE
        }
        imgHead50.setImageURL(communityDataBean!!.communityInfoBean.vip_data.avatar_url)


        val bean = communityDataBean!!.communityInfoBean
        bean?.apply {
            var icon = ""
            var iconC = 0
            // Equal scores leave the icon empty with color 0, so no arrow appears. For example, 85
            // against 80 gives the up arrow in colorD14222, and 78 against 80 gives the down arrow
            // in color222222.
            if (this_circus_score != last_circus_score) {
                if (this_circus_score > last_circus_score) {
                    icon = mContext.getString(R.string.tv_up_arrow_icon)
                    iconC = ContextCompat.getColor(mContext, R.color.colorD14222)
                } else {
                    icon = mContext.getString(R.string.tv_down_arrow_icon)
                    iconC = ContextCompat.getColor(mContext, R.color.color222222)
                }
            }
            // Score in large text, followed by the unit and the trend arrow
            tvScore.text = ktxSpan {
                // The number is drawn at size factor 2f and the arrow at 1.5f around the unit
                // character, so 85 after 80 reads as a large 85, the unit, then an up arrow.
                append(size(2f, color(ContextCompat.getColor(mContext, R.color.color222222), this_circus_score.toString())))
                        .append("分")
                        .append(size(1.5f, color(iconC, icon)))
            }

        }


    }

    @OnClick(R.id.tvRight, R.id.tvLeftName, R.id.tvScore)
    fun onClicks(view: View) {
        when (view.id) {
            // The score screen receives only the inner communityInfoBean, keyed by the activity's
            // class name.
            R.id.tvRight, R.id.tvScore -> {
                if (communityDataBean != null) {
                    val bundle = Bundle()
                    bundle.putSerializable(ScoreActivity::class.java.name, communityDataBean!!.communityInfoBean)
                    OpenActivityUtils.openAct(mContext, ScoreActivity::class.java, bundle)
                }
            }
            R.id.tvLeftName -> {
                if (communityDataBean != null) {
                    // Hides the tip and stores the flag only on the first open.
                    if (!isCheckd) {
                        CineSpUtils.putData(mContext, "KEY_MEMBERSHIP_CARD_FIRST", true)
                        tvTip.visibility = View.GONE
                    }
                    val bundle = Bundle()
                    // The membership card receives the whole CommunityDataBean, unlike the score
                    // screen.
                    bundle.putSerializable(MembershipCardActivity::class.java.name, communityDataBean)
                    openActivity(mContext, MembershipCardActivity::class.java, bundle)
                }
            }
        }
    }
}

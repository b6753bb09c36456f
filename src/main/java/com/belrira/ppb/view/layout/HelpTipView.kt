/*
 * Shows a help paragraph built as styled text with tappable phrases, in one of two variants picked
 * by calling buildViewFilmVideo or buildViewTalent. Each builder assigns the text to tvContext
 * from the inflated layout, installs a link movement method so the tappable phrases receive
 * touches, and then applies line spacing. The tappable phrases either open UserInfoActivity for
 * the logged-in member or press the publish button of the home fragment on the hosting
 * MainActivity.
 */
package com.belrira.ppb.view.layout

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.belrira.ppb.R
import com.belrira.ppb.activity.main.MainActivity
import com.belrira.ppb.activity.morning.user.UserInfoActivity
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.util.ClickableSpanI
import com.belrira.ppb.util.append
import com.belrira.ppb.util.ktxSpan
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.util.spanClick
import kotlinx.android.synthetic.main.layout_help_tip_view.view.*

class HelpTipView : RelativeLayout, View.OnClickListener {
    // Every constructor inflates the same layout into this view, so the synthetic tvContext
    // reference can be used as soon as construction finishes.
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_help_tip_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.layout_help_tip_view, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_help_tip_view, this)
    }

    override fun onClick(v: View) {
    }


    fun buildViewFilmVideo() {
        tvContext.text = ktxSpan {
            append("您可以在影人履历上传自己的作品")
                .append("\n")
                .append(spanClick("立即上传", object : ClickableSpanI {
                    override fun onClickS() {
                        // The activity opens only when openLoginAct returns true. The bundle
                        // carries the logged-in member's id, keyed by UserInfoActivity's class
                        // name, plus the two flag extras.
                        if (OpenActivityUtils.openLoginAct(context)) {
                            val bundle = Bundle()
                            bundle.putString(
                                UserInfoActivity::class.java.name,
                                MyApplication.appConfigBean().loginBean.member.id.toString()
                            )
                            bundle.putString("KEY_BOOL", "1")
                            bundle.putBoolean("KEY_MAKE_POS", true)
                            OpenActivityUtils.openAct(context, UserInfoActivity::class.java, bundle)
                        }

                    }
                }))

        }
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable phrases,
        // so none of their onClickS handlers would run.
        tvContext.movementMethod = LinkMovementMethod.getInstance()
        setSpacing()
    }

    fun buildViewTalent() {
        tvContext.text = ktxSpan {
            append("如何出现在推荐列表：")
                .append("\n")
                .append("1、点击右下角发布按钮，")
                .append(spanClick("标记", object : ClickableSpanI {
                    // Because of the safe cast and safe calls, a tap does nothing when the host is
                    // not MainActivity or when the fragment or its button is null. Otherwise it
                    // simulates a press on that button.
                    override fun onClickS() {
                        (context as? MainActivity)?.morningHomeFragment?.btPut?.performClick()
                    }
                }))
                .append("为我有档期")
                .append("\n")
                .append("2、从影人履历中")
                .append(spanClick("添加", object : ClickableSpanI {
                    override fun onClickS() {
                        // This uses the same login check and bundle as the upload link in
                        // buildViewFilmVideo.
                        if (OpenActivityUtils.openLoginAct(context)) {
                            val bundle = Bundle()
                            bundle.putString(
                                UserInfoActivity::class.java.name,
                                MyApplication.appConfigBean().loginBean.member.id.toString()
                            )
                            bundle.putString("KEY_BOOL", "1")
                            bundle.putBoolean("KEY_MAKE_POS", true)
                            OpenActivityUtils.openAct(context, UserInfoActivity::class.java, bundle)
                        }

                    }
                }))
                .append("作品或见组图片")
                .append("\n")
                .append("3、")
                .append(spanClick("发布", object : ClickableSpanI {
                    // This reuses the publish-button press from the first step, with the same
                    // no-op when the host is not MainActivity.
                    override fun onClickS() {
                        (context as? MainActivity)?.morningHomeFragment?.btPut?.performClick()
                    }
                }))
                .append("一个动态")

        }
        tvContext.movementMethod = LinkMovementMethod.getInstance()
        setSpacing()
    }

    // This adds 5 px of extra spacing on top of 1.5 times the normal line height. Both builders
    // call it after setting the text.
    fun setSpacing() {
        tvContext.setLineSpacing(5f, 1.5f)
    }
}

/*
 * Shows a success screen after a need has been posted, reusing a shared layout: the divider line
 * is removed, the subtitle is hidden, and the title and button take need-specific strings. Tapping
 * close just finishes the screen. Tapping share opens NeedShareActivity with this screen's intent
 * extras, then finishes. succeed does nothing here.
 */
package com.belrira.ppb.activity.pushneeds

import android.graphics.Color
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.belrira.ppb.R
import com.belrira.ppb.activity.needs.NeedShareActivity
import com.belrira.ppb.base.view.BaseActivity
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.TextViewIcon

class PutNeedsSucceedActivity:BaseActivity() {

    @BindView(R.id.layoutLine)
    lateinit var layoutLine:View
    @BindView(R.id.tvTitle)
    lateinit var tvTitle:TextViewIcon;
    @BindView(R.id.tvSubTitle)
    lateinit var tvSubTitle:TextViewIcon;
    @BindView(R.id.tvShare)
    lateinit var tvShare:CineTextView;
    @BindView(R.id.tvClose)
    lateinit var tvClose:View;
    override fun getLayoutContextView(): Int {
        return R.layout.activity_my_post_talent_succress
    }

    override fun init() {
        updateStatusBar(tvClose,Color.WHITE)
        layoutLine.visibility=View.GONE
        // INVISIBLE keeps the subtitle's space in the layout, unlike the GONE divider above, so
        // the title stays in place.
        tvSubTitle.visibility=View.INVISIBLE
        tvTitle.setText(getString(R.string.put_needs_share_need_cover_title))
        tvShare.setText(getString(R.string.put_needs_share_need_cover_bt))
    }

    @OnClick(R.id.tvClose,R.id.tvShare)
    fun onClicks(view: View){
        when(view.getId()){
            R.id.tvClose ->{
                finish()
            }
            R.id.tvShare ->{
                // The extras are passed on unchanged, so the share screen receives whatever this
                // screen was started with; finishing afterwards takes this screen off the back
                // stack.
                OpenActivityUtils.openAct(this, NeedShareActivity::class.java,getIntent().getExtras())
                finish()
            }
        }
    }
    override fun succeed(t: Any?, tag: Int) {
    }
}

/*
 * Binds a film details item: title, author avatar and tag, status icon, a chat button for other
 * users, the tag line, and a description that can be collapsed to three lines. buildData stores
 * the bean and listener, then setTextMore measures the description once it is laid out. The
 * measured lineCount and the isFirst flag are state shared with the click handler, which expands
 * or collapses the text and reports 1 or 0 to the listener.
 */
package com.belrira.ppb.activity.morning.film.holder

import android.content.Context
import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.OnClick

import com.belrira.ppb.R
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.adapter.OnItemClickListener
import com.belrira.ppb.bean.FilmDetailsItemDataBean
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.CineLog
import com.belrira.ppb.util.UserUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.layout.LayoutUserTag

class FilmInfoHolder(itemView: View?, private val context: Any) : FilmBaseHolder(itemView) {
    var item: FilmDetailsItemDataBean? = null

    @BindView(R.id.tvTitle)
    lateinit var tvTitle: CineTextView
    @BindView(R.id.tvContext)
    lateinit var tvContext: CineTextView

    @BindView(R.id.tvTag)
    lateinit var tvTag: CineTextView

    @BindView(R.id.layoutUserTag)
    lateinit var layoutUserTag: LayoutUserTag
    @BindView(R.id.imgHead50)
    lateinit var imgHead50: FrescoImage
    @BindView(R.id.imgV)
    lateinit var imgV: ImageView
    @BindView(R.id.openTxt)
    lateinit var openTxt: CineTextView

    override fun getContext(): Any {
        return context
    }

    /**
     * Set in the post callback of setTextMore; expanding restores maxLines to this value.
     */
    var lineCount = 0
    /**
     * Cleared after the first collapse, so later rebinds of this holder neither collapse the text
     * nor notify the adapter again.
     */
    var isFirst: Boolean = true
    var onItemClick: OnItemClickListener? = null

    fun buildData(bean: FilmDetailsItemDataBean, context: Context, onItemClickListener: OnItemClickListener?) {
        item = bean
        onItemClick = onItemClickListener
        setTextMore()
        tvTitle.text = item?.filmEditDataBean?.title
        layoutUserTag.setUserInfoHead(item?.filmEditDataBean?.member, false, null, true)
        setImgHead(imgHead50, item?.filmEditDataBean?.member?.avatar_url, AppUtils.imgFormW60H60)

        imgHead50.visibility = View.VISIBLE
        UserUtils.setUserStatus(context, null, imgV, item?.filmEditDataBean?.member)
        // Chat is offered only when the author's id differs from the logged-in member's id; the !!
        // throws if the bound item has no author id.
        if (MyApplication.appConfigBean().loginBean.member.id != item?.filmEditDataBean?.member?.id!!) {
            layoutUserTag.btChat.visibility = View.VISIBLE
            layoutUserTag.btChat.setOnClickListener {
                AppUtils.openChatActivity(context, item?.filmEditDataBean?.member?.id!!, null, null)
            }
        }
        item?.filmEditDataBean?.let {
            buildTag(it, tvTag)
        }

    }

    @OnClick(R.id.imgHead50, R.id.openTxt)
    fun onClicks(v: View) {
        when (v.id) {
            R.id.openTxt -> {
                // The label text holds the toggle state: the expand label restores all lineCount
                // lines and reports 1, and any other text cuts back to three lines and reports 0.
                if (openTxt.text.equals("展开")) {
                    tvContext.maxLines = lineCount
                    openTxt.text = "收起"
                    onItemClick?.onItemClick(v, 1)
                } else {
                    tvContext.maxLines = 3
                    openTxt.text = "展开"
                    recyclerBaseAdapter.apply {
                        onItemClick?.onItemClick(v, 0)
                    }
                }
            }
            R.id.imgHead50 -> {
                // A tap on the avatar is forwarded as a click on the user tag's root view.
                layoutUserTag.rootView.performClick()
            }
        }

    }

    fun setTextMore() {
        tvContext.text = item?.filmEditDataBean?.description
        // Once laid out, collapse descriptions longer than three lines the first time
        tvContext.post {
            lineCount = tvContext.lineCount
            // A six-line description gives lineCount 6, so maxLines drops to 3 and the toggle
            // appears; three lines or fewer hide the toggle.
            if (lineCount > 3) {
                if (isFirst) {
                    tvContext.maxLines = 3
                    // Payload 1 asks the adapter to rebind this row after its height shrinks.
                    recyclerBaseAdapter.notifyItemChanged(adapterPosition, 1)
                    openTxt.visibility = View.VISIBLE
                    isFirst = false
                }
            } else {
                openTxt.visibility = View.GONE
            }
            CineLog.e("文本行数${tvContext.lineCount}")
        }

    }


}

/*
 * Binds one film reply into a recycled list row. buildData stores the item, context and listener,
 * then fills in the like state, delete visibility, author header, text, time, one image thumbnail
 * and one generated text line per child reply. The lateinit views depend on ButterKnife binding
 * being done before buildData is called. Every click, whether on a bound button, the avatar or a
 * child line, goes to the same OnItemClickListener with the holder's adapterPosition, and child
 * lines also carry their index in the view tag.
 */
package com.belrira.ppb.activity.morning.film.holder

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.OnClick
import com.belrira.ppb.R
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.adapter.BaseViewHolder
import com.belrira.ppb.base.adapter.OnItemClickListener
import com.belrira.ppb.bean.Attachments
import com.belrira.ppb.bean.FilmDetailsItemDataBean
import com.belrira.ppb.util.AddPhotoListData
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.TimeUtil
import com.belrira.ppb.util.favoriteBuild
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.TextViewIcon
import com.belrira.ppb.view.layout.LayoutUserTag

class FilmRepliesHolder(itemView: View?) : BaseViewHolder(itemView) {
    @BindView(R.id.tvZan)
    lateinit var tvZan: TextViewIcon

    @BindView(R.id.tvZanCount)
    lateinit var tvZanCount: TextViewIcon

    @BindView(R.id.tvDel)
    lateinit var tvDel: View

    @BindView(R.id.tvReply)
    lateinit var tvReply: View

    @BindView(R.id.imgHead50)
    lateinit var imgHead50: FrescoImage

    @BindView(R.id.layoutUserTag)
    lateinit var layoutUserTag: LayoutUserTag

    @BindView(R.id.tvContent)
    lateinit var tvContent: CineTextView


    @BindView(R.id.viewImageContent)
    lateinit var viewImageContent: LinearLayout

    @BindView(R.id.layoutChild)
    lateinit var layoutChild: LinearLayout

    @BindView(R.id.endLine)
    lateinit var endLine: View

    @BindView(R.id.tvContentTime)
    lateinit var tvContentTime: CineTextView


    var item: FilmDetailsItemDataBean? = null
    var mContext: Context? = null

    /**
     * Kept from the latest buildData so that later clicks, including child-line clicks, reach the
     * listener for the row's current data.
     */
    var onItemClickListener: OnItemClickListener? = null

    fun buildData(context: Context, itemBean: FilmDetailsItemDataBean, listener: OnItemClickListener?) {
        this.onItemClickListener = listener
        this.item = itemBean
        this.mContext = context
        if (itemBean == null) {
        } else {
            itemBean!!.itemTitle = "dsd"
            itemBean!!.isRefresh = false
        }
        if (itemBean != null)
            itemBean!!.isRefresh = false
        item?.let {
            favoriteBuild(
                it.reply?.is_followed, it.reply?.follows_count, listOf(
                    MyApplication.getInstance().getString(R.string.tv_zan2_icon),
                    MyApplication.getInstance().getString(R.string.tv_zan2_no_icon)
                ), tvZan, tvZanCount
            )
            // The delete button appears only when the logged-in member's id equals the reply
            // author's id.
            tvDel.visibility = if (MyApplication.appConfigBean().loginBean.member.id == it.reply?.member?.id) View.VISIBLE else View.GONE
            layoutUserTag.setUserInfoHead(it.reply?.member, true, it.reply, false)
            // An anonymous reply shows the anonym avatar instead of the member's own.
            setImgHead(imgHead50, if (it.reply?.is_anonymous == true) it.reply?.anonym?.avatar_url else it.reply?.member?.avatar_url, AppUtils.imgFormW20H20)
            imgHead50.visibility = View.VISIBLE
            tvContent.text = it.reply?.content
            tvContentTime.text = TimeUtil.pubDate(it.reply?.created_at)
            if (!it.isRefresh) {
                // Rows are recycled, so old image views are removed before the current reply's
                // images are added.
                viewImageContent.removeAllViews()
                // takeIf turns an empty attachment list into null, which makes addImage hide the
                // container; only the first attachment's asset_url is shown.
                addImage(it.reply?.attachments?.takeIf { a -> a.isNotEmpty() }, it.reply?.attachments?.firstOrNull()?.asset_url, viewImageContent)
            }
            if (it.reply?.children != null) {
                // A non-null but empty children list hides and clears the block, just as a null
                // list does.
                layoutChild.visibility = if ((it.reply?.children?.size!! > 0)) View.VISIBLE else View.GONE
                layoutChild.removeAllViews()
                for ((key2, value2) in it.reply?.children?.withIndex()!!) {
                    val tvContent = CineTextView(mContext)
                    // A fixed id on every child line lets the listener tell these clicks apart
                    // from clicks on the bound buttons.
                    tvContent.id = R.id.TAG2021
                    tvContent.setPadding(0, 10, 0, 10)
                    val sb = StringBuffer()
                    // Matching sender and receiver ids give "sender:content"; otherwise the
                    // receiver's name follows the separator, giving "sender  回复
                    // receiver:content". Two null ids compare equal, so they take the short form.
                    if (value2.receiver?.id == value2.sender?.id) {
                        sb.append(AppUtils.getHtmlStr(htmlEncode(if (value2.sender?.is_anonymous == true) value2.sender?.anonym?.nonblank_name else value2.sender?.nonblank_name), "#185A8D"))
                        sb.append(":")
                    } else {
                        sb.append(AppUtils.getHtmlStr(htmlEncode(if (value2.sender?.is_anonymous == true) value2.sender?.anonym?.nonblank_name else value2.sender?.nonblank_name), "#185A8D"))
                        sb.append("  回复  ")
                        sb.append(AppUtils.getHtmlStr(htmlEncode(if (value2.receiver?.is_anonymous == true) value2.receiver?.anonym?.nonblank_name else value2.receiver?.nonblank_name), "#185A8D"))
                        sb.append(":")
                    }
                    // Names and content are escaped before being embedded in the HTML, so reply
                    // text like a<b becomes a&lt;b and shows as typed instead of being read as a
                    // tag.
                    sb.append(htmlEncode(value2.content))
                    val html: Spanned
                    // The fromHtml overload that takes a flag exists only from API 24, so older
                    // devices use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        html = Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        html = Html.fromHtml(sb.toString())
                    }
                    tvContent.text = html
                    tvContent.setOnClickListener(View.OnClickListener { view ->
                        tvContent.tag = key2
                        onItemClickListener?.onItemClick(tvContent, adapterPosition)
                    })
                    layoutChild.addView(tvContent)
                }
            } else {
                layoutChild.removeAllViews()
                layoutChild.visibility = View.GONE
            }
        }
    }

    @OnClick(R.id.tvReply, R.id.tvZan, R.id.tvDel, R.id.imgHead50)
    fun onClicks(view: View) {
        if (onItemClickListener != null)
            onItemClickListener!!.onItemClick(view, adapterPosition)
        // After the listener is notified, an avatar tap also performs a click on layoutUserTag's
        // root view.
        if (view.id == R.id.imgHead50)
            layoutUserTag.rootView.performClick()
    }

    /**
     * Keeps null as null instead of passing it to TextUtils.htmlEncode.
     */
    private fun htmlEncode(text: String?): String? = text?.let { TextUtils.htmlEncode(it) }

    fun addImage(attachments: List<Attachments?>?, url: String?, viewImageContent: LinearLayout) {
        // If mContext is null, the container is made visible but no image is added.
        if (attachments != null) {
            viewImageContent.visibility = View.VISIBLE
            // The URL becomes a single thumbnail bean in the imgFormImageslim format, passed to
            // AddPhotoListData as a one-element list.
            val bean = AppUtils.imgThumbnail(url, AppUtils.imgFormImageslim)
            mContext?.let {
                AddPhotoListData(it, arrayListOf(bean), viewImageContent)
            }
        } else {
            viewImageContent.visibility = View.GONE
        }
    }

}

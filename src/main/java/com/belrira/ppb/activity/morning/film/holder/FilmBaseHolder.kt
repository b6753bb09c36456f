/*
 * Shared base for film list view holders, where each subclass supplies its context and buildTag
 * turns a film bean's category, release value and price into one tag line, hiding the tag view
 * when there is nothing to show.
 */
package com.belrira.ppb.activity.morning.film.holder

import android.text.TextUtils
import android.view.View

import com.belrira.ppb.base.adapter.BaseViewHolder
import com.belrira.ppb.bean.FilmEditDataBean
import com.belrira.ppb.view.CineTextView

abstract class FilmBaseHolder(itemView: View?) : BaseViewHolder(itemView) {

    abstract fun getContext(): Any

    fun buildTag(item: FilmEditDataBean, tvTag: CineTextView) {
        val stringBuilder = StringBuilder()
        // Both present joins them, so cate_name A with release_at 7 gives "A | 7"; with only one
        // of them, that one is shown alone with no separator.
        if (item.release_at > 0 && !TextUtils.isEmpty(item.cate_name)) {
            stringBuilder.append(item.cate_name)
            stringBuilder.append(" | ")
            stringBuilder.append(item.release_at.toString())
        } else {
            if (item.release_at > 0) {
                stringBuilder.append(item.release_at.toString())
            }
            if (!TextUtils.isEmpty(item.cate_name)) {
                stringBuilder.append(item.cate_name)
            }
        }
        // The price is added only after a non-empty category or release part, so a price alone
        // never makes the tag visible.
        if (!TextUtils.isEmpty(stringBuilder) && !TextUtils.isEmpty(item.price)) {
            stringBuilder.append(" | ").append("参考价：" + item.price)
        }
        if (!TextUtils.isEmpty(stringBuilder)) {
            tvTag.visibility = View.VISIBLE
            tvTag.text = stringBuilder
        } else {
            tvTag.visibility = View.GONE
        }
    }
}

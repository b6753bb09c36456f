/*
 * Binds a section title row: the constructor strips the item view's padding and buildData copies
 * itemBean.itemTitle into tvTopTitle, reading nothing else from its arguments.
 */
package com.belrira.ppb.activity.morning.film.holder

import android.content.Context
import android.view.View
import butterknife.BindView
import com.belrira.ppb.R
import com.belrira.ppb.base.adapter.BaseViewHolder
import com.belrira.ppb.base.adapter.OnItemClickListener
import com.belrira.ppb.bean.FilmDetailsItemDataBean
import com.belrira.ppb.view.TextViewIcon

class TitleItemHolder : BaseViewHolder {
    constructor(itemView: View?) : super(itemView) {
        // The safe call means a null itemView skips the padding reset.
        itemView?.setPadding(0,0,0,0)
    }
    @BindView(R.id.tvTopTitle)
    lateinit var tvTopTitle: TextViewIcon

    fun buildData(context: Context, itemBean: FilmDetailsItemDataBean, listener: OnItemClickListener?) {
        tvTopTitle.text = itemBean.itemTitle
    }
}

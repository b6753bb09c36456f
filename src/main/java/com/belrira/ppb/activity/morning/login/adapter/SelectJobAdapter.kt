/*
 * Shows job choices as one flat list mixing group headings and selectable jobs, with each item's
 * viewType deciding how it is drawn. Headings are bold text only. Job rows toggle membership in
 * the inherited multi-select state when tapped, capped at five selections, and take their
 * background and text color from that state when bound. Items whose viewType matches neither
 * constant get an empty layout and no binding.
 */
package com.belrira.ppb.activity.morning.login.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.belrira.ppb.R
import com.belrira.ppb.base.adapter.BaseMultiSelectAdapter
import com.belrira.ppb.base.adapter.BaseViewHolder
import com.belrira.ppb.base.adapter.EmptyHolder
import com.belrira.ppb.bean.morning.FilmJobBean
import com.belrira.ppb.util.CineSnackbarUtils
import com.belrira.ppb.view.TextViewIcon

class SelectJobAdapter(context: Context) : BaseMultiSelectAdapter<FilmJobBean>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SelectJobAdapter.TYPE.GROUP -> SelectJobGroupHolder(mLayoutInflater.inflate(R.layout.item_select_job_group, parent, false))
            SelectJobAdapter.TYPE.CHILD -> SelectJobHolder(mLayoutInflater.inflate(R.layout.item_select_job_child, parent, false))
            else -> EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Casting by the item's viewType matches the holder created for this position, since
        // getItemViewType returns that same value; an unknown type falls through with nothing
        // bound.
        when (getItemData(position).viewType) {
            SelectJobAdapter.TYPE.GROUP -> {
                val groupHolder = holder as SelectJobGroupHolder
                groupHolder.buildData(getItemData(position))
            }
            SelectJobAdapter.TYPE.CHILD -> {
                val holder = holder as SelectJobHolder
                holder.buildData(getItemData(position))
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        val filmJobBean = dataList[position]
        return filmJobBean.viewType
    }

    object TYPE {
        const val GROUP = 1001
        const val CHILD = 1002
    }


    inner class SelectJobGroupHolder(itemView: View) : BaseViewHolder(itemView) {
        @BindView(R.id.tvCenter)
        lateinit var tvCenter: TextViewIcon

        fun buildData(item: FilmJobBean) {
            tvCenter.text = item.getName()
            tvCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color222222))
            tvCenter.typeface = Typeface.DEFAULT_BOLD
        }
    }

    inner class SelectJobHolder(itemView: View) : BaseViewHolder(itemView) {

        @BindView(R.id.tvName)
        lateinit var tvName: TextViewIcon

        fun buildData(item: FilmJobBean) {
            // Selected rows get bt_oval_n with colorFFFFFF text, others round_black_n with
            // color222222. Both branches set the background because holders are recycled and would
            // otherwise keep the last row's look.
            if (isSelected(adapterPosition)) {
                tvName.background = ContextCompat.getDrawable(mContext, R.drawable.bt_oval_n)
                tvName.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF))
            } else {
                tvName.background = ContextCompat.getDrawable(mContext, R.drawable.round_black_n)
                tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color222222))
            }
            tvName.text = item.getName()
        }

        @OnClick(R.id.tvName)
        fun onSelected(view: View) {
            when (view.id) {
                R.id.tvName ->
                    if (isSelectedEnable) {
                        if (isSelected(adapterPosition)) {
                            removeSelectPosition(adapterPosition)
                        } else {
                            // Limit check before adding: with five positions already selected,
                            // tapping a sixth unselected job shows the message and returns without
                            // adding. Deselecting one first brings the count to four, so the next
                            // add succeeds.
                            if (mMultiSelectPositions.size >= 5) {
                                CineSnackbarUtils.showSnackBarShort(tvName, "最多选择5个职业")
                                return
                            }
                            addSelectPosition(adapterPosition)
                        }
                    }
            }
        }
    }
}

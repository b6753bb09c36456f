/*
 * Lists members as selectable rows showing avatar, name, job title, a status icon and a check mark
 * whose color follows selection. Every row uses the same holder, which binds the member at its
 * position. On a tap on rootView, when selection is enabled, the holder toggles that position in
 * the multi-select state inherited from BaseMultiSelectAdapter, then notifies onItemClick.
 */
package com.belrira.ppb.activity.morning.login.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.belrira.ppb.R
import com.belrira.ppb.base.adapter.BaseMultiSelectAdapter
import com.belrira.ppb.base.adapter.BaseViewHolder
import com.belrira.ppb.base.adapter.OnItemClickListener
import com.belrira.ppb.bean.MemberBean
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.UserUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.TextViewIcon

class EditNameChildUserAdapter(context: Context) : BaseMultiSelectAdapter<MemberBean>(context) {
    /**
     * Optional callback run after every row tap, whether or not selection is enabled; it receives
     * the tapped view and its adapter position.
     */
    var onItemClick: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EditNameChildHolder(mLayoutInflater.inflate(R.layout.item_edit_name_child, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as EditNameChildHolder
        item.buildData(getItemData(position))
    }


    inner class EditNameChildHolder(itemView: View) : BaseViewHolder(itemView) {

        @BindView(R.id.imgHead24)
        lateinit var imgHead24: FrescoImage
        @BindView(R.id.imgV)
        lateinit var imgV: ImageView
        @BindView(R.id.tvName)
        lateinit var tvName: CineTextView
        @BindView(R.id.tvJob)
        lateinit var tvJob: CineTextView
        @BindView(R.id.tvCheckUser)
        lateinit var tvCheckUser: TextViewIcon

        fun buildData(item: MemberBean) {
            setImgHead(imgHead24, item.avatar_url, AppUtils.imgFormImageslim)
            // Name and job text are set only when a value is present. Otherwise the view is left
            // empty.
            tvName.text = ""
            // Clearing first matters because holders are recycled: without it, a member lacking a
            // name or job would show the previous row's values.
            tvJob.text = ""
            if (!TextUtils.isEmpty(item.nonblank_name)) {
                tvName.text = item.nonblank_name
            }
            // A null business_item is skipped before its name is read.
            if (item.business_item != null) {
                if (!TextUtils.isEmpty(item.business_item.name)) {
                    tvJob.text = item.business_item.name
                }
            }
            UserUtils.setUserStatus(mContext, null, imgV, item)
            // Selection is looked up by adapterPosition: colorD14222 marks a selected row and
            // color999999 an unselected one.
            if (isSelected(adapterPosition)) {
                tvCheckUser.setTextColor(ContextCompat.getColor(mContext, R.color.colorD14222))
            } else {
                tvCheckUser.setTextColor(ContextCompat.getColor(mContext, R.color.color999999))
            }
        }

        @OnClick(R.id.rootView)
        fun onClicks(view: View) {
            when (view.id) {
                R.id.rootView ->
                    if (isSelectedEnable) {
                        if (isSelected(adapterPosition)) {
                            removeSelectPosition(adapterPosition)
                        } else {
                            addSelectPosition(adapterPosition)
                        }
                    }
                else -> {
                }
            }
            // Called after the toggle, so a listener that reads the selection sees the updated
            // state.
            if (onItemClick != null) {
                onItemClick!!.onItemClick(view, adapterPosition)
            }
        }
    }
}

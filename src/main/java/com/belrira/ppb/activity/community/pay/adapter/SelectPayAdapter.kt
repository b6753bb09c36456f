/*
 * Lists payment options as single-choice rows, with the base adapter's mCurrentSelect marking the
 * chosen row. Each bind draws the row's icon, name and radio glyph. A tap on a row that is not
 * already chosen moves the selection and then tells onItemClickListener.
 */
package com.belrira.ppb.activity.community.pay.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.belrira.ppb.R
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter
import com.belrira.ppb.base.adapter.BaseViewHolder
import com.belrira.ppb.bean.community.pay.PaymentBean
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.TextViewIcon

class SelectPayAdapter(content: Context) : BaseSingleSelectAdapter<PaymentBean>(content) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectPayHolder(mLayoutInflater.inflate(R.layout.item_select_pay_adapter, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val selectPayHolder = viewHolder as SelectPayHolder
        selectPayHolder.buildData(getItemData(position), position)
    }

    inner class SelectPayHolder(itemView: View) : BaseViewHolder(itemView) {
        @BindView(R.id.imgWchatIcon)
        lateinit var imgWchatIcon: FrescoImage

        @BindView(R.id.tvPayName)
        lateinit var tvPayName: CineTextView

        @BindView(R.id.tvWchatRadio)
        lateinit var tvWchatRadio: TextViewIcon

        fun buildData(paymentBean: PaymentBean, position: Int) {
            // The glyph is worked out again on every bind, so a recycled holder shows the mark
            // only if its new position equals mCurrentSelect.
            tvWchatRadio.text = if (position == mCurrentSelect) mContext.getString(R.string.tv_select) else mContext.getString(R.string.tv_select_circle)
            imgWchatIcon.setImageURL(paymentBean.payIcon)
            tvPayName.text = paymentBean.payName
        }

        @OnClick(R.id.viewRoot)
        fun onClick() {
            // Tapping the row that is already chosen does nothing. For example, with
            // mCurrentSelect at 1, a tap on row 1 is ignored, while a tap on row 2 calls
            // setCurrentSelect(2) and then onItemClick(null, 2).
            if (mCurrentSelect != adapterPosition) {
                setCurrentSelect(adapterPosition)
                // The listener gets null in place of a view, so it must work only from the
                // position.
                if (onItemClickListener != null) onItemClickListener.onItemClick(null, adapterPosition)
            }
        }
    }
}

/*
 * Lists EventsBean items and picks a row type from each item's viewType. getItemViewType returns
 * that value, onCreateViewHolder inflates an EmptyHolder for -1 and an EventHolder for anything
 * else, and convert casts the holder back to the same type. EventHolder fills in the cover, title,
 * order count and closed badge. It keeps the bound bean so that a tap on the row opens
 * ActivitiesDetailActivity with that bean wrapped in IntentDataBean.
 */
package com.belrira.ppb.activity.morning.myActivities

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.OnClick
import com.belrira.ppb.R
import com.belrira.ppb.activity.board.user.UserListType
import com.belrira.ppb.base.adapter.BaseStandardAdapter
import com.belrira.ppb.base.adapter.BaseViewHolder
import com.belrira.ppb.base.adapter.EmptyHolder
import com.belrira.ppb.bean.IntentDataBean
import com.belrira.ppb.bean.activities.EventBean.EventsBean
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage

class EventAdapter(context: Context):BaseStandardAdapter<EventsBean,BaseViewHolder>(context) {
    /**
     * These casts hold only because onCreateViewHolder built the holder from the same viewType. A
     * bean whose viewType changes after its holder was created would throw ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: EventsBean) {
        // view type -1 marks the empty-state item
        if (item.viewType == -1){
            (holder as EmptyHolder).buildFilmUserList(mContext,UserListType.ACTIVITIES_LIST)
        }else {
            (holder as EventHolder).buildData(item)
        }

    }

    override fun getItemViewType(position: Int): Int = getItemData(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Only -1 gets the empty layout; 0, 1 or any other value inflates an event row.
        return when(viewType){
            -1 ->{
                EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false))
            }
            else ->{
                EventHolder(mLayoutInflater.inflate(R.layout.item_event_adapter,parent,false))
            }
        }
    }


    /**
     * The view fields start out null and are filled by the generated binding class, so the !!
     * calls in buildData depend on that binding having run first.
     */
    inner class EventHolder(itemView: View):BaseViewHolder(itemView) {
        @BindView(R.id.imgItemCover)
        var imgItemCover: FrescoImage? = null
        @BindView(R.id.tvHeadPermission)
        var tvHeadPermission: CineTextView? = null
        @BindView(R.id.tvName)
        var tvName: CineTextView? = null
        @BindView(R.id.tvSubName)
        var tvSubName: CineTextView? = null

        /**
         * The field starts as a blank bean, so a click before the first buildData passes an empty
         * EventsBean.
         */
        var bean: EventsBean = EventsBean()

        fun buildData(eventsBean: EventsBean) {
            // Holders are recycled, so the bean is replaced on every bind; this way a click opens
            // the item currently shown.
            bean = eventsBean
            setImgHead(imgItemCover!!,eventsBean.package_url, AppUtils.imgFormImageslim,true)
            if (!TextUtils.isEmpty(eventsBean.title)) {
                tvName!!.text = eventsBean.title
                tvName!!.visibility = View.VISIBLE
            } else {
                tvName!!.visibility = View.GONE
            }
            // With orders_count 3, the count string is formatted with "3". A count of 0 or less
            // hides the line.
            if (eventsBean.orders_count > 0){
                tvSubName!!.text = mContext.getString(R.string.tv_activities_my_order_count,eventsBean.orders_count.toString())
                tvSubName!!.visibility = View.VISIBLE
            }else {
                tvSubName!!.visibility = View.GONE
            }
            // Any status other than exactly "open", including null or a different case, shows the
            // closed badge.
            if (eventsBean.status == "open"){
                tvHeadPermission!!.visibility = View.GONE
            }else {
                tvHeadPermission!!.background = ContextCompat.getDrawable(mContext,R.drawable.bg_rectangle_b3185a8d)
                tvHeadPermission!!.text = mContext.getString(R.string.tv_activities_tv_close_ed)
                tvHeadPermission!!.visibility = View.VISIBLE
            }

        }

        @OnClick(R.id.viewRoot)
        fun onClick() {
            val bundle = Bundle()
            // This local name hides the field; the field's bean is what gets wrapped.
            val bean = IntentDataBean(this.bean)
            bundle.putSerializable(ActivitiesDetailActivity::class.java.name,bean)
            OpenActivityUtils.openAct(mContext,ActivitiesDetailActivity::class.java,bundle)
        }
    }


}

/*
 * Feeds a film detail list by mapping each item's integer viewType to a layout and holder type,
 * then binding the item through that holder. getItemViewType reads the type from the data list,
 * onCreateViewHolder inflates the matching holder, and convert casts the holder back by the same
 * type. The casts therefore depend on each item keeping the type it had when its holder was
 * created. The click listener is stored here and handed to holders at bind time.
 */
package com.belrira.ppb.activity.morning.film.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.belrira.ppb.R
import com.belrira.ppb.activity.main.vip.holder.EndViewHolder
import com.belrira.ppb.activity.morning.film.holder.FilmInfoHolder
import com.belrira.ppb.activity.morning.film.holder.FilmMoreHolder
import com.belrira.ppb.activity.morning.film.holder.FilmRepliesHolder
import com.belrira.ppb.activity.morning.film.holder.TitleItemHolder
import com.belrira.ppb.base.adapter.BaseStandardAdapter
import com.belrira.ppb.base.adapter.BaseViewHolder
import com.belrira.ppb.base.adapter.EmptyHolder
import com.belrira.ppb.base.adapter.OnItemClickListener
import com.belrira.ppb.bean.FilmDetailsItemDataBean

class FilmVideoDetailsAdapter(context: Context) : BaseStandardAdapter<FilmDetailsItemDataBean, BaseViewHolder>(context){

    /**
     * Passed to holders during convert, so holders bound before it is set get null until they are
     * bound again.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Any viewType outside 100 to 104 falls back to the empty layout.
     */
    object TYPE {
        const val FILM_INFO: Int = 100
        const val FILM_MORE: Int = 101
        const val FILM_REPLIES: Int = 102
        const val FILM_END: Int = 103
        const val FILM_TITLE: Int = 104
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var view: View
        return when (viewType) {
            TYPE.FILM_INFO -> {
                view = mLayoutInflater.inflate(R.layout.item_film_info_holder, parent, false)
                // Only the info and more holders receive the context when they are built; the
                // others get it through buildData or not at all.
                FilmInfoHolder(view, mContext)
            }
            TYPE.FILM_MORE -> {
                view = mLayoutInflater.inflate(R.layout.layout_film_more_holder, parent, false)
                FilmMoreHolder(view, mContext)
            }
            TYPE.FILM_REPLIES -> {
                view = mLayoutInflater.inflate(R.layout.layout_film_replies_holder, parent, false)
                FilmRepliesHolder(view)
            }
            TYPE.FILM_END -> {
                view = mLayoutInflater.inflate(R.layout.item_end_view_holder, parent, false)
                EndViewHolder(view)
            }
            TYPE.FILM_TITLE -> {
                view = mLayoutInflater.inflate(R.layout.layout_home_title_item, parent, false)
                TitleItemHolder(view)
            }
            else -> {
                view = mLayoutInflater.inflate(R.layout.layout_empty, parent, false)
                EmptyHolder(view)
            }
        }
    }

    override fun convert(holder: BaseViewHolder?, item: FilmDetailsItemDataBean?) {
        // A null item matches no branch and binds nothing. FILM_END and unknown types are also
        // left unbound, since their holders only show static layouts.
        when (item?.viewType) {
            TYPE.FILM_INFO -> {
                (holder as FilmInfoHolder).apply {
                    // Gives the info holder this adapter, which the other holders do not receive.
                    setRecyclerBaseAdapter(this@FilmVideoDetailsAdapter)
                    buildData(item, mContext, onItemClickListener)
                }
            }
            TYPE.FILM_MORE -> {
                (holder as FilmMoreHolder).apply {
                    buildData(item)
                }
            }
            TYPE.FILM_REPLIES -> {
                (holder as FilmRepliesHolder).apply {
                    buildData(this@FilmVideoDetailsAdapter.mContext, item, onItemClickListener)
                }
            }
            TYPE.FILM_TITLE -> {
                (holder as TitleItemHolder).apply {
                    buildData(mContext, item, onItemClickListener)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry in mDataList throws here.
        return mDataList[position]!!.viewType
    }

    override fun setOnItemClickListener(itemClickListener: OnItemClickListener){
        onItemClickListener = itemClickListener
    }
}

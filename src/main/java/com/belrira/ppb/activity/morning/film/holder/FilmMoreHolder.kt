/*
 * Binds one film row with its title, cover, tag line and a duration badge, and opens the video
 * details screen on tap. buildData stores the bean in items, and the click listener set up once in
 * init reads items at tap time to build an IntentDataBean from film_id.
 */
package com.belrira.ppb.activity.morning.film.holder

import android.content.Context
import android.os.Bundle
import android.view.View

import butterknife.BindView

import com.belrira.ppb.R
import com.belrira.ppb.activity.morning.film.FilmVideoDetailsActivity
import com.belrira.ppb.bean.FilmDetailsItemDataBean
import com.belrira.ppb.bean.IntentDataBean
import com.belrira.ppb.util.TimeUtil
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.TextViewIcon

class FilmMoreHolder(itemView: View?, private val context: Any) : FilmBaseHolder(itemView) {
    @BindView(R.id.tvName)
    lateinit var tvName: CineTextView
    @BindView(R.id.tvSubName)
    lateinit var tvSubName: CineTextView
    @BindView(R.id.imgItemCover)
    lateinit var imgItemCover: FrescoImage
    @BindView(R.id.imgItemRightBottomIcon)
    lateinit var imgItemRightBottomIcon: TextViewIcon

    var items: FilmDetailsItemDataBean? = null

    override fun getContext(): Any {
        return context
    }

    /**
     * Set once, this listener reads items at click time, so it follows the latest buildData. A
     * tap does nothing when no film_id is bound, and the context must be a Context.
     */
    init {
        itemView?.setOnClickListener {
            val bundle = Bundle()
            val filmId = items?.filmEditDatas?.film_id ?: return@setOnClickListener
            val bean = IntentDataBean(filmId)
            // The bean is stored under the details activity's class name as its key.
            bundle.putSerializable(FilmVideoDetailsActivity::class.java.getName(), bean)
            OpenActivityUtils.openVideo(bundle, getContext() as Context, it)
        }
    }

    fun buildData(bean: FilmDetailsItemDataBean) {
        items = bean
        // items is replaced before this check, so a bean without filmEditDatas leaves the views as
        // they were but makes taps do nothing.
        if (bean == null || bean.filmEditDatas == null) return
        tvName.text = (items?.filmEditDatas?.film?.title)
        imgItemCover.setImageURL(items?.filmEditDatas?.film?.packageX?.url)
        items?.filmEditDatas?.film?.let { buildTag(it, tvSubName) }
        items?.filmEditDatas?.film?.medium?.let {
            // Only a positive duration shows the badge, formatted by TimeUtil.formatSeconds2; zero
            // or less hides it, and with no medium the badge keeps its earlier state.
            if (it.duration > 0) {
                imgItemRightBottomIcon.text = TimeUtil.formatSeconds2(it.duration)
                imgItemRightBottomIcon.visibility = View.VISIBLE
            } else {
                imgItemRightBottomIcon.visibility = View.GONE
            }
        }

    }
}

/*
 * Binds a home-feed item that shows a film video cover. buildData stores the item and its click
 * listener, fills the shared header and loads the cover from the package URL in the article's ref
 * data. Tapping layoutContent opens the video detail screen for that item's ref data id.
 */
package com.belrira.ppb.activity.main.home.child.holder

import android.content.Context
import android.os.Bundle
import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.belrira.ppb.R
import com.belrira.ppb.activity.morning.film.FilmVideoDetailsActivity
import com.belrira.ppb.base.adapter.OnItemClickListener
import com.belrira.ppb.bean.IntentDataBean
import com.belrira.ppb.bean.morning.MorningHomeBean
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.FrescoImage

class FilmVideoHolder(itemView: View, context: Context) : MorningHomeBaseViewHolder(itemView,context) {

    @BindView(R.id.imgCover)
    lateinit var imgCover:FrescoImage

    var morningHomeBean:MorningHomeBean?=null

    override fun buildData(bean: MorningHomeBean, onItemClickListener1: OnItemClickListener, vararg payloads: MutableList<Any>?) {
        onItemClickListener = onItemClickListener1
        morningHomeBean=bean
        setHeadData(bean)
        imgCover.setImageURL(bean.getArticleBean()?.getRef_data()?.getPackage_url())
    }

    @OnClick(R.id.layoutContent
    )
    fun onClick(view: View) {
        when (view.id) {
            R.id.layoutContent -> {
                val bundle=Bundle()
                // If the article, its ref data or the id is null, bean is null, and that null is
                // put in the bundle under the detail activity's class name.
                val bean=
                        morningHomeBean?.getArticleBean()?.getRef_data()?.id?.let { IntentDataBean(it) }
                bundle.putSerializable(FilmVideoDetailsActivity::class.java.name, bean)
                OpenActivityUtils.openVideo(bundle,mContext,view)
            }
        }
    }
}

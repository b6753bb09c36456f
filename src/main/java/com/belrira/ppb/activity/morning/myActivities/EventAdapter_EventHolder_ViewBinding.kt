/*
 * Connects EventAdapter.EventHolder to its row views. The constructor looks up four required views
 * by id and stores them in the holder's fields. It also gives viewRoot a debouncing click listener
 * that calls target.onClick. unbind nulls those fields and removes the listener, so the holder
 * must not be bound with data afterwards.
 */
package com.belrira.ppb.activity.morning.myActivities

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.belrira.ppb.R
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage

class `EventAdapter$EventHolder_ViewBinding`(target: EventAdapter.EventHolder, source: View) : Unbinder {
  private var target: EventAdapter.EventHolder? = target

  private var viewRoot: View? = null

  init {
    target.imgItemCover = Utils.findRequiredViewAsType(source, R.id.imgItemCover, "field 'imgItemCover'", FrescoImage::class.java)
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView::class.java)
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tvSubName, "field 'tvSubName'", CineTextView::class.java)
    target.tvHeadPermission = Utils.findRequiredViewAsType(source, R.id.tvHeadPermission, "field 'tvHeadPermission'", CineTextView::class.java)
    // The description string is used only in the error raised when this id is missing from source.
    val view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onClick'")
    viewRoot = view
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // opens the detail screen only once.
    view.setOnClickListener(object : DebouncingOnClickListener() {
      override fun doClick(p0: View) {
        target.onClick()
      }
    })
  }

  override fun unbind() {
    // A null target means unbind already ran, so a second call throws instead of repeating the
    // teardown.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    target.imgItemCover = null
    target.tvName = null
    target.tvSubName = null
    target.tvHeadPermission = null

    // viewRoot is always set in init, so the assertion holds for the first unbind.
    viewRoot!!.setOnClickListener(null)
    viewRoot = null
  }
}

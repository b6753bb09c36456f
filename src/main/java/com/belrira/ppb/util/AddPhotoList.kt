/*
 * Adds one ImageView per image URL to a container. Glide loads each image, and a tap opens a photo
 * browser at that image's index. The container is hidden when the list is empty.
 */
package com.belrira.ppb.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.belrira.ppb.base.view.BaseActivity

import java.util.ArrayList

fun AddPhotoListData(
    context: Context,
    beanList: ArrayList<String>,
    rootView: ViewGroup
) {
    if (beanList.size > 0) {

        for (i in 0..beanList.size - 1) {
            var view = ImageView(context)
            view.setOnClickListener {
                // Taps do nothing unless the context is a BaseActivity.
                if (context is BaseActivity) {
                    AppUtils.openPhotoBrowseActivity(context, beanList, i, null)
                }
            }
            Glide.with(context).load(beanList[i]).into(view)
            // Existing children are not removed, so each call appends after them.
            rootView.addView(view)
        }
        rootView.visibility = View.VISIBLE
    } else {
        rootView.visibility = View.GONE
    }
}

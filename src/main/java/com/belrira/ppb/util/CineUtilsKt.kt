/*
 * Helpers for requesting runtime permissions through XXPermissions and for drawing a like
 * control's icon, color and count.
 */
package com.belrira.ppb.util

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.belrira.ppb.R
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.view.TextViewIcon
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * isPermission is set to true only when onGranted reports that every requested permission was
 * granted.
 */
fun getPermissionStorage(context: Context, listP: List<String>, toastStr: Int?): Boolean {

    var isPermission = false

    XXPermissions.with(context)
        .permission(listP)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    isPermission = true
                }
            }

            // On denial, shows the optional string resource as a toast. When never is true, the
            // user is sent to the permission settings page for the denied permissions.
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                toastStr?.let {
                    CineToast.showShort(context.getString(it))
                }
                if (never) {
                    XXPermissions.startPermissionActivity(context, permissions)
                }
            }

        })

    return isPermission
}

/**
 * zanIcon needs at least two entries: index 0 is shown in the active color when isZan is true, and
 * index 1 in grey otherwise, including when isZan is null.
 */
fun favoriteBuild(
    isZan: Boolean?,
    zanCount: Int?,
    zanIcon: List<String>,
    tvZan: TextViewIcon,
    tvZanCount: TextViewIcon
) {

    if (isZan == true) {
        tvZan.setTextColor(
            ContextCompat.getColor(
                MyApplication.getInstance(),
                R.color.color_tab_bottom_navigation_bar_active_n
            )
        )
        tvZan.text = zanIcon[0]
    } else {
        tvZan.setTextColor(
            ContextCompat.getColor(
                MyApplication.getInstance(),
                R.color.color999999
            )
        )
        tvZan.text = zanIcon[1]

    }

    // A null count leaves tvZanCount untouched. A count of 5 shows "5", while 0 or a negative
    // count hides the view with INVISIBLE, so it keeps its layout space.
    zanCount?.run {
        if (zanCount > 0) {
            tvZanCount.text = zanCount.toString()
            tvZanCount.visibility = View.VISIBLE
        } else {
            tvZanCount.visibility = View.INVISIBLE
        }
    }
}

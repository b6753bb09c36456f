/*
 * Kotlin extension form: passes the receiver as the context argument and returns that call's
 * Boolean unchanged.
 */
package com.belrira.ppb.util

import android.content.Context

/**
 * The same check as getPermissionStorage(context, listP, toastStr), called on the context.
 */
fun Context.getPermissionStorage(listP: List<String>, toastStr: Int?): Boolean {
    return getPermissionStorage(this, listP, toastStr)
}

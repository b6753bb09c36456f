/*
 * Wraps a single mutable reply field that defaults to a new ReplyImgBean.
 */
package com.belrira.ppb.bean

data class ReplyBean(
        var reply: ReplyImgBean? = ReplyImgBean()
)

/*
 * Pairs a nullable id and content with no defaults, so callers must pass both.
 */
package com.belrira.ppb.bean

data class ReplyDataBean(
        var id: Int?,
        var content: String?
)

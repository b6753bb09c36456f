/*
 * Groups four mutable, non-null strings with no defaults, so every one must be passed.
 */
package com.belrira.ppb.bean

data class WebUrlDeepLinkBean(
    var message_type: String,
    var text: String,
    var link_title: String,
    var link_target: String
)

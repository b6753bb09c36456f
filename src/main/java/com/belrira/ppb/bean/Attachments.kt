/*
 * Pairs an asset URL with an integer id; both are nullable, defaulting to empty and zero.
 */
package com.belrira.ppb.bean

data class Attachments(
    val asset_url: String? = "",
    val id: Int? = 0
)

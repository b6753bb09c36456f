/*
 * Describes a titled item with director, release value, id and reply count; all fields are
 * nullable.
 */
package com.belrira.ppb.bean

data class Commentable(
    val director: String? = "",
    val id: Int? = 0,
    val release_at: Int? = 0,
    val replies_count: Int? = 0,
    val title: String? = ""
)

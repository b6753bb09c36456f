/*
 * Holds sender fields; anonym defaults to null, while the others default to empty or zero.
 */
package com.belrira.ppb.bean

data class Sender(
    val anonym: Anonym? = null,
    val avatar_url: String? = "",
    val id: Int? = 0,
    val is_anonymous: Boolean? = false,
    val nonblank_name: String? = "",
    val signature: String? = ""
)

/*
 * Receiver profile whose fields are all nullable, defaulting to null, an empty string, zero or
 * false.
 */
package com.belrira.ppb.bean

data class Receiver(
    val anonym: Anonym?=null,
    val avatar_url: String?="",
    val id: Int?=0,
    val is_anonymous: Boolean?=false,
    val nonblank_name: String?="",
    val signature: String?=""
)

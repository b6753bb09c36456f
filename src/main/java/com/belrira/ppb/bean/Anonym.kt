/*
 * Holds an avatar URL and display name; both are nullable with empty-string defaults.
 */
package com.belrira.ppb.bean

data class Anonym(
    val avatar_url: String? = "",
    val nonblank_name: String? = ""
)

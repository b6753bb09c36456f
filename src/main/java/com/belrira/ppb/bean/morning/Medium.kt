/*
 * Holds one media record as an immutable value; every property is nullable with a default, so no
 * arguments are needed.
 */
package com.belrira.ppb.bean.morning

/**
 * Two Medium() calls are not equal, because each gets its own Any() for external_url.
 */
data class Medium(
    val auth_step: String? = "",
    val auth_step_i18n: String? = "",
    val external_url: Any? = Any(),
    val follows_count: Int? = 0,
    val id: Int? = 0,
    val is_default: Boolean? = false,
    val kind: String? = "",
    val kind_i18n: String? = "",
    val local_asset_url: String? = "",
    val played_count: Int? = 0,
    val status: String? = "",
    val status_i18n: String? = ""
)

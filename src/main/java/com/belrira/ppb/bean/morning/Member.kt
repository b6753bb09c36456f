/*
 * Holds one member record as an immutable value with nullable, defaulted properties, nesting
 * Area() and AuthedTypes() by default.
 */
package com.belrira.ppb.bean.morning

/**
 * The generated equals compares every property, and default_name, email and openid each default to
 * a fresh Any(), so two Member() calls are never equal.
 */
data class Member(
    val area: Area? = Area(),
    val area_id: Int? = 0,
    val authed_types: AuthedTypes? = AuthedTypes(),
    val avatar_url: String? = "",
    val balance: Int? = 0,
    val businesses: String? = "",
    val default_name: Any? = Any(),
    val deposit: Int? = 0,
    val email: Any? = Any(),
    val has_freetime: Boolean? = false,
    val id: Int? = 0,
    val is_authed: Boolean? = false,
    val is_vip: Boolean? = false,
    val kind: String? = "",
    val nonblank_name: String? = "",
    val openid: Any? = Any(),
    val real_name: String? = "",
    val signature: String? = "",
    val username: String? = "",
    val uuid: String? = ""
)

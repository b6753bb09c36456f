/*
 * Wraps one nullable integer that defaults to zero when not supplied.
 */
package com.belrira.ppb.bean.morning

data class AuthedTypes(
        val member: Int? = 0
)

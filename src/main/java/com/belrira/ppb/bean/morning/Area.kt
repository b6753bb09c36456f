/*
 * Holds an id and two name strings, each nullable with a default.
 */
package com.belrira.ppb.bean.morning

data class Area(
        val id: Int? = 0,
        val name: String? = "",
        val name_zh: String? = ""
)

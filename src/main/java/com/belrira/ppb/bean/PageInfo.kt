/*
 * Tracks paging position: page counts default to 0 and the neighbouring pages default to a bare
 * Any object.
 */
package com.belrira.ppb.bean

data class PageInfo(
    val current_page: Int? = 0,
    val next_page: Any? = Any(),
    val pervious_page: Any? = Any(),
    val total_page: Int? = 0
)

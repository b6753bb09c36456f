/*
 * Pairs a Film with a message and a success flag that defaults to false.
 */
package com.belrira.ppb.bean.morning

data class FilmVideoCreateBean(
        val film: Film? = Film(),
        val message: String? = "",
        val success: Boolean? = false
)

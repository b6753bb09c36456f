/*
 * Holds an optional FilmEditDataBean that is null by default and can be replaced because it is
 * var.
 */
package com.belrira.ppb.bean

data class VideoBean(
    var filmEditDataBean: FilmEditDataBean? = null
)

/*
 * Pairs a film id with its optional, serializable film data, both defaulting to null.
 */
package com.belrira.ppb.bean

import java.io.Serializable

data class FilmsMoreBean(
    var film_id: Int?=null,
    var film: FilmEditDataBean?=null
) : Serializable

/*
 * Bundles optional film edit data, a film wrapper, a reply and a title into one serializable list
 * item.
 */
package com.belrira.ppb.bean

import java.io.Serializable

/**
 * Only isRefresh is non-null, and it defaults to false when omitted.
 */
data class FilmDetailsItemDataBean(var filmEditDataBean:FilmEditDataBean?,
                                   var filmEditDatas:FilmsMoreBean?,
                                   var reply: Reply?,
                                   var itemTitle:String?,
                                   var isRefresh:Boolean=false):BaseDataBean(),
    Serializable

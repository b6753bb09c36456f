/*
 * Holds a page of replies and its paging info, with every field defaulting to a new instance or an
 * empty list.
 */
package com.belrira.ppb.bean

data class FilmRepliesBean(
    val commentable: Commentable? = Commentable(),
    val hots: List<Any>? = listOf(),
    val page_info: PageInfo? = PageInfo(),
    val replies: List<Reply>? = listOf()
)

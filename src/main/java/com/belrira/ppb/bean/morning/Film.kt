/*
 * Groups a film's fields; each property is nullable with a default, so Film() can be built with no
 * arguments.
 */
package com.belrira.ppb.bean.morning

data class Film(
        val aka: Any? = Any(),
        val cate_name: String? = "",
        val director: String? = "",
        val feature_list: List<Any>? = listOf(),
        val genre: Any? = Any(),
        val genre_list: List<Any>? = listOf(),
        val id: Int? = 0,
        val medium: Medium? = Medium(),
        val member: Member? = Member(),
        val original_title: Any? = Any(),
        val price: Any? = Any(),
        val region_list: List<Any>? = listOf(),
        val release_at: Int? = 0,
        val selected_tags: List<Any>? = listOf(),
        val status: String? = "",
        val status_i18n: String? = "",
        val title: String? = ""
)

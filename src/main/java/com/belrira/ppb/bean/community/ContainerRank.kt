/*
 * Nullable comment and container id plus value, all defaulted, so no-argument construction works.
 */
package com.belrira.ppb.bean.community

data class ContainerRank(
    var comment: String? = "",
    var container_id: Int? = 0,
    var value: Int = 0
)

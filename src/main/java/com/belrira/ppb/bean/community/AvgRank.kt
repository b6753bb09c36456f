/*
 * Per-day score entry; day defaults to empty, score must be supplied.
 */
package com.belrira.ppb.bean.community

data class AvgRank(
    val day: String = "",
    var score: Float
)

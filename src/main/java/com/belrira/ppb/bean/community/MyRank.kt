/*
 * Per-day score entry like AvgRank; score has no default, so it is required.
 */
package com.belrira.ppb.bean.community

data class MyRank(
    val day: String = "",
    var score: Float
)

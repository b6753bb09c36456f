/*
 * Combines an average kept as text, two per-day lists defaulting empty, and today's score.
 */
package com.belrira.ppb.bean.community

data class ScoreBean(
    val average: String,
    val avg_ranks: List<AvgRank> = arrayListOf(),
    val my_ranks: List<MyRank> = arrayListOf(),
    val today_score: Float
)

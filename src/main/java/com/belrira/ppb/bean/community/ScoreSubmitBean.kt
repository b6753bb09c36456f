/*
 * Wraps one ContainerRank, defaulting to ContainerRank's all-default values when omitted.
 */
package com.belrira.ppb.bean.community

data class ScoreSubmitBean (
    var container_rank: ContainerRank = ContainerRank()
)

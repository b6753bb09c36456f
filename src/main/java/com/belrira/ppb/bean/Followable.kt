/*
 * Keeps member ids in a set, so each id appears at most once.
 */
package com.belrira.ppb.bean

data class Followable(
    var members: Set<Int>
)

/*
 * Wraps one non-null, mutable Followable, which must be supplied at construction.
 */
package com.belrira.ppb.bean

data class SubmitFollowUser(
    var followable: Followable
)

/*
 * Plain data holder with one nullable refresh flag, null by default.
 */
package com.belrira.ppb.event

data class MyActivitiesEvent(
    var isRefresh:Boolean?=null
)

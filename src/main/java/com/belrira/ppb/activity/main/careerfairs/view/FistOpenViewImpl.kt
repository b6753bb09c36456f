/*
 * View side that receives the first-open result as a boolean.
 */
package com.belrira.ppb.activity.main.careerfairs.view

interface FistOpenViewImpl {

    fun checkFistOpen(isFist: Boolean)

}

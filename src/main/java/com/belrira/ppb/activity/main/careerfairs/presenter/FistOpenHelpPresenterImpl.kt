/*
 * Presenter contract with one call that starts the first-open check.
 */
package com.belrira.ppb.activity.main.careerfairs.presenter

interface FistOpenHelpPresenterImpl {
    fun fistOpen()
}

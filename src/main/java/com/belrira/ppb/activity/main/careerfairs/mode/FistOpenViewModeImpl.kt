/*
 * Contract for checking a FirstDataBean's first-open state, answered through a callback.
 */
package com.belrira.ppb.activity.main.careerfairs.mode

import com.belrira.ppb.activity.main.careerfairs.presenter.FistOpenHelpPresenter
import com.belrira.ppb.bean.FirstDataBean

interface FistOpenViewModeImpl {

    fun checkOpen(firstBean: FirstDataBean, c:FistOpenHelpPresenter.CallBack)

}

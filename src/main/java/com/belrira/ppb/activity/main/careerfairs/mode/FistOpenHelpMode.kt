/*
 * Reports a first opening: the callback gets true only when CineSpUtils holds no entry under
 * firstBean.key.
 */
package com.belrira.ppb.activity.main.careerfairs.mode

import com.belrira.ppb.activity.main.careerfairs.presenter.FistOpenHelpPresenter
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.bean.FirstDataBean
import com.belrira.ppb.util.CineSpUtils

class FistOpenHelpMode : FistOpenViewModeImpl{

    override fun checkOpen(firstBean: FirstDataBean, c: FistOpenHelpPresenter.CallBack) {
        c.isFirst(!CineSpUtils.contains(MyApplication.getInstance(),firstBean.key))
    }

}

/*
 * Connects the check to the view: fistOpen runs FistOpenHelpMode on bean and passes the boolean
 * from its CallBack straight to the view's checkFistOpen. CallBack is the hook the check answers
 * through.
 */
package com.belrira.ppb.activity.main.careerfairs.presenter

import com.belrira.ppb.activity.main.careerfairs.mode.FistOpenHelpMode
import com.belrira.ppb.activity.main.careerfairs.view.FistOpenViewImpl
import com.belrira.ppb.bean.FirstDataBean

class FistOpenHelpPresenter (
        val fistOpenView: FistOpenViewImpl,
        val bean: FirstDataBean
    ):FistOpenHelpPresenterImpl {

    override fun fistOpen() {
        FistOpenHelpMode().checkOpen(bean,object : CallBack{
            override fun isFirst(b: Boolean) {
                fistOpenView.checkFistOpen(b)
            }
        })
    }

    interface CallBack{
        fun isFirst(b:Boolean)
    }
}

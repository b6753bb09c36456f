/*
 * A Thread subclass whose getNames logs its class name and the shared Bean.name counter. Thread2
 * writes that same singleton value, so the output depends on which runs first.
 */
package com.belrira.ppb.ipc

import com.belrira.ppb.util.CineLog

class Thread1: Thread() {

     object Bean{
        var name:Int=1
    }

    override fun run() {
        name
    }

    fun getNames(){
        CineLog.e("__________________"+this.javaClass.name+
                "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014"+
                Bean.name)
    }
}

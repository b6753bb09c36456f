/*
 * After sleeping one second, sets the shared Thread1.Bean.name from its initial 1 to 3, then logs
 * the new value.
 */
package com.belrira.ppb.ipc

import com.belrira.ppb.util.CineLog

class Thread2 : Runnable {
    override fun run() {
        Thread.sleep(1000)
        Thread1.Bean.name=3
        CineLog.e("__________________"+this.javaClass.name+
                "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014"+
                Thread1.Bean.name)
    }
}

/*
 * Holds the numeric view-type code that tags film download tasks.
 */
package com.belrira.ppb.util.download

object DownLoadType {

    /**影片下载*/
    const val VideoFilm = 9000
}

/*
 * Exposes one string constant, defId, through a companion object for static access.
 */
package com.belrira.ppb.fmc

class KFmcConfig {

    companion object{
        val defId="YOUR_FCM_SENDER_ID"
    }
}

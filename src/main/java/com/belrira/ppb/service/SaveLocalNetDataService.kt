/*
 * Background job that saves a request's local data through CineSpUtils, keyed by the request URL.
 * Callers enqueue an Intent with enqueueWork under JOB_ID 2, and onHandleWork later pulls a
 * BaseBean from that Intent's extras and stores it.
 */
package com.belrira.ppb.service

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.JobIntentService

import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.bean.BaseBean
import com.belrira.ppb.util.CineLog
import com.belrira.ppb.util.CineSpUtils

class SaveLocalNetDataService : JobIntentService() {

    companion object {
        val JOB_ID = 2
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, SaveLocalNetDataService::class.java, JOB_ID, work)
        }
    }

    override fun onHandleWork(intent: Intent) {

        // The Serializable extra must be stored under this class's full name; a missing or
        // non-BaseBean extra makes this cast throw.
        var reqBody = intent.extras?.getSerializable(this::class.java.name) as BaseBean
        var uri = Uri.parse(reqBody.getUrl().toString())
        CineSpUtils.putData(MyApplication.getInstance(), uri.toString(), reqBody.getLocalData())
        CineLog.e("保存数据" + uri)

    }

}

/*
 * Initialization entry point: init keeps the Application as mContext, then starts an IO task that
 * deletes old log files.
 */
package com.norbelia.total

import android.app.Application

import com.norbelia.total.utils.AGFileUtils
import com.norbelia.total.utils.CoroutineTask

object AGBase {
    var mDebug: Boolean = false

    lateinit var mContext: Application

    private fun initLog(context: Application) {

        CoroutineTask.runIOTask {
            // Any Throwable from log cleanup is swallowed inside the background task.
            try {
                AGFileUtils.deleteOldLogFile(context)
            } catch (ignore: Throwable) {
            }
        }
    }

    fun init(context: Application) {
        mContext = context
        initLog(context)
    }
}

/*
 * Initialization entry point: init passes the Application to re7.l, then starts an IO task that
 * deletes old log files.
 */
package com.norbelia.total

import android.app.Application

import com.norbelia.total.utils.AGFileUtils
import com.norbelia.total.utils.CoroutineTask

import unnamed.re7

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
        re7.l(context)
        initLog(context)
    }
}

/*
 * Deletes files in the app's files/log directory whose last-modified time is more than seven days
 * in the past.
 */
package com.norbelia.total.utils

import android.content.Context
import java.io.File

object AGFileUtils {
    private const val LOG_DIR = "log"
    /**
     * 7 days × 24 h × 60 min × 60 s × 1000 ms = 604,800,000 ms.
     */
    private const val KEEP_MILLIS = 7L * 24 * 60 * 60 * 1000

    /** Deletes the toolkit's log files older than a week. */
    fun deleteOldLogFile(context: Context) {
        val cutoff = System.currentTimeMillis() - KEEP_MILLIS
        // listFiles gives null when the directory is missing, and the safe calls then skip the
        // deletion.
        File(context.filesDir, LOG_DIR).listFiles()
            ?.filter { it.lastModified() < cutoff }
            ?.forEach { it.delete() }
    }
}

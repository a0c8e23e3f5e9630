/*
 * Reads the app's label from the package manager as a String.
 */
package com.norbelia.total.utils

import android.content.Context

object AppUtils {
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}

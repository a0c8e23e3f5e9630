/*
 * Reads the build's channel from manifest meta-data and compares it with "yyb"; a missing
 * meta-data bundle or key gives an empty string, so isYYB is then false.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.pm.PackageManager
import com.norbelia.total.AGBase

object UmUtils {
    /** The build's channel, from the manifest's UMENG_CHANNEL meta-data. */
    fun getChannel(context: Context = AGBase.mContext): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: ""

    fun isYYB(): Boolean = getChannel() == "yyb"

    fun getRealAppName(context: Context): String = AppUtils.getAppName(context)
}

/*
 * Opens the settings-page destinations: the about and points screens by explicit intent, and the
 * app share through a chooser launched by SettingUtils.open, which turns a missing handler into a
 * toast.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Intent
import com.norbelia.total.R
import com.norbelia.total.activity.AboutActivity
import com.norbelia.total.activity.integral.IntegralActivity

object AGSettingPageUtils {
    fun openAbout(activity: Activity) {
        activity.startActivity(Intent(activity, AboutActivity::class.java))
    }

    /** The system share sheet with the app's name and its store page. */
    fun shareMyApp(activity: Activity) {
        // share_text is formatted with two arguments: the app's label, then its package name.
        val text = activity.getString(R.string.share_text, AppUtils.getAppName(activity), activity.packageName)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        SettingUtils.open(activity, Intent.createChooser(send, activity.getString(R.string.share)))
    }

    fun openIntegral(activity: Activity) {
        activity.startActivity(Intent(activity, IntegralActivity::class.java))
    }
}

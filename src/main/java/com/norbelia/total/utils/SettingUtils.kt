package com.norbelia.total.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.norbelia.total.R

object SettingUtils {
    /** The app's page in the store. */
    fun fiveStar(activity: Activity) {
        open(activity, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    }

    /** A mail to write the feedback in, its subject naming the app. */
    fun feedBack(activity: Activity) {
        open(
            activity,
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(
                Intent.EXTRA_SUBJECT,
                activity.getString(R.string.feedback_subject, AppUtils.getAppName(activity)),
            ),
        )
    }

    /** The page at url, titled. */
    fun openX5H5Activity(activity: Activity, url: String?, title: String) {
        open(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title))
    }

    internal fun open(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showRes(R.string.no_app_to_open)
        }
    }
}

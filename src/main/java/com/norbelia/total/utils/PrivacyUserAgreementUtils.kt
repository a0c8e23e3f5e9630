/*
 * Opens the privacy policy and user agreement pages, whose urls and titles are string resources,
 * through SettingUtils.openX5H5Activity, so a device with no viewer gets a toast instead.
 */
package com.norbelia.total.utils

import android.app.Activity
import com.norbelia.total.R

object PrivacyUserAgreementUtils {
    fun openPrivacyPolicy(activity: Activity) {
        SettingUtils.openX5H5Activity(
            activity, activity.getString(R.string.privacy_policy_url), activity.getString(R.string.privacy_policy),
        )
    }

    fun openUserAgreement(activity: Activity) {
        SettingUtils.openX5H5Activity(
            activity, activity.getString(R.string.user_agreement_url), activity.getString(R.string.user_agreement),
        )
    }
}

/*
 * Sets the status bar colour from a colour resource and sets the root layout's fitsSystemWindows
 * flag.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object StatusBarUtil {
    /** Colours the status bar; fitsSystemWindows keeps the content below it. */
    fun initStatusBar(activity: Activity, fitsSystemWindows: Boolean, @ColorRes colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        // The first child of android.R.id.content is the inflated layout; before setContentView it
        // is null and the flag is skipped.
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?.fitsSystemWindows = fitsSystemWindows
    }
}

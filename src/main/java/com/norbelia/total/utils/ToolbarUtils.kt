/*
 * Styles a toolbar with a white title and a white back arrow that finishes the given activity.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.graphics.Color
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

object ToolbarUtils {
    /** Title and a back arrow that finishes the activity. */
    fun setToolbar(@StringRes titleRes: Int, toolbar: Toolbar, activity: Activity) {
        toolbar.setTitle(titleRes)
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        // navigationIcon is null until the icon is set on the line above, hence this order and the
        // ?. call.
        toolbar.navigationIcon?.setTint(Color.WHITE)
        toolbar.setNavigationOnClickListener { activity.finish() }
    }
}

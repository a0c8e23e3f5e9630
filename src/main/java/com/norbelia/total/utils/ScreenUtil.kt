package com.norbelia.total.utils

import android.content.Context

object ScreenUtil {
    /** Tablets and unfolded foldables: the smallest width is 600 dp or more. */
    fun isLargeScreen(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}

/*
 * Holds four ARGB colours read from the toolkit's colour resources, for views built in code and as
 * AGThemeCompose's default palette.
 */
package com.norbelia.total.ui

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.norbelia.total.R

/** The toolkit's colours for views it builds in code. */
data class AGViewThemePalette(
    @ColorInt val accentArgb: Int,
    @ColorInt val textPrimaryArgb: Int,
    @ColorInt val cardBgArgb: Int,
    @ColorInt val borderArgb: Int,
)

/**
 * Each colour is resolved against the given context, so the values follow that context's
 * resources, such as night-qualified colours.
 */
fun getAGViewThemePalette(context: Context) = AGViewThemePalette(
    accentArgb = ContextCompat.getColor(context, R.color.color_main),
    textPrimaryArgb = ContextCompat.getColor(context, R.color.ag_text_primary),
    cardBgArgb = ContextCompat.getColor(context, R.color.ag_card_bg),
    borderArgb = ContextCompat.getColor(context, R.color.ag_border),
)

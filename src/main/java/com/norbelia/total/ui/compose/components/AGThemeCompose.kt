/*
 * Picks a Material 3 colour scheme from either the system's dynamic colours or the toolkit
 * palette, then wraps the content in MaterialTheme with that scheme.
 */
package com.norbelia.total.ui.compose.components

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.norbelia.total.ui.AGViewThemePalette
import com.norbelia.total.ui.getAGViewThemePalette

/**
 * The toolkit's Material theme: the palette (the app's colours when null) over a light or dark
 * scheme, or the system's dynamic colours where asked for and available (Android 12+).
 */
@Composable
fun AGThemeCompose(
    palette: AGViewThemePalette?,
    darkTheme: Boolean,
    dynamicColor: Boolean,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // A null palette falls back to the resource colours of the current context.
    val colors = palette ?: getAGViewThemePalette(context)
    val scheme = when {
        // Dynamic colours need both the flag and API 31 (S). On older devices the flag has no
        // effect and one of the palette schemes below applies.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        // The dark scheme takes only the accent colour, as primary. Surface, text and border
        // colours from the palette go only into the light scheme.
        darkTheme -> darkColorScheme(primary = Color(colors.accentArgb))
        else -> lightColorScheme(
            primary = Color(colors.accentArgb),
            surface = Color(colors.cardBgArgb),
            onSurface = Color(colors.textPrimaryArgb),
            outline = Color(colors.borderArgb),
        )
    }
    MaterialTheme(colorScheme = scheme, content = content)
}

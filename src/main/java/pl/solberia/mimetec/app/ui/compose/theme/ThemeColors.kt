/*
 * Defines the app's palette as ARGB colors in one object; the semantic names below the raw colors
 * alias them, and two top-level values expose accent and divider.
 */
package pl.solberia.mimetec.app.ui.compose.theme

import androidx.compose.ui.graphics.Color

object ThemeColors {
    val primary = Color(0xFF6E1E59)
    val onPrimary = Color(0xFF5F1D4C)
    val secondary = Color(0xFFD54235)
    val onSecondary = Color(0xFF0000FF)

    val background = Color(0xFFE1E8F0)
    val onBackground = Color(0xFFA1A6AC)

    val surface = Color(0xFFF7F4F6)

    /**
     * Alpha is zero, so this is fully transparent.
     */
    val transparent = Color(0x00000000)

    val black = Color(0xFF000000)

    val surfaceVariant = background
    val dividerColor = background
    val searchBarColor = onBackground
    val textButtonColor = primary
    val linkColor = onSecondary
    val accent = secondary
}

val AccentColor = ThemeColors.accent

val DividerColor = ThemeColors.dividerColor

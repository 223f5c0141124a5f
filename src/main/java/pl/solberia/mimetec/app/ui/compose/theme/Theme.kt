/*
 * Builds the app's light Material 3 color scheme and wraps content in MaterialTheme with it and
 * the shared typography. Outside the layout editor, it also sets the host window's status bar to a
 * fully transparent color after each successful composition.
 */
package pl.solberia.mimetec.app.ui.compose.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme as e
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView

/**
 * The darker onPrimary fills the primary role and primary fills secondary; roles left unset keep
 * the library's light defaults.
 */
val colorScheme = e(
    primary = ThemeColors.onPrimary,
    secondary = ThemeColors.primary,
    background = Color.White,
    surface = Color.White,
    surfaceVariant = Color.White,
    surfaceTint = Color.White,
    outline = ThemeColors.primary
)

@Composable
fun MimeTecTheme(
    content: @Composable () -> Unit
) {

    val view = LocalView.current
    // The edit-mode check keeps previews from reaching for an activity window.
    if (!view.isInEditMode) {
        SideEffect {
            (view.context as Activity).window.statusBarColor = ThemeColors.transparent.toArgb()
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography.materialTypography,
        content = content
    )
}

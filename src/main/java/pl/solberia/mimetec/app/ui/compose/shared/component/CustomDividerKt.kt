/*
 * Draws a Material 3 horizontal divider tinted with the theme's divider color, so callers share
 * one separator color.
 */
package pl.solberia.mimetec.app.ui.compose.shared.component

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import pl.solberia.mimetec.app.ui.compose.theme.ThemeColors

@Composable
fun CustomDivider() {
    HorizontalDivider(color = ThemeColors.dividerColor)
}

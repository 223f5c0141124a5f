/*
 * Keeps one uninstall-label lambda in an object, so callers reuse a single instance. Its RowScope
 * receiver matches the content slot of a Row-based material3 button.
 */
package pl.solberia.mimetec.app.ui.applications.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.solberia.mimetec.app.ui.compose.theme.ThemeColors
import pl.solberia.mimetec.R

internal object UninstallLambda {
    // Label R.string.uninstall of the text button.
    val uninstallLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.uninstall), color = ThemeColors.textButtonColor)
    }
}

/*
 * Keeps one send-label lambda in an object, so callers reuse a single instance. stringResource
 * resolves the text at composition, in ThemeColors.textButtonColor.
 */
package pl.solberia.mimetec.app.ui.applications.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.solberia.mimetec.app.ui.compose.theme.ThemeColors
import pl.solberia.mimetec.R

internal object SendLambda {
    // Label R.string.send of the text button.
    val sendLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.send), color = ThemeColors.textButtonColor)
    }
}

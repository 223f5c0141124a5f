/*
 * Defines the text content for OK and Cancel buttons as RowScope composable lambdas, reading
 * labels from string resources; OK is drawn in the theme accent colour, Cancel in plain gray.
 */
package pl.solberia.mimetec.app.ui.info.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import pl.solberia.mimetec.app.ui.compose.theme.ThemeColors

private val okButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(pl.solberia.mimetec.R.string.ok),
        color = ThemeColors.accent
    )
}

private val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(pl.solberia.mimetec.R.string.cancel), color = Color.Gray)
}

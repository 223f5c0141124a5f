/*
 * Holds one stored composable that draws the download string as Text in
 * ThemeColors.textButtonColor. Its RowScope receiver fits a button content slot of type
 * RowScope.() -> Unit.
 */
package pl.solberia.mimetec.app.ui.applications.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.solberia.mimetec.app.ui.compose.theme.ThemeColors
import pl.solberia.mimetec.R

internal object DownloadLambda {
    val downloadLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.download), color = ThemeColors.textButtonColor)
    }
}

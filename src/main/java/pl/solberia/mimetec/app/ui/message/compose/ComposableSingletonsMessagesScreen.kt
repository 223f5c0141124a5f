/*
 * Holds a composable lambda that shows the search string resource, resolved for the current
 * locale, as Material 3 Text.
 */
package pl.solberia.mimetec.app.ui.message.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.solberia.mimetec.R

val screenLambda: @Composable () -> Unit = {
    Text(text = stringResource(R.string.search))
}

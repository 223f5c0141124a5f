package pl.solberia.mimetec.app.ui.applications.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import pl.solberia.mimetec.R

internal object CancelLambda {
    // Label R.string.cancel in gray, while the other button labels use ThemeColors.textButtonColor.
    val cancelLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel), color = Color.Gray)
    }
}

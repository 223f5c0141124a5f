package pl.solberia.mimetec.app.ui.compose.shared.component

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.c
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The default content draws nothing, so callers that need only a title and a back button can omit
 * it.
 */
@Composable
fun AppBar(onBackPressed: () -> Unit, title: String, content: @Composable () -> Unit = AppBarSingletons.lambda1) {
    c({
        Text(
            text = title
        )
    }, Modifier, {
        IconButton(onClick = onBackPressed, content = AppBarSingletons.lambda2)
    }, {
        content()
    })
}

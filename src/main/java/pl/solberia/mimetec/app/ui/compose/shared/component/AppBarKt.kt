/*
 * Builds a Material 3 top app bar with a text title, a back button that calls onBackPressed, and
 * an actions slot that runs the caller's content, which draws nothing by default.
 */
package pl.solberia.mimetec.app.ui.compose.shared.component

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The opt-in is required because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBar(onBackPressed: () -> Unit, title: String, content: @Composable () -> Unit = AppBarSingletons.lambda1) {
    // Arguments are positional: title, modifier, navigation icon, then actions.
    TopAppBar({
        Text(
            text = title
        )
    }, Modifier, {
        IconButton(onClick = onBackPressed, content = AppBarSingletons.lambda2)
    }, {
        content()
    })
}

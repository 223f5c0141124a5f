/*
 * Holds the app bar's empty default actions lambda and its back arrow icon as single shared
 * instances, which AppBar uses as a parameter default and as button content.
 */
package pl.solberia.mimetec.app.ui.compose.shared.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.solberia.mimetec.R

/**
 * Both fields are JvmField statics that AppBar reads directly.
 */
internal object AppBarSingletons {
    // Default app bar content: draws nothing
    @JvmField
    val lambda1: @Composable () -> Unit = {
    }

    // Back navigation icon
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "")
    }
}

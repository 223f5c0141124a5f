/*
 * Renders a sample CustomOutlinedButton with an empty click handler, a fixed label and 0.8F as its
 * third argument, then shows it again wrapped in a Surface.
 */
package pl.solberia.mimetec.app.ui.compose.shared.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object CustomOutlinedButtonSingletons {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        CustomOutlinedButton({
        }, "This is a test", 0.8F)
    }

    /**
     * Reads lambda1 only when this lambda runs, so the button draws inside a Surface.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}

/*
 * Holds one composable lambda as a static field; it reads ComposerKt.a or calls composer.E(), and
 * calls nothing else.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose

import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.a_2

// Shared composable lambda of the help desk screen; it draws nothing.
internal object `ComposableSingletons$HelpDeskScreenKt` {
    @JvmField
    val emptyContent: ComposableLambdaImpl = a_2.c(
        1067766405,
        { composer: h_2, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.i()) {
                val change = ComposerKt.a
            } else {
                // This branch runs only when changed masked with 0b1011 equals 0b0010 and
                // composer.i() returns true; for example, changed 6 gives 6 and 11 = 2.
                composer.E()
            }
        },
        false
    )
}

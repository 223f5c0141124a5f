@file:Suppress("PropertyName", "LocalVariableName", "TestOnly", "unused")

package pl.solberia.mimetec.app.ui.applications.compose.component

import androidx.compose.foundation.layout.RowScope as h0_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Composer as h_2
import androidx.compose.runtime.internal.ComposableLambdaKt as a_2
import androidx.compose.ui.graphics.Color as k1_2
import pl.solberia.mimetec.R

internal object CancelLambda {
    val cancelLambda = a_2.c(
        -1712063456,
        { `$this$TextButton`: h0_2, `$composer`: h_2, `$changed`: Int ->
            // Skips the body when the composer reports nothing to recompose
            if ((`$changed` and 0x51) == 16) {
                // Checked only after the mask matches. For example, 0x12 gives 0x12 and 0x51 =
                // 0x10, while 0x11 or 0x50 go straight to the text.
                if (`$composer`.i()) {
                    `$composer`.E()
                    // return@c leaves only this lambda, ending it with Unit like the normal path.
                    return@c Unit
                }
            }
            val groupChange = ComposerKt.a
            // Color is k1_2.d here, while the other button labels use ThemeColors.textButtonColor.
            TextKt.b(androidx.compose.foundation.gestures.snapping.h_2.b(R.string.cancel, `$composer`), null, k1_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0x180, 0, 131066)
            Unit
        },
        false
    )
}

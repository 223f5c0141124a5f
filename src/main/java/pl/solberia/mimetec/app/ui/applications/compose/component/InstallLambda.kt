@file:Suppress(
    "PropertyName",
    "LocalVariableName",
    "TestOnly",
    "unused"
)

package pl.solberia.mimetec.app.ui.applications.compose.component

import androidx.compose.foundation.layout.RowScope as h0_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Composer as h_2
import androidx.compose.runtime.internal.ComposableLambdaKt as a_2
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.compose.theme.ThemeColors

internal object InstallLambda {
    val installLambda = a_2.c(
        1755531627,
        { rowScope: h0_2, composer: h_2, changed: Int ->
            // Skips the body when the composer reports nothing to recompose
            if ((changed and 0x51) == 16) {
                // Checked only after the mask matches. For example, 0x12 gives 0x12 and 0x51 =
                // 0x10, while 0x11 or 0x50 fall through to the label.
                if (composer.i()) {
                    composer.E()
                    // return@c exits this lambda only, not the enclosing property initializer.
                    return@c Unit
                }
            }
            val groupChange = ComposerKt.a
            TextKt.b(
                androidx.compose.foundation.gestures.snapping.h_2.b(R.string.install, composer),
                null,
                ThemeColors.textButtonColor,
                0L, null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false, 0, 0, null,
                null,
                composer,
                0x180, 0,
                131066
            )
            // Both exits end in Unit, so the lambda's result type stays Unit.
            Unit
        },
        false
    )
}

@file:Suppress("LocalVariableName", "TestOnly", "unused")

package pl.solberia.mimetec.app.ui.applications.compose.component

import androidx.compose.foundation.layout.RowScope as h0_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Composer as h_2
import androidx.compose.runtime.internal.ComposableLambdaKt as a_2
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.compose.theme.ThemeColors

internal object ReportErrorLambda {

    // Skips the body when the composer reports nothing to recompose
    fun invoke(
        `$this$TextButton`: h0_2,
        `$composer`: h_2,
        `$changed`: Int
    ) = if ((`$changed` and 0x51) == 16 && `$composer`.i()) {
        // Taken only when changed and 0x51 equals 0x10 and i() is true. For example, 0x12 passes
        // the mask (0x12 and 0x51 = 0x10), while 0x11 or 0x50 do not.
        `$composer`.E()
    } else {
        val groupChange = ComposerKt.a
        // Both branches are expressions, so invoke returns whichever result runs. The label is
        // R.string.report_error.
        TextKt.b(
            androidx.compose.foundation.gestures.snapping.h_2.b(R.string.report_error, `$composer`),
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
            `$composer`,
            0x180,
            0,
            131066
        )
    }

    /**
     * The lambda only forwards to invoke, so edits to invoke change this label.
     */
    val reportErrorLambda = a_2.c(
        367339575,
        { rowScope: h0_2, composer: h_2, i: Int ->
            invoke(rowScope, composer, i)
        },
        false
    )
}

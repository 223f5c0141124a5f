/*
 * Draws the stored text through TextKt.b with the styling arguments left null, zero or false. When
 * changed masked with 11 equals 2 and composer.i() returns true, it calls E instead.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose.component

import androidx.compose.material3.TextKt
import androidx.compose.runtime.h_2

internal class DeactivateFailedText(
    @JvmField val text: String
) : Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, changed: Int) {
        if (((changed and 11) != 2) || !composer.i()) {
            TextKt.b(
                this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            composer.E()
        }
    }
}

/*
 * Calls DeactivateFailedDialog again with the saved message and onDismiss, passing the saved flags
 * with bit 0 set through p1_2.a. The incoming changedFlags are ignored.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose.component

import androidx.compose.runtime.h_2
import androidx.compose.runtime.p1_2

internal class DeactivateFailedRecomposeLambda(
    @JvmField val changed: Int,
    @JvmField val message: String,
    @JvmField val onDismiss: Function0<Unit>
) : Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, changedFlags: Int) {
        DeactivateFailedDialog(p1_2.a(changed or 1), composer, message, onDismiss)
    }
}

/*
 * Draws a button whose label comes from the failed-deactivation ComposableSingletons holder. Its
 * click handler is a DeactivateFailedOnClick2 wrapping the stored onClick, and that wrapper is
 * cached through the composer between runs.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose.component

import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.h_2

internal class DeactivateFailedButton(
    @JvmField val onClick: Function0<Unit>
) : Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, changed: Int) {
        // With changed = 2, the bits kept by mask 11 equal 2, so drawing depends on i(). With
        // changed = 3, the masked value is 3 and the button is drawn.
        if (((changed and 11) != 2) || !composer.i()) {
            composer.v(-217359566)
            val onClick = this.onClick
            val onClickChanged = composer.K(onClick)
            var remembered = composer.w()
            // Reuse the remembered click handler unless the callback changed
            if (onClickChanged || remembered === h_2.a_2.a) {
                remembered = DeactivateFailedOnClick2(onClick)
                composer.p(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val rememberedOnClick = remembered as Function0<Unit>
            composer.J()
            ButtonKt.c(
                rememberedOnClick, null, false, null, null, null, null, null, null,
                `ComposableSingletons$DeactivateFailedDialogKt`.a, composer, 805306368, 510
            )
        } else {
            composer.E()
        }
    }
}

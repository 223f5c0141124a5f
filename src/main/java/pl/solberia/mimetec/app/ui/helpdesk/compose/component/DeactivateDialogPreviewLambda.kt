/*
 * Renders the dialog content held in the ComposableSingletons holder inside AppTheme. When the
 * scope returned by Z is not null, it then stores a new instance carrying the derived flag value
 * into that scope.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h_2
import androidx.compose.runtime.o1_2
import androidx.compose.runtime.p1_2
import pl.solberia.mimetec.app.ui.compose.theme.AppTheme

internal class DeactivateDialogPreviewLambda(
    @JvmField val `$$changed`: Int
) : Function2<h_2, Int, Unit> {
    override operator fun invoke(composer: h_2, changedFlags: Int) {
        // Bit 0 is always set before p1_2.a, so a stored 4 becomes 5.
        val `$changed` = p1_2.a(`$$changed` or 1)
        val `$composer`: ComposerImpl = composer.h(-899900384)
        // Only a zero derived value with i() returning true takes the E branch.
        if (`$changed` != 0 || !`$composer`.i()) {
            AppTheme(`ComposableSingletons$DeactivateDialogKt`.a, `$composer`, 6)
        } else {
            `$composer`.E()
        }
        val scope: o1_2? = `$composer`.Z()
        if (scope != null) {
            // Restarts the preview with the updated change flags on recomposition
            scope.d = DeactivateDialogPreviewLambda(`$changed`)
        }
    }
}

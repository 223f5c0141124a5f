/*
 * Holds composable lambdas used by the deactivate dialogs, each created once and stored in a field
 * so every use shares the same instance. One lambda shows DeactivateDialog with no-op callbacks
 * and isTemporary false; the others render a single localized string (yes, no, are you sure, ok)
 * for dialog buttons or body text. Each lambda first checks its changed flags and the composer,
 * and skips its group when nothing needs redrawing; otherwise it emits its content.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import pl.solberia.mimetec.R

object ComposableSingletons {
    /**
     * Lambdas for the confirmation dialog, which asks the user to confirm deactivation with yes
     * and no buttons.
     */
    object DeactivateDialogKt {
        // Dialog shown with no-op callbacks
        @JvmField
        val dialogContentLambda: ComposableLambdaImpl =
            androidx.compose.runtime.internal.a_2.c(-677789993, { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    // With changed = 2, the value and 0xb is 2, so a skipping composer jumps to
                    // the group end and reuses the previous output; any other flag pattern
                    // recomposes the dialog.
                    composer.skipToGroupEnd()
                } else {
                    val trace = ComposerKt.a
                    DeactivateDialog(
                        onDismiss = {},
                        onDeactivate = {},
                        isTemporary = false,
                        composer,
                        438
                    )
                }
            }, false)

        /**
         * Button label lambdas take a RowScope receiver, so they are invoked inside a button's
         * content row.
         */
        @JvmField
        val yesButtonLabelLambda: ComposableLambdaImpl =
            androidx.compose.runtime.internal.a_2.c(704634397, { textButtonScope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    // The mask here is 0x51 against 0x10: changed = 0x10 skips when the composer
                    // allows it, while changed = 0x11 gives 0x11 and recomposes the label.
                    composer.skipToGroupEnd()
                } else {
                    val trace = ComposerKt.a
                    TextKt.b(
                        androidx.compose.foundation.gestures.snapping.h_2.b(R.string.yes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }, false)

        @JvmField
        val noButtonLabelLambda: ComposableLambdaImpl =
            androidx.compose.runtime.internal.a_2.c(-1064837217, { textButtonScope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val trace = ComposerKt.a
                    TextKt.b(
                        androidx.compose.foundation.gestures.snapping.h_2.b(R.string.no, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }, false)

        /**
         * Takes no RowScope, unlike the button labels, so it can be used as plain dialog text.
         */
        @JvmField
        val areYouSureTextLambda: ComposableLambdaImpl =
            androidx.compose.runtime.internal.a_2.c(-1178292252, { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val trace = ComposerKt.a
                    TextKt.b(
                        androidx.compose.foundation.gestures.snapping.h_2.b(R.string.are_you_sure, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }, false)
    }

    /**
     * Only an OK label is kept here, so the failure dialog offers a single acknowledging button.
     */
    object DeactivateFailedDialogKt {
        @JvmField
        val okButtonLabelLambda: ComposableLambdaImpl =
            androidx.compose.runtime.internal.a_2.c(-1765089734, { textButtonScope: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val trace = ComposerKt.a
                    TextKt.b(
                        androidx.compose.foundation.gestures.snapping.h_2.b(R.string.ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }, false)
    }
}

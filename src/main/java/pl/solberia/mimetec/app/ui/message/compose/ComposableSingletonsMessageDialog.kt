/*
 * Two top-level composable lambdas render MessageDialog around the same hard-coded sample message,
 * and they differ only in the delay they pass. Each is built with composableLambdaInstance under
 * its own integer key, so the composer can tell the two groups apart. On every run that is not
 * skipped, a new MessageDto is created with Date() as its timestamp. onDismiss is an empty lambda,
 * so dismissing the dialog changes nothing.
 */
package pl.solberia.mimetec.app.ui.message.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import java.util.Date
import messages.model.MessageDto
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType

val dialogLambda = composableLambdaInstance(-1248758167, false) { composer: Composer, changed: Int ->
    // Skips the body when nothing changed since the last composition
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Rebuilt on each non-skipped run, so timestamp is the time of composition; from is null,
        // so no sender is attached.
        val message = MessageDto(
            id = 8491,
            type = MessageType.MESSAGE,
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc ultrices orci a justo lacinia, iaculis ultricies purus porttitor",
            timestamp = Date(),
            sendFailed = false,
            spoofed = false,
            seen = false,
            from = null
        )

        MessageDialog(
            onDismiss = {},
            message = message,
            delay = 0L,
            composer = composer,
            changed = 454
        )
    }
}

val dialogLambdaWithDelay = composableLambdaInstance(817059319, false) { composer: Composer, changed: Int ->
    // Skips the body when nothing changed since the last composition
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val message = MessageDto(
            id = 8491,
            type = MessageType.MESSAGE,
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc ultrices orci a justo lacinia, iaculis ultricies purus porttitor",
            timestamp = Date(),
            sendFailed = false,
            spoofed = false,
            seen = false,
            from = null
        )

        // Same call as in dialogLambda except that delay is 10L instead of 0L.
        MessageDialog(
            onDismiss = {},
            message = message,
            delay = 10L,
            composer = composer,
            changed = 454
        )
    }
}

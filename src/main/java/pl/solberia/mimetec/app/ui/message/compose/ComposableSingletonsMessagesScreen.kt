package pl.solberia.mimetec.app.ui.message.compose

import androidx.compose.ui.res.StringResources_androidKt as h_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import pl.solberia.mimetec.R

val screenLambda = composableLambdaInstance(-1334988608, false) { composer: Composer, changed: Int ->
    // Skips the body when nothing changed since the last composition
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The label comes from the R.string.search resource rather than a literal, so it follows
        // the app's localized strings.
        TextKt.Text(
            text = h_2.b(R.string.search, composer),
            composer = composer,
            changed = 0,
            changed1 = 0,
            default = 131070
        )
    }
}

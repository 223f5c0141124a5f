/*
 * Builds the help desk previews in pairs. Each content lambda calls HelpDeskContent with a fixed
 * UiState and four no-op callbacks. Its partner lambda calls SurfaceKt.a with that content lambda
 * as the eighth argument. All ten fields are static through @JvmField and are created once, when
 * the object is first accessed. Every lambda uses the same guard: its body runs unless changed
 * masked with 0b1011 equals 0b0010 and composer.i() returns true, in which case only composer.E()
 * is called.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose

import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.a_2
import pl.solberia.mimetec.app.ui.helpdesk.ConnectionStatusViewDto
import pl.solberia.mimetec.app.ui.helpdesk.UiState

// Composable lambdas of the help desk previews; each content lambda is wrapped by a surface lambda.
internal object `ComposableSingletons$HelpDeskScreenPreviewKt` {
    /**
     * Blank case: both leading UiState arguments are null, and every other argument matches the
     * filled variants below.
     */
    @JvmField
    val helpDeskBlankPreviewLambda: ComposableLambdaImpl = a_2.c(
        1602638620,
        { composer: h_2, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.i()) {
                val change = ComposerKt.a
                // The four {} callbacks do nothing, so any callback HelpDeskContent invokes has no
                // effect here; composer and 28088 are passed as the last two arguments.
                HelpDeskContent(
                    UiState(null, null, ConnectionStatusViewDto(true, "07:45"), true, false, false, false, false, null, false),
                    {},
                    {},
                    {},
                    {},
                    composer,
                    28088
                )
            } else {
                // Example: changed 2 gives 2 and 11 = 2, so this branch is taken when composer.i()
                // returns true; changed 0 or 3 masks to 0 or 3 and runs the body above instead.
                composer.E()
            }
        },
        false
    )

    /**
     * helpDeskBlankPreviewLambda is read each time this lambda runs, not when the field is built,
     * so the order of the two declarations does not affect it.
     */
    @JvmField
    val surfaceBlankPreviewLambda: ComposableLambdaImpl = a_2.c(
        782023873,
        { composer: h_2, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.i()) {
                val change = ComposerKt.a
                // Across the four surface wrappers, only the eighth argument (the content lambda)
                // changes; null, 0L and 0.0f fill the leading arguments, and 12582912 and
                // 0b01111111 are the trailing integers.
                SurfaceKt.a(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    helpDeskBlankPreviewLambda,
                    composer,
                    12582912,
                    0b01111111
                )
            } else {
                composer.E()
            }
        },
        false
    )

    /**
     * Differs from the blank case only in the second UiState argument, "123123123".
     */
    @JvmField
    val passwordFilledPreviewLambda: ComposableLambdaImpl = a_2.c(
        388320257,
        { composer: h_2, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.i()) {
                val change = ComposerKt.a
                HelpDeskContent(
                    UiState(null, "123123123", ConnectionStatusViewDto(true, "07:45"), true, false, false, false, false, null, false),
                    {},
                    {},
                    {},
                    {},
                    composer,
                    28088
                )
            } else {
                composer.E()
            }
        },
        false
    )

    /**
     * Wraps passwordFilledPreviewLambda in the same surface call as the blank wrapper.
     */
    @JvmField
    val surfacePasswordFilledPreviewLambda: ComposableLambdaImpl = a_2.c(
        719066876,
        { composer: h_2, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.i()) {
                val change = ComposerKt.a
                SurfaceKt.a(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    passwordFilledPreviewLambda,
                    composer,
                    12582912,
                    0b01111111
                )
            } else {
                composer.E()
            }
        },
        false
    )

    @JvmField
    val emailFilledPreviewLambda: ComposableLambdaImpl = a_2.c(
        1545814291,
        { composer: h_2, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.i()) {
                val change = ComposerKt.a
                HelpDeskContent(
                    UiState("user@mail.example", null, ConnectionStatusViewDto(true, "07:45"), true, false, false, false, false, null, false),
                    {},
                    {},
                    {},
                    {},
                    composer,
                    28088
                )
            } else {
                composer.E()
            }
        },
        false
    )

    /**
     * Wraps emailFilledPreviewLambda in the same way as the wrappers above.
     */
    @JvmField
    val surfaceEmailFilledPreviewLambda: ComposableLambdaImpl = a_2.c(
        1876560910,
        { composer: h_2, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.i()) {
                val change = ComposerKt.a
                SurfaceKt.a(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    emailFilledPreviewLambda,
                    composer,
                    12582912,
                    0b01111111
                )
            } else {
                composer.E()
            }
        },
        false
    )

    /**
     * Sets both leading UiState arguments, combining the values used by the two previous content
     * lambdas.
     */
    @JvmField
    val bothFilledPreviewLambda: ComposableLambdaImpl = a_2.c(
        -884529224,
        { composer: h_2, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.i()) {
                val change = ComposerKt.a
                HelpDeskContent(
                    UiState("user@mail.example", "123123123", ConnectionStatusViewDto(true, "07:45"), true, false, false, false, false, null, false),
                    {},
                    {},
                    {},
                    {},
                    composer,
                    28088
                )
            } else {
                composer.E()
            }
        },
        false
    )

    /**
     * Wraps bothFilledPreviewLambda and passes it the composer that this lambda receives.
     */
    @JvmField
    val surfaceBothFilledPreviewLambda: ComposableLambdaImpl = a_2.c(
        -1705143971,
        { composer: h_2, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.i()) {
                val change = ComposerKt.a
                SurfaceKt.a(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    bothFilledPreviewLambda,
                    composer,
                    12582912,
                    0b01111111
                )
            } else {
                composer.E()
            }
        },
        false
    )

    /**
     * As in every content lambda here, UiState gets ten arguments: the fourth is true, the fifth
     * through eighth and the tenth are false, and the ninth is null.
     */
    @JvmField
    val errorPreviewLambda: ComposableLambdaImpl = a_2.c(
        -308292246,
        { composer: h_2, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.i()) {
                val change = ComposerKt.a
                HelpDeskContent(
                    UiState("user@mail.example", "123123123", ConnectionStatusViewDto(true, "07:45"), true, false, false, false, false, null, false),
                    {},
                    {},
                    {},
                    {},
                    composer,
                    28088
                )
            } else {
                composer.E()
            }
        },
        false
    )

    /**
     * Wraps errorPreviewLambda; like every surface lambda, it does not call HelpDeskContent
     * directly.
     */
    @JvmField
    val surfaceErrorPreviewLambda: ComposableLambdaImpl = a_2.c(
        821951119,
        { composer: h_2, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.i()) {
                val change = ComposerKt.a
                SurfaceKt.a(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    errorPreviewLambda,
                    composer,
                    12582912,
                    0b01111111
                )
            } else {
                // As in the other nine lambdas, this else branch makes no call except
                // composer.E().
                composer.E()
            }
        },
        false
    )
}

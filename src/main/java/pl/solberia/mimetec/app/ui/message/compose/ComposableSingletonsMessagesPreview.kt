/*
 * Five composable lambdas feed fixed states into the messages screen composables. Four call
 * MessagesScreenContent with a UiState built from getPreviewMessages or from an empty list, and
 * they vary only in whether the search bar or search button flag is set. The fifth shows
 * SingleMessageContent for the first preview message. Every callback passed in is empty, so
 * searching, typing, composing or clicking does nothing. getPreviewMessages is called again on
 * each run that is not skipped.
 */
package pl.solberia.mimetec.app.ui.message.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.collections.emptyList

/**
 * Baseline state: only messages is given, so every other UiState field keeps its default.
 */
val previewLambda1 = composableLambdaInstance(1243354348, false) { composer: Composer, changed: Int ->
    // Skips the body when nothing changed since the last composition
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        MessagesScreenContent(
            state = UiState(
                messages = getPreviewMessages()
            ),
            onSearch = {},
            onQueryChange = { },
            onComposeMessage = {},
            onMessageClick = {},
            composer = composer,
            changed = 28088
        )
    }
}

/**
 * Same as previewLambda1 plus searchBarVisible = true.
 */
val previewLambda2 = composableLambdaInstance(-1597071703, false) { composer: Composer, changed: Int ->
    // Skips the body when nothing changed since the last composition
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        MessagesScreenContent(
            state = UiState(
                messages = getPreviewMessages(),
                searchBarVisible = true
            ),
            onSearch = { },
            onQueryChange = { },
            onComposeMessage = {},
            onMessageClick = {},
            composer = composer,
            changed = 28088
        )
    }
}

/**
 * An empty messages list gives MessagesScreenContent the no-messages case.
 */
val previewLambda3 = composableLambdaInstance(-1095868467, false) { composer: Composer, changed: Int ->
    // Skips the body when nothing changed since the last composition
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        MessagesScreenContent(
            state = UiState(
                messages = emptyList()
            ),
            onSearch = {},
            onQueryChange = { },
            onComposeMessage = {},
            onMessageClick = {},
            composer = composer,
            changed = 28088
        )
    }
}

val previewLambda4 = composableLambdaInstance(1203434519, false) { composer: Composer, changed: Int ->
    // Skips the body when nothing changed since the last composition
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // first() throws NoSuchElementException if getPreviewMessages returns an empty list.
        SingleMessageContent(
            message = getPreviewMessages().first(),
            composer = composer,
            changed = 8
        )
    }
}

/**
 * Same as previewLambda1 plus searchButtonVisible = true, a flag separate from the
 * searchBarVisible set in previewLambda2.
 */
val previewLambda5 = composableLambdaInstance(-1815601463, false) { composer: Composer, changed: Int ->
    // Skips the body when nothing changed since the last composition
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        MessagesScreenContent(
            state = UiState(
                messages = getPreviewMessages(),
                searchButtonVisible = true
            ),
            onSearch = {},
            onQueryChange = { },
            onComposeMessage = {},
            onMessageClick = {},
            composer = composer,
            changed = 28088
        )
    }
}

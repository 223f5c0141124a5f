/*
 * Immutable state of the message screen. Every field defaults to hidden or empty, so UiState() is
 * the view model's starting state.
 */
package pl.solberia.mimetec.app.ui.message.compose

import pl.solberia.mimetec.app.ui.message.MessageItem

data class UiState(
    val searchBarVisible: Boolean = false,
    val searchButtonVisible: Boolean = false,
    val deleteButtonVisible: Boolean = false,
    val selectAllButtonVisible: Boolean = false,
    val messages: List<MessageItem> = emptyList(),
    val searchInputValue: String = "",
    val messageToDisplay: MessageItem? = null
)

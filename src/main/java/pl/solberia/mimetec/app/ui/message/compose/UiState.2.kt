package pl.solberia.mimetec.app.ui.message.compose

import pl.solberia.mimetec.app.ui.message.MessageItem

/**
 * Defaults give an empty list with search and action buttons hidden; nothing is displayed until a
 * message is set.
 */
data class UiState(
    val searchBarVisible: Boolean = false,
    val searchButtonVisible: Boolean = false,
    val deleteButtonVisible: Boolean = false,
    val selectAllButtonVisible: Boolean = false,
    val messages: List<MessageItem> = emptyList(),
    val searchInputValue: String = "",
    val messageToDisplay: MessageItem? = null,
)

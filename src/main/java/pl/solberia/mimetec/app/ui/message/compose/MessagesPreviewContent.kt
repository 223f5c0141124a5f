package pl.solberia.mimetec.app.ui.message.compose

import androidx.compose.runtime.Composable
import java.util.Date
import messages.model.MessageDto
import pl.solberia.mimetec.app.ui.message.MessageItem
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType

/**
 * The message list's previews: fixed state and callbacks that do nothing.
 */
@Composable
fun MessagesPreviewContent() {
    MessagesScreenContent(UiState(messages = getPreviewMessages()), {}, {}, {}, {})
}

@Composable
fun NoMessagesPreviewContent() {
    MessagesScreenContent(UiState(messages = emptyList()), {}, {}, {}, {})
}

// Selection mode: the rows show their check boxes.
@Composable
fun WithCheckboxPreviewContent() {
    MessagesScreenContent(
        UiState(messages = getPreviewMessages(), selectAllButtonVisible = true),
        {}, {}, {}, {}
    )
}

@Composable
fun WithSearchBarPreviewContent() {
    MessagesScreenContent(
        UiState(messages = getPreviewMessages(), searchBarVisible = true),
        {}, {}, {}, {}
    )
}

// One unopened message and one opened alarm.
fun getPreviewMessages(): List<MessageItem> = listOf(
    MessageItem(
        MessageDto(1, MessageType.MESSAGE, "message", Date(), null, false, false, false),
        false,
        "date"
    ),
    MessageItem(
        MessageDto(2, MessageType.ALARM, "alarm", Date(), null, true, true, true),
        false,
        "date"
    )
)

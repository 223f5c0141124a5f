package pl.solberia.mimetec.app.ui.message.compose

import androidx.compose.runtime.Composable
import app.devicecontrol.DateTimeFormatter
import java.util.Date
import messages.model.MessageDto
import pl.solberia.mimetec.app.ui.compose.theme.MimeTecTheme
import pl.solberia.mimetec.app.ui.message.MessageItem
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType

/**
 * The message the preview shows: the sample message of the message dialog's previews, unopened.
 */
private fun previewMessage(): MessageItem {
    val date = Date()
    val message = MessageDto(
        8491,
        MessageType.MESSAGE,
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc ultrices orci a justo lacinia, iaculis ultricies purus porttitor",
        date,
        null,
        false,
        false,
        false,
    )
    return MessageItem(message, false, DateTimeFormatter.formatDate(date.time))
}

@Composable
fun SingleMessageScreenPreview() {
    MimeTecTheme {
        SingleMessageContent(message = previewMessage())
    }
}

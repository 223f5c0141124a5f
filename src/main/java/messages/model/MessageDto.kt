package messages.model

import java.util.Date
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType

data class MessageDto(
        val id: Int,
        val type: MessageType,
        val msg: String,
        val date: Date,
        val dialogData: MessageDialogData?,
        val sound: Boolean,
        val vibrate: Boolean,
        val opened: Boolean
) {

    // The callers' name for id.
    val messageId: Int get() = id

    // The message list's name for the text.
    val message: String get() = msg

    /**
     * Returns a changed copy and leaves this instance as it was, since its properties are
     * read-only.
     */
    fun withOpened(opened: Boolean): MessageDto {
        return copy(opened = opened)
    }

}

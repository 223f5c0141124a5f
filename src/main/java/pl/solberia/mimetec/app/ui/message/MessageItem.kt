package pl.solberia.mimetec.app.ui.message

import messages.model.MessageDto

/**
 * toString prints "MessageViewDto". formattedDate may be null, though the view model always sets
 * it.
 */
data class MessageItem(
    val message: MessageDto,
    val checked: Boolean,
    val formattedDate: String?
) {
    override fun toString(): String {
        return "MessageViewDto(message=$message, checked=$checked, formattedDate=$formattedDate)"
    }
}

package pl.solberia.mimetec.app.ui.message

import messages.model.MessageDto

/**
 * toString prints "MessageViewDto". formattedDate may be null, though the view model always sets
 * it.
 */
data class MessageItem(
    val dto: MessageDto,
    val checked: Boolean,
    val formattedDate: String?
) {
    /** The view model reads the message under this name, the screens under dto. */
    val message: MessageDto get() = dto

    /** The message list's name for checked: the row is selected in selection mode. */
    val selected: Boolean get() = checked

    /** The message list's name for the formatted receive time. */
    val date: String? get() = formattedDate

    override fun toString(): String {
        return "MessageViewDto(message=$message, checked=$checked, formattedDate=$formattedDate)"
    }
}

/*
 * Wraps an optional message for a dialog, and toString prints it as UiState.
 */
package pl.solberia.mimetec.app.ui.message

import messages.model.MessageDto

data class MessageDialogState(
    val data: MessageDto? = null
) {
    override fun toString(): String {
        return "UiState(messageData=$data)"
    }
}

/*
 * Event asking the screen to open the message with the given id.
 */
package pl.solberia.mimetec.app.ui.message

data class OpenMessageEvent(val messageId: Int) : MessagesEvent() {
    override fun toString(): String {
        return "MessageClicked(messageId=$messageId)"
    }
}

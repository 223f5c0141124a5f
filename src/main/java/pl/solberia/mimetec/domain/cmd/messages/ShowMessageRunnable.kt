/*
 * First step of ShowMessageChain: posts a notification for the message data through the command's
 * notificationApi.
 */
package pl.solberia.mimetec.domain.cmd.messages

import io.reactivex.rxjava3.functions.Action
import messages.model.MessageDto

class ShowMessageRunnable(
    private val owner: ShowMessageCommand,
    private val data: MessageDto
) : Action {

    override fun run() {
        owner.notificationApi.showNotification(data)
    }

}

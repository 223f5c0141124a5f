/*
 * Shows a notification for the payload through the command's notificationApi, then calls stop on
 * its vibrationsApi.
 */
package pl.solberia.mimetec.domain.cmd.messages

import io.reactivex.rxjava3.functions.Action
import messages.model.MessageDto

class MessageCompleteRunnable(
    private val payload: MessageDto,
    private val owner: MessageCommand
) : Action {

    override fun run() {
        owner.notificationApi.showNotification(payload)
        owner.vibrationsApi.stop()
    }

}

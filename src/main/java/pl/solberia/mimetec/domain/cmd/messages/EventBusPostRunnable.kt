/*
 * When run, asks the command's messageEventBus to show the message identified by the payload's
 * messageId.
 */
package pl.solberia.mimetec.domain.cmd.messages

import io.reactivex.rxjava3.functions.Action
import messages.model.MessageDto

class EventBusPostRunnable(
    private val payload: MessageDto,
    private val owner: MessageCommand
) : Action {

    override fun run() {
        owner.messageEventBus.showMessage(payload.messageId)
    }

}

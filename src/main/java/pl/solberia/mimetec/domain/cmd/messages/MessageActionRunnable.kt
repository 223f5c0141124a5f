/*
 * Packs one of two actions into a single Action, chosen by the constructor. One vibrates through a
 * MessageCommand when the MessageDto asks for it. The other deletes an application by a File's
 * path through an ApplicationsRepository.
 */
package pl.solberia.mimetec.domain.cmd.messages

import io.reactivex.rxjava3.functions.Action
import java.io.File
import messages.model.MessageDto
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository

class MessageActionRunnable : Action {

    // Selects which of the two actions run() performs.
    private val callId: Int

    private var owner: Any? = null
    private var payload: Any? = null

    constructor(owner: MessageCommand, payload: MessageDto) : super() {
        this.callId = 0
        // The arguments are stored crosswise here: owner keeps the MessageDto and payload keeps
        // the MessageCommand, which matches the casts in run().
        this.owner = payload
        this.payload = owner
    }

    constructor(owner: ApplicationsRepository, payload: File) {
        this.callId = 1
        this.owner = owner
        this.payload = payload
    }

    override fun run() {
        when (callId) {
            0 -> if ((owner as MessageDto).vibrate) {
                (payload as MessageCommand).vibrationsApi.vibrate()
            }
            else -> (owner as ApplicationsRepository)
                .inputPort
                .deviceStatus
                .deleteApplicationById((payload as File).path)
        }

    }

}

/*
 * Packs one of two deferred actions into a single Action, chosen by the constructor used. With a
 * ShowMessageCommand, it asks the command's eventBus to show the MessageDto's id. With an
 * ObservableEmitter, it emits the DataUsagePermission copied with isRetryable true and error null.
 */
package pl.solberia.mimetec.domain.cmd.messages

import app.enroll.events.DataUsagePermission
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action
import messages.model.MessageDto

class AlarmEmitterRunnable : Action {

    // Selects which of the two actions run() performs.
    private val callId: Int

    /**
     * Owner and payload are stored untyped, and run() casts them back according to callId.
     */
    private var owner: Any? = null
    private var payload: Any? = null

    constructor(owner: ShowMessageCommand, payload: MessageDto) : super() {
        this.callId = 0
        this.owner = owner
        this.payload = payload
    }

    constructor(owner: ObservableEmitter<Any>, payload: DataUsagePermission) {
        this.callId = 1
        this.owner = owner
        this.payload = payload
    }

    override fun run() {
        when (callId) {
            0 -> (owner as ShowMessageCommand).eventBus.showMessage((payload as MessageDto).messageId)
            else -> (owner as ObservableEmitter<Any>).onNext((payload as DataUsagePermission).copy(isRetryable = true, error = null))
        }
    }

}

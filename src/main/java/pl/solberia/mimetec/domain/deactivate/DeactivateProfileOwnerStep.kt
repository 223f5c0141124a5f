package pl.solberia.mimetec.domain.deactivate

import pl.solberia.mimetec.domain.eventbus.Action

class DeactivateProfileOwnerStep(
    private val owner: DeactivationSequence
) : Action {
    /**
     * Cancels every notification through the sequence's notificationApi.
     */
    override fun run() {
        owner.notificationApi.cancelAll()
    }
}

/*
 * Action that clears every notification through the sequence's notification API.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.functions.Action

class DeactivateProfileOwnerStep(
    private val owner: DeactivationSequence
) : Action {
    override fun run() {
        owner.notificationApi.clearAll()
    }
}

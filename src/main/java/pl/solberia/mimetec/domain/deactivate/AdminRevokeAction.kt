/*
 * Calls clearAll on the owner's notificationApi when run as an Rx Action.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.functions.Action

class AdminRevokeAction(
    val owner: DeactivateManagedDevice
) : Action {
    override fun run() {
        owner.notificationApi.clearAll()
    }
}

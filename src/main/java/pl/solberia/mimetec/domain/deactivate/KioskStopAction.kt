/*
 * Calls clearCache on the owner's filesApi when run as an Rx Action.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.functions.Action

class KioskStopAction(
    val owner: DeactivateManagedDevice
): Action {
    override fun run() {
        owner.filesApi.clearCache()
    }
}

/*
 * Publishes DEACTIVATED on the handler's status bus. It is attached with doOnComplete, so it runs
 * only after success.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.SolberiaStatus

class DeactivateStatusSetter(
    private val handler: DeactivateByRegistration
) : Action {
    override fun run() {
        handler.solberiaEventBus.publish(SolberiaStatus.DEACTIVATED)
    }
}

package events

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

/**
 * Publishes an event on the target's event bus; kind picks target and event. Kind 1: a
 * DeactivateLocalOnly tells listeners that the device is deactivated.
 */
class PublishAction(
    private val kind: Int,
    private val target: Any,
) : Action {
    override fun run() {
        when (kind) {
            1 -> (target as DeactivateLocalOnly).eventBus.publish(PublishEventBus.Event.DEVICE_DEACTIVATED)
        }
    }
}

package pl.solberia.mimetec.domain.pelletia

import app.eventbus2.ActionCancelEvent
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.registration.ActivateLicense
import pl.solberia.mimetec.domain.eventbus.Action as BusAction

/**
 * Kind 1 (the only kind built, by LicenseErrorHandler once Knox accepted the licence): hides the
 * "licence verification required" notice that ActivateLicense shows when the activation fails.
 */
class PelleTiaRunnable(
    val kind: Int,
    val target: Any
) : Action {
    override fun run() {
        val activation = target as ActivateLicense
        activation.interactionRequiredEventBus.post(ActionCancelEvent(BusAction.HIDE))
    }
}

/*
 * Publishes a KIOSK_APP_CHANGED event on the interactor's event bus each time it is run, for
 * example as a Completable action.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class KioskAppChangedAction(private val interactor: KioskInteractor) : Action {
    override fun run() {
        interactor.publishEventBus.publish(PublishEventBus.Event.KIOSK_APP_CHANGED)
    }
}

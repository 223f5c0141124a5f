/*
 * Passes only KIOSK_MODE_DISABLE events, by equality, and rejects every other event.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

internal object KioskDisableEventFilter : Predicate<PublishEventBus.Event> {

    override fun test(sync: PublishEventBus.Event): Boolean {
        return sync == PublishEventBus.Event.KIOSK_MODE_DISABLE
    }
}

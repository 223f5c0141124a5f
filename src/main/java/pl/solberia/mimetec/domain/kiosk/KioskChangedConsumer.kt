/*
 * Reacts to each emitted KioskData by publishing KIOSK_APP_CHANGED on the context's event bus; the
 * data's contents are ignored.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class KioskChangedConsumer(private val context: KioskContext) : Consumer<KioskData> {
    override fun accept(data: KioskData) {
        context.publishEventBus.publish(PublishEventBus.Event.KIOSK_APP_CHANGED)
    }
}

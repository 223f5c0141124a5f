/*
 * Groups a KioskStatusRelay and a PublishEventBus in one object with read-only properties.
 */
package event.bus

import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskStatusRelay

class EventBusHolder(
    val eventBus: KioskStatusRelay,
    val publishEventBus: PublishEventBus
)

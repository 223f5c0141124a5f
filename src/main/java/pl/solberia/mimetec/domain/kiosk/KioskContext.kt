/*
 * Groups the kiosk repository with the event bus that KioskChangedConsumer publishes on.
 */
package pl.solberia.mimetec.domain.kiosk

import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class KioskContext(
    val repo: KioskRepository,
    val publishEventBus: PublishEventBus,
)

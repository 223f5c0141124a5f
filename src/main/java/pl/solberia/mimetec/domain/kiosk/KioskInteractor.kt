/*
 * Groups the kiosk manager, the registration repository holder, the kiosk repository and the event
 * bus that the kiosk mappers and suppliers share.
 */
package pl.solberia.mimetec.domain.kiosk

import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class KioskInteractor(
        val kioskWrapper: KioskManager2,
        val regTypeProvider: SolberiaRepositoryHolder,
        val repo: KioskRepository,
        val publishEventBus: PublishEventBus
)

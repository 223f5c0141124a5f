/*
 * Groups the kiosk repository, the lock task API, two different KioskController types and the
 * event bus; the manager holds this bundle as kiosk.
 */
package pl.solberia.mimetec.domain.locktask

import app.devicecontrol.KioskController as ServiceApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskController

class LockTaskDependencies(
    val repo: KioskLockTaskRepository,
    val lockTaskApi: LockTaskApi,
    val kioskApi: KioskController,
    val serviceApi: ServiceApi,
    val publishEventBus: PublishEventBus
)

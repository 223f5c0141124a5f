/*
 * Groups a kiosk repository, a status updater and a DateTimeFormatter as one dependency holder,
 * with no logic.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import app.devicecontrol.DateTimeFormatter
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskStatusUpdater

class KioskSyncDeps(
    val repo: KioskRepository,
    val sender: KioskStatusUpdater,
    val calendarApi: DateTimeFormatter,
)

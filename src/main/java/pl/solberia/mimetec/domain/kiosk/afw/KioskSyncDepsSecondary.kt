/*
 * Holds the same three dependencies as KioskSyncDeps: a repository, a status updater and a
 * DateTimeFormatter.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import app.devicecontrol.DateTimeFormatter
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskStatusUpdater

class KioskSyncDepsSecondary(
    val repo: KioskRepository,
    val sender: KioskStatusUpdater,
    val calendarApi: DateTimeFormatter,
)

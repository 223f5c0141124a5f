/*
 * Bundles the store, formatter and remote source that the login actions reach through owner.
 */
package pl.solberia.mimetec.domain.kiosk

import app.devicecontrol.DateTimeFormatter

class KioskLoginContext(
        val repo: KioskStore,
        val calendarApi: DateTimeFormatter,
        val sender: KioskRemoteSource
)

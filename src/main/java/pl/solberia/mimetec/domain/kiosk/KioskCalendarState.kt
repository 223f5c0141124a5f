/*
 * Holds a formatter plus an atomic counter and a plain timestamp, both starting at zero.
 */
package pl.solberia.mimetec.domain.kiosk

import java.util.concurrent.atomic.AtomicInteger
import app.devicecontrol.DateTimeFormatter

class KioskCalendarState(val calendarApi: DateTimeFormatter) {

    val pendingCount = AtomicInteger()

    var lastSyncMillis: Long = 0
}

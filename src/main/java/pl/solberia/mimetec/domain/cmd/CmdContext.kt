/*
 * Bundles what commands share: the task queue, the result send queue, the event store, and a
 * calendar source typed as DateProvider.
 */
package pl.solberia.mimetec.domain.cmd

import app.devicecontrol.DateTimeFormatter
import app.services.NamedItem as DateProvider
import app.wifi3.ActionQueue
import app.wifi3.LocalEventDao

class CmdContext(
    val taskExecutor: TaskQueue,
    val resultSender: ActionQueue,
    val repo: LocalEventDao,
    calendarApi: DateTimeFormatter
) {
    val calendarApi: DateProvider = calendarApi
}

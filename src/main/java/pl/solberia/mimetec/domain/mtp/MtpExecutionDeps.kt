/*
 * Holds a database port, sender, date formatter, reaction dispatcher and notifier as read-only
 * properties, so one set of dependencies can be passed around together.
 */
package pl.solberia.mimetec.domain.mtp

import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import app.task.component.TaskComponent

class MtpExecutionDeps(
    val databasePort: TaskComponent,
    val sender: MtpSender,
    val calendarApi: DateTimeFormatter,
    val executor: ReactionDispatcher,
    val notificationApi: PasswordNotifier
)

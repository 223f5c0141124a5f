/*
 * Groups the admin API, reaction dispatcher, database port, sender and notifier into one value
 * with fixed references and no behaviour of its own.
 */
package pl.solberia.mimetec.domain.mtp

import pl.solberia.mimetec.domain.api.AdminApi
import app.fenbenia.ReactionDispatcher
import app.task.component.TaskComponent
import app.devicecontrol.PasswordNotifier

class MtpDependencies(
    val adminApi: AdminApi,
    val executor: ReactionDispatcher,
    val databasePort: TaskComponent,
    val sender: MtpSender,
    val notificationApi: PasswordNotifier
)

/*
 * Bundles the database port, sender, reaction dispatcher and password notifier that the Wi-Fi
 * status actions read from.
 */
package pl.solberia.mimetec.domain.mtp

import app.devicecontrol.PasswordNotifier
import app.task.component.TaskComponent
import app.fenbenia.ReactionDispatcher

class MtpContext(
    val databasePort: TaskComponent,
    val sender: MtpSender,
    val executor: ReactionDispatcher,
    val notificationApi: PasswordNotifier
)

/*
 * Groups the database port, notifier, sender, dispatcher and security provider that
 * EncryptionStatusMapper and MigrationSupplier reach through with(owner).
 */
package pl.solberia.mimetec.domain.mtp

import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import app.security.SecurityStatusProvider
import app.task.component.TaskComponent

class SecurityStatusHolder(
    val databasePort: TaskComponent,
    val notificationApi: PasswordNotifier,
    val sender: MtpSender,
    val executor: ReactionDispatcher,
    val securityApi: SecurityStatusProvider
)

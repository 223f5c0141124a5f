/*
 * Holds a database port, ReactionHandler and WifiRepository; DataMigrationSupplier checks this
 * database port's logger.
 */
package pl.solberia.mimetec.domain.mtp

import app.task.component.TaskComponent
import app.wifi3.WifiRepository

class MtpReactionDeps(
    val databasePort: TaskComponent,
    val mtpReactionRepo: ReactionHandler,
    val wifiApi: WifiRepository
)

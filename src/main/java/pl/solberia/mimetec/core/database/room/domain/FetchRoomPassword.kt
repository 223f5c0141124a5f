/*
 * Holds the alias string and dependencies; keystore comes from getResultStore once, on first
 * access.
 */
package pl.solberia.mimetec.core.database.room.domain

import app.task.component.TaskDependencies

class FetchRoomPassword constructor(
    val inputPort: TaskDependencies,
    val roomEncryptionAlias: String
) {
    val keystore by lazy { inputPort.getResultStore() }
}

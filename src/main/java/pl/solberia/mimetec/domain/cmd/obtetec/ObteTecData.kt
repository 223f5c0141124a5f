/*
 * Holds the target versionCode, the clientUrl passed to the update, and the task saved once the
 * version is current.
 */
package pl.solberia.mimetec.domain.cmd.obtetec

import app.task.Task

data class ObteTecData(
    val versionCode: Int,
    val clientUrl: String,
    val task: Task
)

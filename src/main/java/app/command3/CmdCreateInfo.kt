/*
 * Holds the data describing one command creation, as passed to CommandCallbacks.onCreateInfo.
 */
package app.command3

import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group

/**
 * startTime is the only mutable property and defaults to 0 when omitted.
 */
data class CmdCreateInfo(
    val name: String,
    val fullName: String,
    val task: Task,
    val group: Group,
    var startTime: Long = 0,
    val serializedName: String,
    val mapperName: String,
    val mapperFullName: String
)

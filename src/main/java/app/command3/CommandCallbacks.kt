/*
 * Declares hooks for a command's lifecycle: creation info, task start and completion, renaming,
 * payload and serialized JSON output.
 */
package app.command3

import app.task.Task
import domain.task.result.TaskOptions

/**
 * Callbacks dla wykonywania komend
 */
interface CommandCallbacks {

    fun onCreateInfo(createInfo: CmdCreateInfo)

    fun onTaskStart(task: Task)

    fun onNameChanged(name: String)

    fun onTaskDone(task: Task)

    fun onPayload(payload: TaskOptions)

    fun onSerialized(json: String)

}

package pl.solberia.mimetec.domain.cmd

import app.command3.CmdCreateInfo
import app.command3.CommandCallbacks
import app.task.Task
import domain.task.result.TaskOptions

/** The command engine's log callbacks for tests that do not read the log. */
object QuietCommandCallbacks : CommandCallbacks {
    override fun onCreateInfo(createInfo: CmdCreateInfo) {}
    override fun onTaskStart(task: Task) {}
    override fun onNameChanged(name: String) {}
    override fun onTaskDone(task: Task) {}
    override fun onPayload(payload: TaskOptions) {}
    override fun onSerialized(json: String) {}
}

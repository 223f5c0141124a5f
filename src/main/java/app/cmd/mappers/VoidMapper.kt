package app.cmd.mappers

import app.task.Task
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

/**
 * For commands without arguments; parse2 returns its input and ignores the task.
 */
class VoidMapper : CmdArgumentParser<Void, Void> {

    override fun getInputType(): Class<Void> {
        return Void::class.java
    }

    override fun parse2(data: Void, task: Task): Void {
        return data
    }

}

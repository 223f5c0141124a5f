package app.cmd.mappers

import app.task.Task
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

/**
 * For commands without arguments; parse returns its input and ignores the task.
 */
class VoidMapper : CmdArgumentParser<Void?, Void?> {

    override val inputType: Class<Void> get() {
        return Void::class.java
    }

    override fun parse(data: Void?, task: Task): Void? {
        return data
    }

}

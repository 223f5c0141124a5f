package app.cmd.mappers

import app.task.Task
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

/**
 * A simple mapper that ignores the command data and returns the Task object itself.
 */
class TaskIdentityMapper : CmdArgumentParser<Any, Task> {

    /**
     * Declaring Any as the input type lets command data of any type reach parse2.
     */
    override val inputType: Class<Any> get() {
        return Any::class.java
    }

    override fun parse(data: Any, task: Task): Task {
        return task
    }
}

package app.password2

import app.cmd.mappers.ObjectTypeMapper
import app.task.Task

/**
 * Ignores the input and returns false.
 */
class NoOpPritaLioCommand : ObjectTypeMapper<Any>() {
    /**
     * The task is ignored as well, and the result is always false.
     */
    override fun parse(data: Any, task: Task): Any {
        return false
    }
}

/*
 * Returns the task's payload whatever the argument is, and throws when the payload is null.
 */
package afw.cmd

import app.cmd.mappers.ObjectTypeMapper
import app.task.Task

class TaskStringHandler : ObjectTypeMapper<Any>() {
    override fun parse(data: Any, task: Task): Any {
        return task.payload!!
    }

}

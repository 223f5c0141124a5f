/*
 * Ignores both the data and the task and always returns a LocationRequest2 built with true.
 */
package pl.solberia.mimetec.data.location

import app.cmd.mappers.ObjectTypeMapper
import request.LocationRequest2
import app.task.Task

class TrueResultTask : ObjectTypeMapper<Any>() {
    override fun parse(data: Any, task: Task): Any {
        return LocationRequest2(true)
    }
}

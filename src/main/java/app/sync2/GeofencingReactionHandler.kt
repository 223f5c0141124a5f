/*
 * Parses a geofencing reaction argument. Callers deserialize into the class named by inputType;
 * parse casts the input back to that class and keeps only its uuid. Input of any other type throws
 * ClassCastException.
 */
package app.sync2

import app.task.Task
import pl.solberia.mimetec.data.geofencing.GsonGeofencingExecutableActionData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingExecutableActionData

class GeofencingReactionHandler() : CmdArgumentParser<Any, Any> {
    override val inputType: Class<GsonGeofencingExecutableActionData>
        get() = GsonGeofencingExecutableActionData::class.java

    override fun parse(input: Any, task: Task): Any {
        val data: GsonGeofencingExecutableActionData = input as GsonGeofencingExecutableActionData
        return GeofencingExecutableActionData(uuid = data.uuid)
    }
}

/*
 * Parses an add-profile command: the input must be a GsonGeofencingProfileAddData, which
 * GeofencingRequestMapper turns into the add command together with the task payload.
 */
package app.geofencing.mapper

import app.task.Task
import pl.solberia.mimetec.data.geofencing.GsonGeofencingProfileAddData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class GeofencingProfileAddHandler(val mapper: GeofencingRequestMapper) : CmdArgumentParser<Any, Any> {
    override val inputType: Class<GsonGeofencingProfileAddData>
        get() = GsonGeofencingProfileAddData::class.java

    override fun parse(inputData: Any, instruction: Task): Any {
        return mapper.toAddCommand(inputData as GsonGeofencingProfileAddData, instruction.payload)
    }

}

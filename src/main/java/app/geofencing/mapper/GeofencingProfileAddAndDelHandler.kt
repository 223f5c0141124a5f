/*
 * Parses an edit-profile command into a pair of commands for the same profile:
 * GeofencingRequestMapper builds the add half from the request and the task payload, and the
 * delete half is built from the request's id, name and type.
 */
package app.geofencing.mapper

import app.task.Task
import geofencing.profile.GeofencingProfileEditData
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.geofencing.GsonGeofencingProfileAddData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.geofencing.del.GeofencingProfileDelData
import profile.model.ProfileInfoDto

class GeofencingProfileAddAndDelHandler(val mapper: GeofencingRequestMapper) : CmdArgumentParser<Any, Any> {
    override val inputType: Class<GsonGeofencingProfileAddData>
        get() = GsonGeofencingProfileAddData::class.java

    /**
     * The input must be a GsonGeofencingProfileAddData; any other type fails the cast.
     */
    override fun parse(inputData: Any, instruction: Task): Any {
        return inputData.run {
            val add = mapper.toAddCommand(this as GsonGeofencingProfileAddData, instruction.payload)
            val del = GeofencingProfileDelData(
                ProfileInfoDto(
                    id,
                    name ?: "",
                    ProfileType.fromValue(type),
                    null
                )
            )
            GeofencingProfileEditData(add, del)
        }
    }
}

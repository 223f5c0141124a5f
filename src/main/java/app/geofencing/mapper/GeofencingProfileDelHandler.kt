/*
 * Parses a delete-profile command by casting the input to GsonGeofencingProfileDelData and
 * wrapping its profile identity in a GeofencingProfileDelData.
 */
package app.geofencing.mapper

import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.geofencing.GsonGeofencingProfileDelData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.geofencing.del.GeofencingProfileDelData
import profile.model.ProfileInfoDto

class GeofencingProfileDelHandler(val mapper: GeofencingRequestMapper) : CmdArgumentParser<Any, Any> {
    override val inputType: Class<GsonGeofencingProfileDelData>
        get() = GsonGeofencingProfileDelData::class.java

    override fun parse(inputData: Any, instruction: Task): Any {
        val original = inputData as GsonGeofencingProfileDelData
        // Only id, name and type are copied; a null name becomes an empty string and the fourth
        // ProfileInfoDto argument is left null.
        return GeofencingProfileDelData(
            ProfileInfoDto(
                original.id,
                original.name ?: "",
                ProfileType.fromValue(original.type),
                null
            )
        )
    }
}

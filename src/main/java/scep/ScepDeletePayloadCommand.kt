/*
 * Converts a parsed SCEP profile-delete payload into ScepProfileDelData, which wraps a ProfileDto
 * of type SCEP built from the payload's id, name and uuid.
 */
package scep

import app.task.Task
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.scep.GsonScepProfileDelData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileDelData

class ScepDeletePayloadCommand : CmdArgumentParser<Any, Any> {
    /**
     * parse casts its input to the class returned here, so both must name the same payload type.
     */
    override val inputType: Class<GsonScepProfileDelData> get() {
        return GsonScepProfileDelData::class.java
    }

    /**
     * Casts to inputType; any other input throws ClassCastException.
     */
    override fun parse(data: Any, task: Task): Any {
        data as GsonScepProfileDelData
        // The id and uuid are copied as given, a null profileName becomes an empty name, and the
        // second ProfileDto argument is null.
        return ScepProfileDelData(
            ProfileDto(
                ProfileInfoDto(
                    id = data.profileId,
                    name = data.profileName ?: "",
                    type = ProfileType.SCEP,
                    uuid = data.profileUuid
                ),
                null
            )
        )
    }
}

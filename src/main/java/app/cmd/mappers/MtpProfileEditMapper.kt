/*
 * Builds the two halves of a profile edit from one GSON input. The add part holds the mapped
 * configuration and the task payload, and the delete part holds identity only. Both halves get the
 * same id, name and type, so they refer to the same profile identity.
 */
package app.cmd.mappers

import app.mtp.profileedit.MtpProfileEditData
import app.task.Task
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.mtp.GsonMtpProfileEditData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.mtp.profile.add.MtpProfileAddData
import pl.solberia.mimetec.domain.mtp.profile.del.MtpProfileDelData

class MtpProfileEditMapper : CmdArgumentParser<GsonMtpProfileEditData, MtpProfileEditData> {

    override val inputType: Class<GsonMtpProfileEditData> get() {
        return GsonMtpProfileEditData::class.java
    }

    override fun parse(data: GsonMtpProfileEditData, task: Task): MtpProfileEditData {
        // From here on, task refers to the payload, which becomes the add part's profile payload.
        val task = task.payload
        // Arguments are evaluated in order, so ConfigurationMapper.map runs before name!!. A null
        // name then throws NullPointerException and no MtpProfileEditData is made; unlike the
        // delete mapper, the delete part here requires a name.
        return MtpProfileEditData(
            addData = MtpProfileAddData(
                data = ConfigurationMapper.map(data.configuration),
                profileData = ProfileDto(
                    info = ProfileInfoDto(
                        id = data.id,
                        name = data.name!!,
                        type = ProfileType.fromValue(data.type),
                        uuid = null
                    ),
                    payload = task,
                )
            ),
            delData = MtpProfileDelData(
                profileInfo = ProfileInfoDto(
                    id = data.id,
                    name = data.name!!,
                    type = ProfileType.fromValue(data.type),
                    uuid = null
                )
            )
        )
    }

}

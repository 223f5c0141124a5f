/*
 * Turns GSON delete-command data into MtpProfileDelData, which carries only the profile's
 * identity, with no configuration or payload; the task is not read.
 */
package app.cmd.mappers

import app.task.Task
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.mtp.GsonMtpProfileDelData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.mtp.profile.del.MtpProfileDelData

class MtpProfileDelMapper : CmdArgumentParser<GsonMtpProfileDelData, MtpProfileDelData> {

    override val inputType: Class<GsonMtpProfileDelData> get() {
        return GsonMtpProfileDelData::class.java
    }

    override fun parse(data: GsonMtpProfileDelData, task: Task): MtpProfileDelData {
        // A null name becomes an empty string rather than throwing, uuid is always null, and type
        // goes through ProfileType.fromValue.
        return MtpProfileDelData(
            profileInfo = ProfileInfoDto(
                id = data.id,
                name = data.name ?: "",
                type = ProfileType.fromValue(data.type),
                uuid = null
            )
        )
    }

}

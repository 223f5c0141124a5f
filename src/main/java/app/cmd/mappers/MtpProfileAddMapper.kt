package app.cmd.mappers

import app.task.Task
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.mtp.GsonMtpProfileAddData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.mtp.profile.add.MtpProfileAddData

class MtpProfileAddMapper : CmdArgumentParser<GsonMtpProfileAddData, MtpProfileAddData> {

    override val inputType: Class<GsonMtpProfileAddData> get() {
        return GsonMtpProfileAddData::class.java
    }

    override fun parse(data: GsonMtpProfileAddData, task: Task): MtpProfileAddData {
        // name uses !!, so a missing name throws NullPointerException, whereas the delete mapper
        // falls back to an empty string. uuid is always null, and the task payload is kept as
        // the profile's payload.
        return MtpProfileAddData(
            data = ConfigurationMapper.map(data.configuration),
            profileData = ProfileDto(
                info = ProfileInfoDto(
                    id = data.id,
                    name = data.name!!,
                    type = ProfileType.fromValue(data.type),
                    uuid = null
                ),
                payload = task.payload,
            )
        )
    }

}

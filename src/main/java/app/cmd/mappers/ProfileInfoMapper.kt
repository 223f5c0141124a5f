/*
 * Converts GsonProfileInfo into ProfileInfoDto, keeping id and uuid, turning a null name into an
 * empty string and passing type through ProfileType.fromValue; the task is unused.
 */
package app.cmd.mappers

import app.task.Task
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.profile.GsonProfileInfo
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class ProfileInfoMapper : CmdArgumentParser<GsonProfileInfo, ProfileInfoDto> {

    override val inputType: Class<GsonProfileInfo> get() {
        return GsonProfileInfo::class.java
    }

    override fun parse(data: GsonProfileInfo, task: Task): ProfileInfoDto {
        return ProfileInfoDto(
            id = data.id,
            name = data.name ?: "",
            type = ProfileType.fromValue(data.type),
            uuid = data.uuid
        )
    }

}

/*
 * Converts the Gson-parsed arguments of a ValvoRio add command into a ValvoRioAddDto. The profile
 * header is rebuilt from the input's id, name, type and uuid, together with the task's payload.
 * Each global configuration entry becomes a ValvoRioDto made of its URL and a profile identity.
 */
package valvorio

import app.task.Task
import certificate.mapping.ValvoRioAddDto
import certificate.mapping.ValvoRioConfigurationDto
import certificate.mapping.ValvoRioDto
import profile.mapping.toProfileIdentity
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.certificate.valvorio.GsonValvoRioAddData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

internal class ValvoRioAddTask : CmdArgumentParser<GsonValvoRioAddData, ValvoRioAddDto> {

    override val inputType: Class<GsonValvoRioAddData>
        get() = GsonValvoRioAddData::class.java

    override fun parse(input: GsonValvoRioAddData, task: Task): ValvoRioAddDto {
        val profile = ProfileDto(
            ProfileInfoDto(
                id = input.profileId,
                name = input.profileName,
                type = ProfileType.fromValue(input.profileType),
                uuid = input.profileUuid
            ),
            payload = task.payload
        )
        // Entries keep their input order, and an empty global list yields a configuration with no
        // mappings.
        val global = input.configuration.global.map { configuration ->
            ValvoRioDto(
                url = configuration.url,
                profile = configuration.profile.toProfileIdentity()
            )
        }
        val mappings = ValvoRioConfigurationDto(global)
        return ValvoRioAddDto(profile, mappings)
    }
}

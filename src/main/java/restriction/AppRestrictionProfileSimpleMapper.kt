package restriction

import app.restriction.storage.RestrictionMapper
import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.cmd.application.restriction.GsonAppRestrictionProfileData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileDelData
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

/**
 * Same mapping as AppRestrictionProfileCommandMapper, but builds delete data, which carries no
 * serialized restrictions JSON.
 */
class AppRestrictionProfileSimpleMapper(val mapper: RestrictionMapper) : CmdArgumentParser<GsonAppRestrictionProfileData> {

    override fun parse(data: GsonAppRestrictionProfileData, task: Task): Any {
        // snapshot is always null; parsing never fills it.
        val profile = ProfileInfoDto(
            id = data.profileId,
            name = data.profileName,
            type = ProfileType.fromValue(data.profileType),
            snapshot = null
        )

        val profileDto = ProfileDto(profile, task.payload)

        val restrictionData = AppRestrictionData(
            whitelist = mapper.toDomain(data.restrictions.whitelist),
            blacklist = mapper.toDomain(data.restrictions.blacklist)
        )

        // The whitelist and blacklist are still mapped for a delete, so the removed restrictions
        // are known.
        return AppRestrictionProfileDelData(
            restrictionsData = restrictionData,
            profileDto = profileDto
        )
    }

    override val inputType: Class<GsonAppRestrictionProfileData> get() {
        return GsonAppRestrictionProfileData::class.java
    }
}

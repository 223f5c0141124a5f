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

class AppRestrictionProfileSimpleMapper(val mapper: RestrictionMapper) : CmdArgumentParser<GsonAppRestrictionProfileData, Any> {

    override fun parse(data: GsonAppRestrictionProfileData, task: Task): Any {
        // uuid is always null; parsing never fills it.
        val profile = ProfileInfoDto(
            id = data.profileId,
            name = data.profileName,
            type = ProfileType.fromValue(data.profileType),
            uuid = null
        )

        // The task payload is attached to the profile as received, without parsing.
        val profileDto = ProfileDto(profile, task.payload)

        val restrictionData = AppRestrictionData(
            deviceData = RestrictionMapper.toDomain(data.restrictions.deviceData),
            containerData = RestrictionMapper.toDomain(data.restrictions.containerData)
        )

        // The device and container restrictions are still mapped for a delete, so the removed restrictions
        // are known.
        return AppRestrictionProfileDelData(
            restrictionData = restrictionData,
            profileData = profileDto
        )
    }

    /**
     * Declares the same input class as the add mapper, so both can read one argument shape.
     */
    override val inputType: Class<GsonAppRestrictionProfileData> get() {
        return GsonAppRestrictionProfileData::class.java
    }
}

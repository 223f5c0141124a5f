package restriction

import app.restriction.storage.RestrictionMapper
import app.task.Task
import com.google.gson.Gson
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.cmd.application.restriction.GsonAppRestrictionProfileData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

/**
 * Builds AppRestrictionProfileAddData, which keeps both the restrictions as JSON and the lists
 * mapped to domain form.
 */
class AppRestrictionProfileCommandMapper (
    val gson:Gson,
    val mapper: RestrictionMapper): CmdArgumentParser<GsonAppRestrictionProfileData> {

    override fun parse(data: GsonAppRestrictionProfileData, task: Task): Any {
        // snapshot is always null here; this parse never fills it.
        val profile = ProfileInfoDto(
            id = data.profileId,
            name = data.profileName,
            type = ProfileType.fromValue(data.profileType),
            snapshot = null
        )

        // The task's payload travels with the profile info.
        val profileDto = ProfileDto(profile, task.payload)

        val restrictionData = AppRestrictionData(
            whitelist = mapper.toDomain(data.restrictions.whitelist),
            blacklist = mapper.toDomain(data.restrictions.blacklist)
        )

        // The JSON is written again from the parsed object, so it is Gson's output rather than the
        // received text.
        return AppRestrictionProfileAddData(
            serializedRestrictions = gson.toJson(data.restrictions),
            restrictionsData = restrictionData,
            profileDto = profileDto
        )
    }

    override val inputType: Class<GsonAppRestrictionProfileData> get() {
        return GsonAppRestrictionProfileData::class.java
    }
}

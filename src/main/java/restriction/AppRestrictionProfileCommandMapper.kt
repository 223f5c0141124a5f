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

class AppRestrictionProfileCommandMapper (
    val gson:Gson,
    val mapper: RestrictionMapper): CmdArgumentParser<GsonAppRestrictionProfileData, Any> {

    override fun parse(data: GsonAppRestrictionProfileData, task: Task): Any {
        // uuid is always null here; this parse never fills it.
        val profile = ProfileInfoDto(
            id = data.profileId,
            name = data.profileName,
            type = ProfileType.fromValue(data.profileType),
            uuid = null
        )

        val profileDto = ProfileDto(profile, task.payload)

        val restrictionData = AppRestrictionData(
            deviceData = RestrictionMapper.toDomain(data.restrictions.deviceData),
            containerData = RestrictionMapper.toDomain(data.restrictions.containerData)
        )

        return AppRestrictionProfileAddData(
            serializedRestrictions = gson.toJson(data.restrictions),
            restrictionData = restrictionData,
            profileData = profileDto
        )
    }

    /**
     * Tells the caller which class to deserialize the command argument into before calling parse.
     */
    override val inputType: Class<GsonAppRestrictionProfileData> get() {
        return GsonAppRestrictionProfileData::class.java
    }
}

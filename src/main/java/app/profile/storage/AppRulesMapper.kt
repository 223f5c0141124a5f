/*
 * Converts app restriction data from the profiles API into a ProfileDto of type APP_RULES. It
 * keeps the profile id and name, and its payload is the whole data object written back to JSON
 * with the restriction mapper's Gson.
 */
package app.profile.storage

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.cmd.application.restriction.GsonAppRestrictionProfileData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

class AppRulesMapper(
    private val repository: ProfileRepository
) : Function<GsonAppRestrictionProfileData, ProfileDto> {
    override fun apply(data: GsonAppRestrictionProfileData): ProfileDto {
        // The stored payload holds only the fields that the Gson data class declares, since it is
        // a re-serialized object.
        return ProfileDto(
            ProfileInfoDto(data.profileId, data.profileName, ProfileType.APP_RULES, null),
            repository.restrictionDataMapper.gson.toJson(data)
        )
    }
}

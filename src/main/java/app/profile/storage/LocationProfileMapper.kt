/*
 * Converts location profile data from the profiles API into a ProfileDto of type LOCATION. Its
 * payload is the data object serialized back to JSON with the location mapper's Gson.
 */
package app.profile.storage

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.location.data.GsonLocationProfileData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

class LocationProfileMapper(
    private val repository: ProfileRepository
) : Function<GsonLocationProfileData, ProfileDto> {
    override fun apply(data: GsonLocationProfileData): ProfileDto {
        // The payload is rebuilt from the parsed object, so it holds only the fields that the data
        // class declares.
        return ProfileDto(
            ProfileInfoDto(data.profileId, data.profileName, ProfileType.LOCATION, null),
            repository.locationDataMapper.gson.toJson(data)
        )
    }
}

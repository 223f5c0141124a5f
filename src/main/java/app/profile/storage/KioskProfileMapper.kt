/*
 * Converts kiosk profile data from the profiles API into a ProfileDto. Its payload is the data
 * object serialized back to JSON with the kiosk mapper's Gson.
 */
package app.profile.storage

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.cmd.kiosk.GsonKioskProfileAddData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

class KioskProfileMapper(
    private val repository: ProfileRepository
) : Function<GsonKioskProfileAddData, ProfileDto> {
    override fun apply(data: GsonKioskProfileAddData): ProfileDto {
        // Unlike the other mappers, the type is not fixed here but is read from data.profileType
        // through ProfileType.fromValue.
        return ProfileDto(
            ProfileInfoDto(data.profileId, data.profileName, ProfileType.fromValue(data.profileType), null),
            repository.kioskProfileMapper.gson.toJson(data)
        )
    }
}

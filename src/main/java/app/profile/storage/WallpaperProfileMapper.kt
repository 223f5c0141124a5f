/*
 * Converts wallpaper profile data from the profiles API into a ProfileDto of type WALLPAPER. Its
 * payload is the data object serialized back to JSON with the wallpaper parser's Gson.
 */
package app.profile.storage

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.wallpaper.GsonWallpaperProfileData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

class WallpaperProfileMapper(
    private val repository: ProfileRepository
) : Function<GsonWallpaperProfileData, ProfileDto> {
    override fun apply(data: GsonWallpaperProfileData): ProfileDto {
        return ProfileDto(
            ProfileInfoDto(data.profileId, data.profileName, ProfileType.WALLPAPER, null),
            repository.wallpaperProfileDataMapper.gson.toJson(data)
        )
    }
}

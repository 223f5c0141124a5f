/*
 * Picks the profiles API call for one profile type and maps its response to a ProfileDto with that
 * type's mapper. ProfileDeferrer runs it lazily for ProfileRepository.
 */
package app.profile.storage

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.http.api.ProfilesApi
import profile.model.ProfileDto

class ProfileFetcher(
    private val type: ProfileType,
    private val profilesApi: ProfilesApi,
    private val repository: ProfileRepository
) : Supplier<Maybe<ProfileDto>> {
    override fun get(): Maybe<ProfileDto>? {
        // Only APP_RULES, LOCATION, WALLPAPER and KIOSK have a request. Each mapper gets the
        // repository to reach its type's Gson, and any other type returns null instead of a Maybe.
        return when (type) {
            ProfileType.APP_RULES -> profilesApi.getAppRulesProfileData().map<ProfileDto>(AppRulesMapper(repository))
            ProfileType.LOCATION -> profilesApi.getLocationProfileData().map<ProfileDto>(LocationProfileMapper(repository))
            ProfileType.WALLPAPER -> profilesApi.getWallpaperProfileData().map<ProfileDto>(WallpaperProfileMapper(repository))
            ProfileType.KIOSK -> profilesApi.getKioskProfileData().map<ProfileDto>(KioskProfileMapper(repository))
            else -> null
        }
    }
}

/*
 * Supplies the profiles that must be fetched from the server. It also holds the per-type parsers
 * whose Gson instances the mappers use to rebuild payload JSON.
 */
package app.profile.storage

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import logout.RegistrationGateway
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.http.api.ProfilesApi
import pl.solberia.mimetec.data.location.LocationJsonMapper
import app.wallpaper.WallpaperProfileParser
import app.restriction.storage.RestrictionMapper
import app.kiosk.data.KioskMapper
import profile.apply.ApplicationsProvider
import profile.model.ProfileDto

class ProfileRepository(
    val httpApi: RegistrationGateway,
    val wallpaperProfileDataMapper: WallpaperProfileParser,
    val locationDataMapper: LocationJsonMapper,
    val restrictionDataMapper: RestrictionMapper,
    val kioskProfileMapper: KioskMapper,
    val uniqueProfileTypes: List<ProfileType>,
    val profileDao: app.repository.ProfileRepository
) : ApplicationsProvider {

    /**
     * Only types the DAO knows but holds no profiles for are fetched. For example, with [LOCATION,
     * KIOSK], where LOCATION has no stored profile and KIOSK has one, only LOCATION is requested.
     * MaybeOnErrorComplete with alwaysTrue turns a failed fetch into an empty completion, so that
     * type is left out instead of the whole Single failing. Results come in completion order, not
     * necessarily list order.
     */
    override fun fetchApplications(): Single<List<ProfileDto>> {
        return Observable.fromIterable(uniqueProfileTypes)
            .filter { profileDao.hasProfileType(it) && profileDao.getProfilesOfType(it).isEmpty() }
            .flatMapMaybe { type -> io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorComplete(httpApi.clearByType(ProfilesApi::class.java).flatMapMaybe(ProfileFetchDeferrer(this, type)), io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue()) }
            .toList()
    }
}

/*
 * Builds a new ProfileRepository on every get from seven providers: an HTTP gateway, four mappers,
 * a list of profile types and a DAO. The constructor accepts concrete factory types and exposes
 * them as typed javax Providers. Three of them, for location, kiosk mapper and DAO, go through
 * unchecked casts, so a mismatch surfaces only when the value is used.
 */
package pl.solberia.mimetec.app.di

import logout.RegistrationGateway
import javax.inject.Provider
import app.kiosk.data.KioskMapper as KioskProfileMapper
import kiosk.KioskModule
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.location.LocationJsonMapper as LocationDataMapper
import app.profile.storage.ProfileRepository
import app.repository.ProfileRepository as ProfileDao
import app.restriction.storage.RestrictionMapper as RestrictionDataMapper
import app.wallpaper.WallpaperProfileParser

internal class ProfileRepositoryProvider(
    val module: KioskModule,
    httpApiProvider: dagger.internal.DelegateFactory<RegistrationGateway>,
    wallpaperMapperProvider: Provider<WallpaperProfileParser>,
    locationMapperProvider: CallUnforwardLocationFactory,
    restrictionMapperProvider: RestrictionMapperProvider,
    kioskProfileMapperProvider: DataUsageFactory,
    uniqueProfileTypesProvider: Provider<List<ProfileType>>,
    profileDaoProvider: LocationProvider,
) : Provider<Any> {

    val httpApiProvider: Provider<RegistrationGateway> = httpApiProvider
    val wallpaperMapperProvider: Provider<WallpaperProfileParser> = wallpaperMapperProvider
    val locationMapperProvider = locationMapperProvider as Provider<LocationDataMapper>
    val restrictionMapperProvider: Provider<RestrictionDataMapper> = restrictionMapperProvider
    val kioskProfileMapperProvider = kioskProfileMapperProvider as Provider<KioskProfileMapper>
    val uniqueProfileTypesProvider: Provider<List<ProfileType>> = uniqueProfileTypesProvider
    val profileDaoProvider = profileDaoProvider as Provider<ProfileDao>

    override fun get(): Any {
        // All seven values resolve in constructor order. Any provider that throws aborts the build
        // before a ProfileRepository exists.
        val httpApi = httpApiProvider.get()
        val wallpaperMapper = wallpaperMapperProvider.get()
        val locationMapper = locationMapperProvider.get()
        val restrictionMapper = restrictionMapperProvider.get()
        val kioskMapper = kioskProfileMapperProvider.get()
        val uniqueProfileTypes = uniqueProfileTypesProvider.get()
        val profileDao = profileDaoProvider.get()

        val obj = ProfileRepository(
            httpApi,
            wallpaperMapper,
            locationMapper,
            restrictionMapper,
            kioskMapper,
            uniqueProfileTypes,
            profileDao
        )
        return obj
    }
}

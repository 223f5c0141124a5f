package pl.solberia.mimetec.app.di

import logout.RegistrationGateway
import javax.inject.Provider
import kioskprofile.KioskProfileMapper
import kiosk.KioskModule
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.location.LocationDataMapper
import app.profile.storage.ProfileRepository
import profiledb.ProfileDao
import restriction.RestrictionDataMapper
import app.wallpaper.WallpaperProfileParser

/**
 * The constructor accepts concrete factory classes and assigns them to typed Provider fields. Each
 * must implement Provider of the listed type for the assignments to compile.
 */
internal class ProfileRepositoryProvider(
    val module: KioskModule,
    httpApiProvider: dagger.internal.DelegateFactory<RegistrationGateway>,
    wallpaperMapperProvider: Provider<WallpaperProfileParser>,
    locationMapperProvider: CallUnforwardLocationFactory,
    restrictionMapperProvider: UninstallProviderFactory,
    kioskProfileMapperProvider: DataUsageFactory,
    uniqueProfileTypesProvider: Provider<List<ProfileType>>,
    profileDaoProvider: LocationProvider,
) : Provider<Any> {

    val httpApiProvider: Provider<RegistrationGateway> = httpApiProvider
    val wallpaperMapperProvider: Provider<WallpaperProfileParser> = wallpaperMapperProvider
    val locationMapperProvider: Provider<LocationDataMapper> = locationMapperProvider
    val restrictionMapperProvider: Provider<RestrictionDataMapper> = restrictionMapperProvider
    val kioskProfileMapperProvider: Provider<KioskProfileMapper> = kioskProfileMapperProvider
    val uniqueProfileTypesProvider: Provider<List<ProfileType>> = uniqueProfileTypesProvider
    val profileDaoProvider: Provider<ProfileDao> = profileDaoProvider

    override fun get(): Any {
        // All seven dependencies resolve eagerly, in this order, on every call, and each call
        // returns a new ProfileRepository. A failure in any provider aborts before the repository
        // is built.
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

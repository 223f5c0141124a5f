/*
 * Builds a LocationStateHandler from the version API, location API, admin API, profile repository,
 * policy repository and MeltaTraDeps. The instance get creates reaches LocationStateProvider as
 * the device-owner choice.
 */
package app.di.location

import app.repository.ProfileRepository
import app.services.VersionApi
import pl.solberia.mimetec.app.di.EmCProvider
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.app.di.ServiceProviderFactory
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.state.MeltaTraDeps
import pl.solberia.mimetec.domain.location.state.LocationStateHandler
import app.policy5.PolicyRepository
import javax.inject.Provider

class LocationStateFactory(
    val module: LocationModule,
    val versionApi: EmCProvider,
    val locationApi: Provider<LocationApi>,
    val adminApi: Provider<AdminApi>,
    val profileDao: LocationProvider,
    val policyRepo: ServiceProviderFactory,
    val locationEnforcingAndroidP: Provider<MeltaTraDeps>,
) : Provider<LocationStateHandler> {
    /**
     * The shared factories EmCProvider, LocationProvider and ServiceProviderFactory return untyped
     * values, so they are cast here. The typed providers need no cast.
     */
    override fun get(): LocationStateHandler = createLocationState(module, versionApi.get() as VersionApi, locationApi.get(), adminApi.get(), profileDao.get() as ProfileRepository, policyRepo.get() as PolicyRepository, locationEnforcingAndroidP.get())

    companion object {
        @JvmStatic
        fun createLocationState(module: LocationModule, versionApi: VersionApi, locationApi: LocationApi, adminApi: AdminApi, profileDao: ProfileRepository, policyRepo: PolicyRepository, locationEnforcingAndroidP: MeltaTraDeps): LocationStateHandler = LocationStateHandler(versionApi, locationApi, adminApi, profileDao, policyRepo, locationEnforcingAndroidP)
    }
}

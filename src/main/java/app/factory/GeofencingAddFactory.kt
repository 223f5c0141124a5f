/*
 * Assembles a GeofencingProfileAdd from eleven dependencies on each get(). Typed providers are
 * passed through directly. The LocationProvider and RealmPasswordAccessFactory results are cast to
 * the repository types that the constructor needs.
 */
package app.factory

import app.applications.di.ApplicationsOutputAdapterProvider
import app.di.location.LocationStateProvider
import app.messenger.MessengerBindingApi
import geofencing.GeofencingSender
import geofencingsync.GeofencingSync
import javax.inject.Provider
import pl.solberia.mimetec.app.di.ApplicationsPermissionsFactory
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.app.di.RealmPasswordAccessFactory
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.geofencing.add.GeofencingProfileAdd
import profile.apply.ProfileDownloaders
import profile.apply.ProfileLoadDependencies

class GeofencingAddFactory(
    val module: GeofencingModule,
    val sender: Provider<GeofencingSender>,
    val hookExecutor: Provider<HookExecutor>,
    val profileDao: LocationProvider,
    val repo: RealmPasswordAccessFactory,
    val messengerApi: Provider<MessengerBindingApi>,
    val grantRequiredPermissionsToApp: ApplicationsPermissionsFactory,
    val handleAppliedProfiles: Provider<ProfileLoadDependencies>,
    val handleProfilesExtraAction: Provider<ProfileDownloaders>,
    val service: Provider<GeofencingSync>,
    val handleLocationState: LocationStateProvider,
    val applicationsPort: ApplicationsOutputAdapterProvider
): Provider<GeofencingProfileAdd> {


    override fun get(): GeofencingProfileAdd {
        // Each provider is called once per get(), in argument order, so any side effects of those
        // providers happen in that order. profileDao must yield a ProfileRepository and repo a
        // GeofencingRepository; otherwise the casts throw ClassCastException before construction
        // and the later providers are not queried.
        return GeofencingProfileAdd(
            sender.get(),
            hookExecutor.get(),
            profileDao.get() as app.repository.ProfileRepository,
            repo.get() as app.action.GeofencingRepository,
            messengerApi.get(),
            grantRequiredPermissionsToApp.get(),
            handleAppliedProfiles.get(),
            handleProfilesExtraAction.get(),
            service.get(),
            handleLocationState.get(),
            applicationsPort.get(),
        )
    }
}

/*
 * Assembles a GeofencingProfileDel from ten dependencies on each get(). It shares eight of its
 * inputs with GeofencingAddFactory, but uses profile-file removal and an action processor in place
 * of the permission and profile-loading helpers. Three inputs are untyped factories whose results
 * are cast here to repository and processor types.
 */
package app.factory

import app.applications.di.ApplicationsOutputAdapterProvider
import app.di.location.LocationStateProvider
import app.messenger.MessengerBindingApi
import geofencing.GeofencingSender
import geofencingsync.GeofencingSync
import javax.inject.Provider
import pl.solberia.mimetec.app.di.DelKnoxSwitch
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.app.di.RealmPasswordAccessFactory
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.geofencing.del.GeofencingProfileDel
import profile.apply.RemoveProfileFiles

class GeofencingDeleteFactory(
    val module: GeofencingModule,
    val sender: Provider<GeofencingSender>,
    val hookExecutor: Provider<HookExecutor>,
    val profileDao: LocationProvider,
    val repo: RealmPasswordAccessFactory,
    val applicationsPort: ApplicationsOutputAdapterProvider,
    val messengerApi: Provider<MessengerBindingApi>,
    val handleLocationState: LocationStateProvider,
    val removeProfilesFiles: Provider<RemoveProfileFiles>,
    val service: Provider<GeofencingSync>,
    val revokeGeofencingActions: DelKnoxSwitch
): Provider<GeofencingProfileDel> {


    override fun get(): GeofencingProfileDel {
        // The argument order differs from GeofencingAddFactory: applicationsPort comes fifth,
        // before messengerApi. DelKnoxSwitch must yield an ActionProcessor, or the final cast
        // throws ClassCastException after all other providers have already been queried.
        return GeofencingProfileDel(
            sender.get(),
            hookExecutor.get(),
            profileDao.get() as app.repository.ProfileRepository,
            repo.get() as app.action.GeofencingRepository,
            applicationsPort.get(),
            messengerApi.get(),
            handleLocationState.get(),
            removeProfilesFiles.get(),
            service.get(),
            revokeGeofencingActions.get() as app.action.ActionProcessor,
        )
    }
}

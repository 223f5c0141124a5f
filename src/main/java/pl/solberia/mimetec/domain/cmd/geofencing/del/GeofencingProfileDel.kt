/*
 * Removes the geofencing profile as one reactive chain. It asks the geofencing app to delete its
 * geofences, passes the stored actions to the action processor, resets geofencing in the sync
 * service and runs its queue. A failed delete is ignored when isGeofencingInstalled reports false.
 * Any error in these steps becomes a failed TaskOptions. Success hooks add and remove the profile
 * record, unbind the messenger, delete wallpaper and kiosk files, and enforce location state.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.del

import app.action.ActionProcessor
import app.action.GeofencingRepository
import geofencing.GeofencingSender
import geofencing.deleteGeofence
import geofencingsync.GeofencingSync
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.management.AppInfo
import app.management.ApplicationManager
import app.messenger.MessengerBindingApi
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import profile.apply.RemoveProfileFiles
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import domain.rx.andThenCompletable

/**
 * This fixed name is used both for the messenger unbind and for the install check.
 */
private const val GEOFENCING_PACKAGE = "pl.solberia.geofencing"

class GeofencingProfileDel(
    private val sender: GeofencingSender,
    private val hookExecutor: HookExecutor,
    private val profileDao: ProfileRepository,
    val repo: GeofencingRepository,
    private val applicationsPort: ApplicationManager,
    private val messengerApi: MessengerBindingApi,
    private val handleLocationState: LocationEnforcing,
    private val removeProfilesFiles: RemoveProfileFiles,
    val service: GeofencingSync,
    private val revokeGeofencingActions: ActionProcessor
) : CommandHandler<GeofencingProfileDelData> {

    override val group: Group = Group.GEOFENCING

    override fun invoke(payload: GeofencingProfileDelData): Single<TaskOptions> {
        // 60L is passed as the delete call's timeout; onErrorResumeNext decides whether a failure
        // ends the chain.
        return sender.deleteGeofence(60L)
            .onErrorResumeNext { error ->
                // The failure only matters while the geofencing app is still installed.
                Completable.defer {
                    // Completable.defer makes the app check run when the error arrives, not when
                    // the chain is built.
                    if (isGeofencingInstalled()) {
                        Completable.error(error)
                    } else {
                        Completable.complete()
                    }
                }
            }.andThenCompletable {
                // The stored actions are read only when this step runs, after the delete has
                // completed or its error was dropped.
                revokeGeofencingActions.processActions(repo.getActions())
            }.andThen(Completable.fromAction(service::resetGeofencing))
            .andThen(Completable.fromAction(service::executeQueue))
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn { err -> TaskOptions(true, false, "Unable to del Geofencing profile (${err.message})") }
            .withHooks(
                hookExecutor,
                create(Hook.SUCCESS).apply {
                    // This success hook adds the payload's profile info to the repository.
                    setExecution { profileDao.addProfile(payload.profileInfo) }
                },
                create(Hook.SUCCESS).apply {
                    setExecution {
                        applicationsPort.getApplicationState().geofencingPackageName()
                        messengerApi.unbind(GEOFENCING_PACKAGE)
                    }
                },
                create(Hook.SUCCESS).apply {
                    // This success hook removes the profile matching the payload's id and type.
                    setExecution { profileDao.removeProfile(payload.profileInfo.id, payload.profileInfo.type) }
                },
                createDeferred(Hook.SUCCESS) {
                    // Both file removals run, and an error from either is held back until the
                    // other has finished.
                    Completable.mergeArrayDelayError(
                        removeProfilesFiles.removeWallpaperFiles.execute(),
                        removeProfilesFiles.removeKioskImages.execute(),
                    )
                },
                createDeferred(Hook.SUCCESS) {
                    handleLocationState()
                },
            )
    }

    /**
     * Reads the package name from the application state, then the install flag of the fixed name.
     */
    private fun isGeofencingInstalled(): Boolean {
        applicationsPort.getApplicationState().geofencingPackageName()
        // The result is AppInfo::isRunning applied to the configuration of GEOFENCING_PACKAGE.
        return applicationsPort.withConfiguration(GEOFENCING_PACKAGE, AppInfo::isRunning)
    }
}

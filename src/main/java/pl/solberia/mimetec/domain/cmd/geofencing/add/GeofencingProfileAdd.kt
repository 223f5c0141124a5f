/*
 * Installs a geofencing profile as one reactive chain. It refreshes the geofencing package's
 * permissions, runs every zone's actions, pushes the stored actions to the sync service and runs
 * its queue, then sends the serialized zones to the geofencing app. Each step starts only after
 * the one before it completes. Any error in these steps becomes a failed TaskOptions instead of an
 * error signal. The hooks passed to withHooks then apply actions, enforce location state, bind the
 * messenger, set the outer zone and save the profile on success, or remove the profile on failure.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

import app.action.GeofencingActionData
import app.action.GeofencingRepository
import geofencing.GeofencingSender
import geofencingsync.GeofencingSync
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import app.management.ApplicationManager
import app.messenger.MessengerBindingApi
import app.permission4.PackagePermissionRefresher
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import profile.apply.GeofenceData
import profile.apply.ProfileDownloaders
import profile.apply.ProfileLoadDependencies
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

private const val GEOFENCING_PACKAGE = "pl.solberia.geofencing"

/**
 * The handler passes itself as this to ActionsRunnable, ActionsCollector, ActionsFetchMapper and
 * ActionListMapper, so those objects get the whole handler rather than single collaborators.
 */
class GeofencingProfileAdd(
    private val sender: GeofencingSender,
    private val hookExecutor: HookExecutor,
    val profileDao: ProfileRepository,
    val repo: GeofencingRepository,
    val messengerApi: MessengerBindingApi,
    private val grantRequiredPermissionsToApp: PackagePermissionRefresher,
    val handleAppliedProfiles: ProfileLoadDependencies,
    val handleProfilesExtraAction: ProfileDownloaders,
    val service: GeofencingSync,
    val handleLocationState: LocationEnforcing,
    val applicationsPort: ApplicationManager,
) : CommandHandler<GeofencingProfileAddData> {

    override val group: Group = Group.GEOFENCING

    /**
     * Errors from the steps before onErrorReturn turn into a result with a false second flag; for
     * example, a sender error with message x yields TaskOptions(true, false, "Unable to add
     * Geofencing profile (x)").
     */
    override fun invoke(payload: GeofencingProfileAddData): Single<TaskOptions> {
        // The geofencing package name is read from the application state, as the backup commands
        // read theirs; the commands use the fixed name.
        val geofencingPackage = applicationsPort.getApplicationState().geofencingPackageName()
        // A failed permission refresh is swallowed, so the zone actions still run. setGeofences is
        // called only when repo.getActions() returns a non-empty list; an empty list empties the
        // Maybe and the step completes without calling the service. executeQueue runs after that
        // step either way, and the command goes out only after the queue has run.
        return grantRequiredPermissionsToApp.refreshPackagePermissions(geofencingPackage)
            .onErrorComplete()
            .andThen(
                Maybe.fromCallable { flattenZones(payload.geofences) }
                    .flatMapCompletable { actions -> Completable.fromAction(ActionsRunnable(this, actions)) },
            )
            .andThen(
                Single.fromCallable { repo.getActions() }
                    .filter { actions -> actions.isNotEmpty() }
                    .flatMapCompletable { actions -> service.setGeofences(actions) },
            )
            .andThen(Completable.fromAction(service::executeQueue))
            .andThen(
                sender.sendCommand(
                    timeout = 60L,
                    action = "profile.geofencing.add",
                    data = payload.serializedZones,
                ),
            )
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn { err -> TaskOptions(true, false, "Unable to add Geofencing profile (${err.message})") }
            .withHooks(
                hookExecutor,
                createDeferred(Hook.SUCCESS) {
                    // The success hook builds the action list twice. The first pass goes through
                    // ApplyProfileFilter and then ActionsFetchMapper. The second pass starts only
                    // after the first completes and goes straight to ActionListMapper, so it still
                    // runs when the filter rejects the list.
                    Maybe.fromCallable<List<GeofencingActionData>>(ActionsCollector(this, payload)).filter(ApplyProfileFilter)
                        .flatMapCompletable(ActionsFetchMapper(this))
                        .andThen(Maybe.fromCallable<List<GeofencingActionData>>(ActionsCollector(this, payload)).flatMapCompletable(ActionListMapper(this)))
                },
                createDeferred(Hook.SUCCESS) {
                    // createDeferred wraps the Completable from handleLocationState in a block, so
                    // the block supplies it when the hook runs rather than when invoke builds the
                    // chain.
                    handleLocationState()
                },
                create(Hook.SUCCESS).apply {
                    setExecution {
                        // The package name is read again here because this hook runs apart from
                        // invoke.
                        val boundPackage = applicationsPort.getApplicationState().geofencingPackageName()
                        messengerApi.bind(boundPackage)
                    }
                },
                create(Hook.SUCCESS).apply {
                    // The outer zone comes from the payload unchanged and is set only after the
                    // task succeeds.
                    setExecution { service.setOuterZone(payload.outerZone) }
                },
                create(Hook.SUCCESS).apply {
                    // On success the profile info is saved with ProfileSource.TASK as its source.
                    setExecution { profileDao.saveProfile(true, payload.profileData.profileInfo, ProfileSource.TASK) }
                },
                create(Hook.FAILED).apply {
                    // On failure the profile matching the payload's id and type is removed from
                    // the repository.
                    setExecution {
                        profileDao.removeProfile(
                            payload.profileData.profileInfo.id,
                            payload.profileData.profileInfo.type,
                        )
                    }
                },
            )
    }

    /**
     * For zones whose actions are [a, b], null and [], the result is [a, b]: null and empty lists
     * are filtered out before flatMap, so the non-null assertion cannot fail.
     */
    companion object {
        // Collects the actions of every zone that defines any.
        fun flattenZones(list: List<GeofenceData>): List<GeofencingActionData> = list
            .filter { zone -> !zone.actions.isNullOrEmpty() }
            .flatMap { zone -> zone.actions!! }
    }
}

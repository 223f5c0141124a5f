/*
 * Handles a location profile command for geofencing reactions. The shared base class receives the
 * repository, and this class supplies overrides for the profile type and for where the active
 * profile comes from. invoke runs the deferred command task, maps its outcome to TaskOptions and
 * attaches a success hook.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import profile.apply.GeofenceProfileBase
import io.reactivex.rxjava3.core.Single
import location.LocationSession
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.ReactionSupplier as CommandTask
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.location.profile.ApplyLocationProfile
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

class GeofencingLocationProfile(
    @JvmField val removeLocationProfile: LocationProfileRestorer,
    @JvmField val applyLocationProfile: ApplyLocationProfile,
    @JvmField val locationRepo: LocationSession,
    profileDao: ProfileRepository,
    @JvmField val hookExecutor: HookExecutor,
    @JvmField val handleLocationState: LocationEnforcing
) : GeofenceProfileBase(profileDao), CommandHandler<ProfileInfoDto> {

    @JvmField
    val profileType = ProfileType.LOCATION

    override val group: Group = Group.LOCATION_PROFILE

    /**
     * The safe call yields null when the session has no config or the config has no profile data.
     */
    override fun findActiveProfile(): ProfileDto? = locationRepo.getConfig()?.profileData

    override fun getProfileType(): ProfileType = profileType

    /**
     * The cast adapts the cmd-package ReactionSupplier, branch 1, to the deferred supplier type.
     * Errors are turned into RevokeErrorMapper's result, so the Single ends with either the
     * success options or a mapped result.
     */
    override fun invoke(
        payload: ProfileInfoDto
    ): Single<TaskOptions> = io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(CommandTask(1, this, payload) as Supplier<CompletableSource>)
        .andThen(Single.just(TaskOptions(false, true, null)))
        .onErrorReturn(RevokeErrorMapper())
        .withHooks(
            hookExecutor,
            createDeferred(Hook.SUCCESS) {
                // The location profile is restored before location state is enforced.
                // handleLocationState() builds its Completable only when this lambda runs.
                removeLocationProfile.restoreProfile().andThen(handleLocationState())
            }
        )
}

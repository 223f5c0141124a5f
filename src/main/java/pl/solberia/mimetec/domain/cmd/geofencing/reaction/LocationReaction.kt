/*
 * Handles the location-profile command: LocationApplySupplier builds the work on subscription, and
 * success yields a fixed TaskOptions. Errors are mapped to TaskOptions by the throwable mapper.
 * The resulting Single is then wrapped with hooks run by hookExecutor, including a SUCCESS hook
 * tied to handleLocationState.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofenceReactionThrowableMapper as LocationErrorMapper
import app.action.ProfileInfoSaver
import app.dto.LocationProfileAddDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.location.profile.ApplyLocationProfile
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

internal class LocationReaction constructor(
    val profileDao: ProfileRepository,
    val hookExecutor: HookExecutor,
    val applyLocationProfile: ApplyLocationProfile,
    val removeLocationProfile: LocationProfileRestorer,
    val handleLocationState: LocationEnforcing
) : ProfileInfoSaver(profileDao), CommandHandler<LocationProfileAddDto> {

    override val group = Group.LOCATION_PROFILE

    /**
     * onErrorReturn sits before withHooks, so the hooks wrap a Single whose failures already
     * arrive as TaskOptions values, not as errors.
     */
    override fun invoke(payload: LocationProfileAddDto): Single<TaskOptions> {
        return CompletableDefer(LocationApplySupplier(this, payload))
                .andThen(Single.just(TaskOptions(false, true, null)))
                .onErrorReturn(LocationErrorMapper())
                .withHooks(
                    hookExecutor,
                    createDeferred(Hook.SUCCESS) { handleLocationState() }
                )
    }

}

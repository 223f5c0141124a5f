/*
 * Command handler for the location profile group that passes each payload to a supplier through
 * Single.defer. Its dependencies are public vals so that helpers such as LocationProfileEditSingle
 * and LocationProfileSaveAction can reach them through this owner.
 */
package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.location.profile.ApplyLocationProfile
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import app.repository.ProfileRepository
import app.dto.LocationProfileAddDto
import domain.task.result.TaskOptions

/**
 * Handles location profile commands.
 *
 * @see LocationProfileEditSingle
 */
class LocationProfileEdit(
    val profileDao: ProfileRepository,
    val hookExecutor: HookExecutor,
    val applyLocationProfile: ApplyLocationProfile,
    val removeLocationProfile: LocationProfileRestorer,
    val handleLocationState: LocationEnforcing
) : CommandHandler<LocationProfileAddDto> {

    override val group: Group = Group.LOCATION_PROFILE

    /**
     * Single.defer calls the supplier again on every subscription, so each subscriber gets a
     * Single that is built fresh.
     */
    override fun invoke(payload: LocationProfileAddDto): Single<TaskOptions> = Single.defer(LocationSourceSupplier(this, payload))
}

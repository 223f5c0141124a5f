/*
 * Reapplies an active connectivity profile by running the delete handler and then the add handler,
 * or reports that the profile does not exist. The activity check and both handler calls are
 * deferred until subscription, so each subscription checks again.
 */
package pl.solberia.mimetec.domain.cmd.connectivity

import io.reactivex.rxjava3.core.Single
import app.repository.ProfileRepository
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import domain.task.result.TaskOptions
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException

class ConnectivityProfileCommand(
    private val profileAdd: ConnectivityProfileAdd,
    private val profileDel: ConnectivityProfileDel,
    private val profileDao: ProfileRepository
) : CommandHandler<ConnectivityProfileData> {
    override val group: Group
        get() = Group.CONNECTIVITY_PROFILE

    override fun invoke(payload: ConnectivityProfileData): Single<TaskOptions> =
        SingleDefer<TaskOptions> {
            if (profileDao.isActive(payload.profileId, ProfileType.CONNECTIVITY))
                // The delete result is discarded. Add runs only if delete emits a value, so an
                // error from delete skips add and reaches the subscriber.
                SingleFlatMap<TaskOptions, TaskOptions>(profileDel(payload)) { profileAdd(payload) }
            else
                Single.just(TaskOptions(true, false, ProfileDoesNotExistException.message))
        }
}

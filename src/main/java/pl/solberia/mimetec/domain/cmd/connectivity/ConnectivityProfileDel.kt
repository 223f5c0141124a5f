/*
 * Removes the connectivity profile through a Completable built by a supplier, emits
 * TaskOptions(true, true, null), and attaches two ALWAYS hooks that update the profile repository.
 * No error mapping is applied, so a removal failure reaches the subscriber as an error.
 */
package pl.solberia.mimetec.domain.cmd.connectivity

import io.reactivex.rxjava3.core.Single
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.profile2.PelleTiaContext as RemoveConnectivityProfile
import app.profile2.PelleTiaSupplier
import io.reactivex.rxjava3.core.Completable

class ConnectivityProfileDel(
    private val removeConnectivityProfile: RemoveConnectivityProfile,
    private val profileDao: ProfileRepository,
    private val hookExecutor: HookExecutor
) : CommandHandler<ConnectivityProfileData> {
    override val group: Group
        get() = Group.CONNECTIVITY_PROFILE

    override fun invoke(payload: ConnectivityProfileData): Single<TaskOptions> {
        // The Completable is built at subscription. If get returns anything else, the cast throws
        // and defer delivers that as an error.
        val result = Completable.defer { PelleTiaSupplier(0, removeConnectivityProfile).get() as Completable }
            // andThen(Single)
            .andThen(Single.just(TaskOptions(true, true, null)))
        // Both hooks use ALWAYS: one adds the payload's profile info, the other removes the
        // profile by id and type, and they are passed in that order.
        val hook = Hook.ALWAYS
        val addProfileAlways = create(hook)
        addProfileAlways.setExecution { profileDao.addProfile(payload.profileData.info) }
        val removeProfileAlways = create(hook)
        removeProfileAlways.setExecution {
            val info = payload.profileData.info
            val type = info.type
            profileDao.removeProfile(info.id, type)
        }
        return result.withHooks(hookExecutor, addProfileAlways, removeProfileAlways)
    }
}

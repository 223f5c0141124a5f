/*
 * Applies a connectivity configuration, persists it and attaches repository hooks that record the
 * profile. The completable chain applies the change, saves the data and emits TaskOptions(true,
 * true, null), while ConnectivityErrorMapper replaces any error with TaskOptions(true, false,
 * text). Two SUCCESS hooks save the profile as true and remove its record, and one FAILED hook
 * saves it as false, all with source TASK.
 */
package pl.solberia.mimetec.domain.cmd.connectivity

import io.reactivex.rxjava3.core.Single
import app.repository.ProfileRepository
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import domain.task.result.TaskOptions
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.profile2.ConnectivityConfig as AddConnectivityProfile

class ConnectivityProfileAdd(
    private val addConnectivityProfile: AddConnectivityProfile,
    private val profileDao: ProfileRepository,
    private val hookExecutor: HookExecutor
) : CommandHandler<ConnectivityProfileData> {
    override val group: Group
        get() = Group.CONNECTIVITY_PROFILE

    override fun invoke(payload: ConnectivityProfileData): Single<TaskOptions> {
        // Throws NullPointerException during invoke, before any Single exists, if the payload
        // carries no connectivity data.
        val connectivity = payload.connectivity!!
        // Both onConnectivityChanged and saveConnectivityData are called here while the chain is
        // built, but the save Completable is only subscribed after the first one completes.
        val result = SingleOnErrorReturn<TaskOptions>(
            addConnectivityProfile.connectivityProfile.onConnectivityChanged(connectivity)
                // andThen(Completable)
                .andThen(addConnectivityProfile.repo.saveConnectivityData(connectivity))
                // andThen(Single)
                .andThen(Single.just(TaskOptions(true, true, null))),
            ConnectivityErrorMapper(),
            null
        )
        val hook = Hook.SUCCESS
        val saveOnSuccess = create(hook)
        saveOnSuccess.setExecution { profileDao.saveProfile(true, payload.profileData.info, ProfileSource.TASK) }
        val removeRecordOnSuccess = create(hook)
        removeRecordOnSuccess.setExecution { profileDao.removeProfileRecord(payload.profileData) }
        val saveOnFailure = create(Hook.FAILED)
        saveOnFailure.setExecution { profileDao.saveProfile(false, payload.profileData.info, ProfileSource.TASK) }
        // Hooks are passed in this order: success save, record removal, failure save. They wrap
        // the result after errors have already been mapped to a value.
        return result.withHooks(hookExecutor, saveOnSuccess, removeRecordOnSuccess, saveOnFailure)
    }
}

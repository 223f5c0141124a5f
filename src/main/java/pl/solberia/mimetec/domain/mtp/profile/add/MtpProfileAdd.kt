/*
 * Handles the MTP profile add command: it saves the profile, starts observers, runs security
 * checks and reports a TaskOptions result. Success and failure hooks update the profile
 * repository, and Single.defer rebuilds the whole chain on each subscription.
 */
package pl.solberia.mimetec.domain.mtp.profile.add

import app.task.component.TaskComponent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.app.ui.files.MtpProfileSaveAction
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.mtp.MtpObserver
import pl.solberia.mimetec.domain.mtp.MtpSecurityChecks
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import domain.rx.andThenCompletable

class MtpProfileAdd(
    val databasePort: TaskComponent,
    val profileDao: ProfileRepository,
    val hookExecutor: HookExecutor,
    val mtpObservers: MtpObserver,
    val verifyMtpOnStart: MtpSecurityChecks,
    val supported: Boolean,
) : CommandHandler<MtpProfileAddData> {

    override fun invoke(params: MtpProfileAddData): Single<TaskOptions> {
        return Single.defer {
            // On unsupported devices it emits TaskOptions with false as its second flag and the
            // message, skipping the save, observers, checks and hooks.
            if (!supported) return@defer Single.just(
                TaskOptions(true, false, "Mtp profile is unsupported on Android below 7")
            )

            // Observers start only after the save action completes. Security check errors are
            // swallowed by onErrorComplete, so they never fail the task, which then emits
            // TaskOptions(true, true, null).
            val completable = CompletableFromAction(MtpProfileSaveAction(this, params))
                .doOnComplete(DispatchingRunnable(0, this))
                .andThenCompletable { verifyMtpOnStart.runAllChecks().onErrorComplete() }
                .andThen(Single.just(TaskOptions(true, true, null)))

            // On SUCCESS the profile id is saved with true and its record is removed; on FAILED it
            // is saved with false, and both saves are tagged ProfileSource.TASK.
            val saveOnSuccess = create(Hook.SUCCESS)
            setExecution(saveOnSuccess) {
                profileDao.saveProfile(true, params.profileData.id, ProfileSource.TASK)
            }
            val removeOnSuccess = create(Hook.SUCCESS)
            setExecution(removeOnSuccess) {
                profileDao.removeProfileRecord(params.profileData)
            }
            val saveOnFailure = create(Hook.FAILED)
            setExecution(saveOnFailure) {
                profileDao.saveProfile(false, params.profileData.id, ProfileSource.TASK)
            }

            withHooks(completable, hookExecutor, saveOnSuccess, removeOnSuccess, saveOnFailure)
        }
    }

    override val group: Group = Group.MTP_PROFILE
}

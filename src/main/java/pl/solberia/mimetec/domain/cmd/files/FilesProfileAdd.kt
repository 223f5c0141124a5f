package pl.solberia.mimetec.domain.cmd.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.app.ui.applications.ApplicationsActionRunnable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.files.FilesEventRelay
import pl.solberia.mimetec.domain.files.FilesProfileAddedEvent
import pl.solberia.mimetec.domain.files.FilesProfileEditor
import pl.solberia.mimetec.domain.files.FilesRepository
import app.repository.ProfileRepository
import domain.rx.andThenCompletable as andThenDefer
import domain.task.result.TaskOptions

/**
 * Handles adding a files profile. A profile with a geofencing source only has its source switched
 * to TASK; any other profile is saved and run through the hooks below.
 */
class FilesProfileAdd(
    val applyFilesProfile: FilesProfileEditor,
    val repo: ProfileRepository,
    val filesProfileRepo: FilesRepository,
    val hookExecutor: HookExecutor,
    val eventBus: FilesEventRelay,
    val specification: FilesValidator,
) : CommandHandler<FilesProfileAddData> {

    override fun invoke(payload: FilesProfileAddData): Single<TaskOptions> {
        return Completable.fromAction(ApplicationsActionRunnable(2, this, payload))
            .andThenDefer {
                // Unknown sources (null) count as not geofencing, so the profile is applied
                // normally.
                val isGeofencingOn = repo.getSourcesFor(payload.profileData.info)?.contains(
                    ProfileSource.GEOFENCING
                ) ?: false

                when (isGeofencingOn) {
                    // A geofencing profile only gets TASK as its source
                    true -> Completable.fromAction(FilesProfileAddTask(this@FilesProfileAdd, payload))
                        .andThen(Single.just(TaskOptions(true, true, null)))
                    false -> applyProfile(payload)
                }
            }
    }

    override val group: Group
        get() = Group.FILES_PROFILE

    /**
     * On success, three hooks mark the profile active with source TASK, store the
     * downloads-directory and auto-download flags, and post the added event. On failure, a hook
     * saves it inactive instead.
     */
    private fun applyProfile(payload: FilesProfileAddData): Single<TaskOptions> {
        val task = applyFilesProfile.saveProfile(payload)
            .andThen(Single.just(TaskOptions(true, true, null)))

        val onSaved = create(Hook.SUCCESS)
        setExecution(onSaved) { payload.storeDataOnSuccess() }
        val onFlagsStored = create(Hook.SUCCESS)
        setExecution(onFlagsStored) { payload.storeDefaultDownloadsDirectoryFlag() }
        val onAdded = create(Hook.SUCCESS)
        setExecution(onAdded) { eventBus.post(FilesProfileAddedEvent(payload.profileId)) }
        val onFailed = create(Hook.FAILED)
        setExecution(onFailed) { payload.markProfileAsInactive() }
        return task.withHooks(hookExecutor, onSaved, onFlagsStored, onAdded, onFailed)
    }

    /**
     * Saves the profile as active with TASK as its source.
     */
    private fun FilesProfileAddData.storeDataOnSuccess() {
        repo.saveProfile(true, this.profileData.info, ProfileSource.TASK)
    }

    private fun FilesProfileAddData.storeDefaultDownloadsDirectoryFlag() {
        filesProfileRepo.updateProfileFlags(this.profileId,
            this.defaultDownloadsDirectory,
            this.autoDownloadEnabled)
    }

    /**
     * Saves the same profile info as on success, but with false as the first argument.
     */
    private fun FilesProfileAddData.markProfileAsInactive() {
        repo.saveProfile(false, this.profileData.info, ProfileSource.TASK)
    }

}

package pl.solberia.mimetec.domain.cmd.contacts

import app.repository.ProfileRepository
import contacts.ContactsImporter
import contacts.ContactsProfileAddDto
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks

/**
 * Imports a contacts profile sent by the server. An import error becomes a failed result with its
 * message; the stored profile flag follows the outcome, with source TASK.
 */
class ContactsProfileAdd(
    private val applyContactsProfile: ContactsImporter,
    private val hookExecutor: HookExecutor,
    private val profileDao: ProfileRepository,
) : CommandHandler<ContactsProfileAddDto> {

    override val group = Group.CONTACTS_PROFILE

    override operator fun invoke(payload: ContactsProfileAddDto): Single<TaskOptions> =
        applyContactsProfile.importProfile(payload)
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn { TaskOptions(true, false, it.message) }
            .withHooks(
                hookExecutor,
                create(Hook.SUCCESS).apply {
                    setExecution { profileDao.saveProfile(true, payload.profileData.info, ProfileSource.TASK) }
                },
                create(Hook.SUCCESS).apply {
                    setExecution { profileDao.removeProfileRecord(payload.profileData) }
                },
                create(Hook.FAILED).apply {
                    setExecution { profileDao.saveProfile(false, payload.profileData.info, ProfileSource.TASK) }
                },
            )
}

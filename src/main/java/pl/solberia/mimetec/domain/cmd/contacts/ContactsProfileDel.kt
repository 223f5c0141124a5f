package pl.solberia.mimetec.domain.cmd.contacts

import app.repository.ProfileRepository
import contacts.ProfileRemovalUseCase
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import profile.model.ProfileInfoDto

/**
 * Removes a contacts profile. A removal error becomes a failed result with its message; the stored
 * profile records are dropped whatever the outcome.
 */
class ContactsProfileDel(
    private val removeContactsProfile: ProfileRemovalUseCase,
    private val hookExecutor: HookExecutor,
    private val profileDao: ProfileRepository,
) : CommandHandler<ProfileInfoDto> {

    override val group = Group.CONTACTS_PROFILE

    override operator fun invoke(payload: ProfileInfoDto): Single<TaskOptions> =
        removeContactsProfile.removeProfile(payload)
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn { TaskOptions(true, false, it.message) }
            .withHooks(
                hookExecutor,
                create(Hook.ALWAYS).apply { setExecution { profileDao.addProfile(payload) } },
                create(Hook.ALWAYS).apply { setExecution { profileDao.removeProfile(payload.id, payload.type) } },
            )
}

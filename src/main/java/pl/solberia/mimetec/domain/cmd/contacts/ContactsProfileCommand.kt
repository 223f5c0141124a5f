package pl.solberia.mimetec.domain.cmd.contacts

import app.install3.ProfileActionSupplier
import app.repository.ProfileRepository
import contacts.ContactsFileProvider
import contacts.ContactsProfileEditDto
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

/**
 * Edits a contacts profile: the new vCard file is fetched first, then the old profile is removed
 * and the new one imported. A profile that does not exist is reported by ProfileActionSupplier.
 */
class ContactsProfileCommand(
    val del: ContactsProfileDel,
    val add: ContactsProfileAdd,
    val downloadVCardFile: ContactsFileProvider,
    val dao: ProfileRepository,
) : CommandHandler<ContactsProfileEditDto> {

    override val group = Group.CONTACTS_PROFILE

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(payload: ContactsProfileEditDto): Single<TaskOptions> =
        Single.defer(ProfileActionSupplier(1, this, payload) as Supplier<Single<TaskOptions>>)
}

package pl.solberia.mimetec.domain.cmd.contacts

import app.actions.LocationRejectRunnable
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

/**
 * Exports the contacts: after the checks (no export on an AFW BYOD registration, the contacts
 * permission granted), all contacts are serialized into the result's text. A failed check or read
 * becomes a failed result with its message.
 */
class ContactsExport(
    private val specification: ContactsExportSpecification,
    private val repository: ContactsRepository,
    private val serializer: ContactsSerializer,
) : CommandHandler<Any> {

    override val group = Group.NONE

    override operator fun invoke(payload: Any): Single<TaskOptions> =
        Completable.fromAction(LocationRejectRunnable(2, specification))
            .andThen(Single.fromCallable { TaskOptions(true, true, serializer.serialize(repository.getContacts())) })
            .onErrorReturn { TaskOptions(true, false, it.message) }
}

/*
 * Handles a contacts-profile command. ContactsRevokeSupplier decides at subscription whether to
 * re-tag an active profile or import a new one. Either path, once it completes, yields
 * TaskOptions(false, true, null). Any error becomes GeofenceReactionErrorMapper's TaskOptions
 * instead of failing the Single.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import contacts.ContactsImporter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import contacts.ContactsProfileAddDto

class ContactsReactionHandler(
    val profileDao: ProfileRepository,
    val applyContactsProfile: ContactsImporter
) : CommandHandler<ContactsProfileAddDto> {

    override val group = Group.CONTACTS_PROFILE

    /**
     * Completable.defer delays the isActive check until each subscription instead of running it
     * when this method is called.
     */
    override operator fun invoke(payload: ContactsProfileAddDto): Single<TaskOptions> =
        Completable.defer(
            ContactsRevokeSupplier(this,
                payload
            )
        ).andThen(
            Single.just(
                TaskOptions(false, true, null)
            )
        ).onErrorReturn(
            GeofenceReactionErrorMapper()
        )
}

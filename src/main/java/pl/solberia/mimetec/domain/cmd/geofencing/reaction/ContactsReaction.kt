/*
 * Handles the contacts-profile command. It looks up the profile's sources with
 * ContactsQueryCallable, and ContactsSourceMapper picks the Completable to run for that list. It
 * emits a fixed TaskOptions once that Completable completes. Both helpers reach profileDao and
 * deleteContactsProfile through this instance.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import contacts.ProfileRemovalUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.CommandHandler
import profile.model.ProfileInfoDto
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

internal class ContactsReaction constructor(
    val profileDao: ProfileRepository,
    val deleteContactsProfile: ProfileRemovalUseCase
) : CommandHandler<ProfileInfoDto> {

    override val group = Group.CONTACTS_PROFILE

    /**
     * An empty lookup becomes an empty list, which the mapper treats as nothing to do. Any error
     * becomes a TaskOptions through RestrictionTypeMigration.apply(Throwable).
     */
    override fun invoke(payload: ProfileInfoDto): Single<TaskOptions> {
        return Maybe.fromCallable(ContactsQueryCallable(this, payload))
                .defaultIfEmpty(emptyList())
                .flatMapCompletable(ContactsSourceMapper<List<ProfileSource>, Completable>(this, payload))
                .andThen(Single.just(TaskOptions(false, true, null)))
                .onErrorReturn(RestrictionTypeMigration())
    }
    
}

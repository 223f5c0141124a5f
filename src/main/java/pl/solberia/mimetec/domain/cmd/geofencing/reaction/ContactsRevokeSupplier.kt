/*
 * Chooses the contacts reaction at subscription time, based on whether the payload's profile id is
 * already active as a CONTACTS profile.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import contacts.ContactsProfileAddDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class ContactsRevokeSupplier(
    private val handler: ContactsReactionHandler,
    private val payload: ContactsProfileAddDto
): Supplier<Completable> {

    /**
     * If active, ActionRunnable kind 0 only replaces the stored source with GEOFENCING and imports
     * nothing. If inactive, the profile is imported first, then ContactsApplyAction saves it.
     */
    override fun get(): Completable = if(handler.profileDao.isActive(
            payload.profileData.info.id, ProfileType.CONTACTS
        )) {
        Completable.fromAction(
            ActionRunnable(
                0,
                handler,
                payload
            )
        )
    } else {
        handler.applyContactsProfile
            .importProfile(payload)
            .doOnComplete(ContactsApplyAction(handler, payload))
    }
}

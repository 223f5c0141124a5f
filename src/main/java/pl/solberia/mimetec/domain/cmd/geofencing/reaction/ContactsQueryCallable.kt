/*
 * Reads the sources recorded for a contacts profile through the reaction's ProfileRepository;
 * ContactsReaction uses it as its Maybe callable.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import profile.model.ProfileInfoDto

internal class ContactsQueryCallable constructor(
    val reaction: ContactsReaction,
    val payload: ProfileInfoDto
) : Callable<List<ProfileSource>> {

    /**
     * A null result makes Maybe.fromCallable complete empty, which the caller turns into an empty
     * list.
     */
    override fun call(): List<ProfileSource>? {
        return reaction.profileDao.getSourcesFor(payload)
    }

}

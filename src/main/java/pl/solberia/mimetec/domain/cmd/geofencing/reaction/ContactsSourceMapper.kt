/*
 * Chooses the Completable a contacts reaction runs, based on the list of sources the profile
 * holds.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import checks.SerialChecks
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import profile.model.ProfileInfoDto

internal class ContactsSourceMapper<T, R> constructor(
    val reaction: ContactsReaction,
    val payload: ProfileInfoDto
) : Function<List<ProfileSource>, Completable> {

    /**
     * Sources [TASK, GEOFENCING] take the first branch. Exactly [GEOFENCING] takes the second; the
     * comparison is list equality, so [GEOFENCING, GEOFENCING] does not match it.
     */
    override fun apply(sources: List<ProfileSource>): Completable {
        val geofencing = ProfileSource.GEOFENCING
        val completable: Completable
        if (SerialChecks.containsSame(sources, listOf(ProfileSource.TASK, geofencing))) {
            // Still assigned by a task: only the geofencing source is dropped
            completable = Completable.fromAction(GeofencingProfileRunnable(reaction, payload))
        } else if (sources == listOf(geofencing)) {
            // The contacts profile is removed first, and ProfileRemoveRunnable runs with the
            // payload only after that removal completes.
            completable = reaction.deleteContactsProfile.removeProfile(payload)
                .andThen(Completable.fromAction(ProfileRemoveRunnable(reaction, payload)))
        } else {
            // Any other list, including the empty list from an empty lookup, completes without
            // touching anything.
            completable = Completable.complete()
        }
        return completable
    }

}

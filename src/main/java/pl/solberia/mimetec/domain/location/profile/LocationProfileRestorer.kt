/*
 * Restores a saved location profile by reading the session's history on a new thread and, when one
 * exists, passing it to ProfileRestoreFlow, which stops location updates, revokes the stored app
 * restriction and resets the session. Nothing runs until the returned completable is subscribed.
 */
package pl.solberia.mimetec.domain.location.profile

import app.dto.LocationProfileDto
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import java.util.concurrent.Callable
import location.LocationSession
import pl.solberia.mimetec.domain.location.LocationApi
import restrictions.RevokeRestrictionsFlow
import rx.scheduler.SchedulerProvider

class LocationProfileRestorer(
    val repository: LocationSession,
    val locationApi: LocationApi,
    val restoreLocationRestrictionState: RevokeRestrictionsFlow,
    val scheduler: SchedulerProvider
) {

    fun restoreProfile(): MaybeFlatMapCompletable<LocationProfileDto> {
        val profileCallable = Callable { repository.getHistory() }
        // A null history gives an empty Maybe, so the flatMap completes without running the
        // restore flow.
        val profileMaybe = io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<LocationProfileDto>(profileCallable).subscribeOn(scheduler.newThreadScheduler())
        val restoreFlow = ProfileRestoreFlow(this)
        val completable = MaybeFlatMapCompletable(profileMaybe, restoreFlow)
        return completable
    }
}

/*
 * Builds the per-profile restore step for LocationProfileRestorer: stop location updates, revoke
 * the profile's app restriction through RestrictionStateMapper, then reset the session. The steps
 * run in sequence, so an error in an earlier step skips the reset.
 */
package pl.solberia.mimetec.domain.location.profile

import app.dto.AppRestrictionDto
import app.dto.LocationProfileDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import java.util.concurrent.Callable

class ProfileRestoreFlow(
    val owner: LocationProfileRestorer
) : Function<LocationProfileDto, Completable> {

    override fun apply(profile: LocationProfileDto): Completable {
        val stopUpdates = owner.locationApi.stopLocationUpdates()
        val profileCallable = Callable { profile.appsRestriction }
        val profileMaybe = io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<AppRestrictionDto>(profileCallable)
        val restrictionMapper = RestrictionStateMapper(owner)
        val completable = MaybeFlatMapCompletable(profileMaybe, restrictionMapper)
        // A null appsRestriction gives an empty Maybe, so only the stop runs before continuing;
        // later steps observe on a new thread.
        val stopAndRestore = stopUpdates.andThen(completable).observeOn(owner.scheduler.newThreadScheduler())
        val resetTask = ProfileTask(0, owner)
        // Kind 0 makes ProfileTask call reset on the restorer's session.
        return stopAndRestore.andThen(CompletableFromAction(resetTask))
    }
}

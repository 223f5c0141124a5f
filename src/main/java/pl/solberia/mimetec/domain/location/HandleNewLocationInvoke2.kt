/*
 * Handles a new location with two branches merged with delayed errors. One is a deferred
 * DeferredLocationSend whose errors are all swallowed. The other is a profile from SwitchCallable,
 * cast to LocationProfileDto and passed to ProfileFlatMapper.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Completable
import location.dto.LocationDto
import pl.solberia.mimetec.domain.location.profile.ProfileFlatMapper
import pl.solberia.mimetec.domain.location.profile.SwitchCallable
import app.dto.LocationProfileDto

private class HandleNewLocationInvoke2(
        val handleNewLocation: HandleNewLocation,
        val data: LocationDto
) : () -> Completable {
    override fun invoke(): Completable {
        return Completable.mergeArrayDelayError(
                io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(
                        Completable.defer(DeferredLocationSend(data, handleNewLocation.checkMtpMockLocation)), Functions.alwaysTrue()
                ),
                io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(SwitchCallable(0, handleNewLocation.handleLocationProfile)).cast(LocationProfileDto::class.java)
                        .flatMapCompletable(ProfileFlatMapper(handleNewLocation.handleLocationProfile, data))
        )
    }
}

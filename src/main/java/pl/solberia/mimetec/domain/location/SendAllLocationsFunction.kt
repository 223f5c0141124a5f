/*
 * Sends a batch of movements, then runs DeferredActionRunnable and then a deferred
 * EnrollStepCallable built from the last movement, each step after the previous one completes.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import location.dto.MovementDto
import pl.solberia.mimetec.domain.enroll.DeferredActionRunnable
import pl.solberia.mimetec.domain.enroll.EnrollStepCallable

class SendAllLocationsFunction(val deps: LocationSyncDependencies): Function<Any, Completable> {
    override fun apply(t: Any): Completable {
        val list = t as List<MovementDto>
        return deps.sender.sendBatch(list)
            .andThen(Completable.fromAction(DeferredActionRunnable(1, deps, t)))
            .andThen(Completable.defer(EnrollStepCallable(1, deps, t.last())))
    }

}

/*
 * Completes on the first status from the status stream that IsActivatedPredicate accepts and skips
 * all earlier statuses. If the stream ends first, firstOrError fails the completable.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import pl.solberia.mimetec.domain.SolberiaStatusBus

class BusEventAwaiter(val solberiaEventBus: SolberiaStatusBus) {
    fun awaitFirstEvent(): CompletableFromSingle<*> {
        return CompletableFromSingle(
            solberiaEventBus
                .statusStream()
                .filter(IsActivatedPredicate)
                .firstOrError()
        )
    }
}

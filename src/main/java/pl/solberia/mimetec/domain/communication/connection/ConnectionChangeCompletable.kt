/*
 * Builds, on each invoke, a Completable that loads connection states through
 * ConnectionChangeCallable at subscription, flattens them with ListFlattener and runs
 * ConnectionReloadMapper for each item in order, stopping at the first error.
 */
package pl.solberia.mimetec.domain.communication.connection

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class ConnectionChangeCompletable(
    private val sender: SendConnectionChanged
) : () -> Completable {

    override fun invoke(): Completable {
        return SingleFromCallable(ConnectionChangeCallable(sender))
            .flatMapObservable(ListFlattener)
            .concatMapCompletable(ConnectionReloadMapper(sender))
    }
}

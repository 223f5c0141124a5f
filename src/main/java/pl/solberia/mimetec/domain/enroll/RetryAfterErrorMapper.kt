/*
 * Picks the fallback when the auto-enroll discover flow fails. Connection failures and a device
 * that was not found end the flow with AutoEnrollAborted.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DiscoverState
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import pl.solberia.mimetec.domain.autoenroll.result.DiscoverDeviceNotFoundException
import java.net.ConnectException

class RetryAfterErrorMapper(
    val state: DiscoverState,
    val owner: AutoEnrollFlow,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>
) : Function<Throwable, Single<*>> {
    override fun apply(it: Throwable): Single<*> =
        if (it is ConnectException || it is DiscoverDeviceNotFoundException) {
            Single.error<Any>(AutoEnrollAborted())
        } else {
            // Any other error waits for the first event on state.eventRelay and hands it, with the
            // error, to EventToEnrollStepMapper. If the relay completes empty, toSingle fails with
            // NoSuchElementException.
            SingleFlatMap(
                state.eventRelay
                    .firstElement()
                    .toSingle(),
                EventToEnrollStepMapper(owner, emitter, it)
            )
        }
}

/*
 * Emits a copy of the Acknowledge step with the received value as its error. The value is cast to
 * Throwable, so T must be a Throwable at runtime, or accept throws ClassCastException.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

class StepErrorConsumer<T : Any>(
    private val emitter: ObservableEmitter<EnrollState>,
    private val step: Acknowledge
) : Consumer<T> {

    override fun accept(it: T) {
        emitter.onNext(
            step
                .copy(
                    error = it as Throwable
                )
        )
    }
}

/*
 * Turns each received throwable into a copy of the acknowledge state that carries that throwable
 * as its error, and emits it.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState

class EmitErrorStateConsumer(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val state: Acknowledge
) : io.reactivex.rxjava3.functions.Consumer<Throwable> {

    override fun accept(it: Throwable) {
        emitter.onNext(state.copy(error = it))
    }

}

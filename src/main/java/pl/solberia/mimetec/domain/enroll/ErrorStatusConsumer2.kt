/*
 * On an error, emits a copy of the stored Activate state with error set to that Throwable, so
 * emitter observers receive the failure as a state.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Activate
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Consumer

class ErrorStatusConsumer2(val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, val state: Activate) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        emitter.onNext(state.copy(error = it))
    }
}

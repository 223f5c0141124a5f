/*
 * On an error, emits a copy of the stored Policy state with error set to the Throwable, so emitter
 * observers receive the failure as a state.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.Policy
import io.reactivex.rxjava3.functions.Consumer

class ErrorEnrollStatusConsumer(val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, val state: Policy) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        emitter.onNext(state.copy(error = it))
    }
}

/*
 * A Consumer that ends the emitter's stream with the received value as its error. The cast throws
 * ClassCastException if the value is not a Throwable.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.ObservableEmitter
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Consumer

class EmitErrorOnFailure(private val emitter: ObservableEmitter<EnrollState>) :
    Consumer<Any> {

    override fun accept(t: Any) {
        emitter.onError(t as Throwable)
    }
}

/*
 * Emits the same acknowledge state each time it receives a Disposable, which it ignores; the type
 * parameter T is never used.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.disposables.Disposable

class EmitRegStateOnSubscribe<T : Any>(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val state: Acknowledge
) : io.reactivex.rxjava3.functions.Consumer<Disposable> {

    override fun accept(it: Disposable) {
        emitter.onNext(state)
    }

}

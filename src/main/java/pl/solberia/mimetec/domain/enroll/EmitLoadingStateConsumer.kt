/*
 * Emits the fixed acknowledge state unchanged when handed a Disposable, which it ignores, so every
 * call re-emits the same state.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.disposables.Disposable

class EmitLoadingStateConsumer(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val state: Acknowledge
) : io.reactivex.rxjava3.functions.Consumer<Disposable> {

    override fun accept(it: Disposable) {
        emitter.onNext(state)
    }

}

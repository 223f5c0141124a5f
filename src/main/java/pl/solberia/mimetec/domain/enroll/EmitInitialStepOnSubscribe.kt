/*
 * Emits the given WorkAccount step to the enrollment emitter whenever it receives a Disposable,
 * the signature of an RxJava subscribe callback; the Disposable is ignored.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class EmitInitialStepOnSubscribe(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, val step: WorkAccount
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        emitter.onNext(step)
    }
}
